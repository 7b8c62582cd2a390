package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

/**
 * The fields are public as well as having getters and setters, so any code can change them without
 * the setters.
 */
public class FileHistoryItemDto
{
    public String AgentAuthorName;
    public String AgentAuthorSystemName;
    public String FileId;
    public String FileName;
    public ChatHistoryItemRole FileSenderRole;
    /**
     * An int holds at most 2,147,483,647, so a size past about 2 GiB cannot be stored here.
     */
    public int FileSizeBytes;
    public boolean IsExpired;
    public String PredefinedFileExternalId;
    /**
     * In toString this prints through Date.toString, which uses the default time zone, or as null
     * when unset.
     */
    public Date SendTime;
    public long TechnicalId;

    /**
     * name of the agent in case a file is sent by agent
     */
    public String getAgentAuthorName() {return this.AgentAuthorName;}

    /**
     * the system UniqueId of agent that sent the file
     */
    public String getAgentAuthorSystemName() {return this.AgentAuthorSystemName;}

    /**
     * id of the file that was sent
     */
    public String getFileId() {return this.FileId;}

    /**
     * the name of the file
     */
    public String getFileName() {return this.FileName;}

    /**
     * author role of the message
     */
    public ChatHistoryItemRole getFileSenderRole() {return this.FileSenderRole;}

    /**
     * size of the file in bytes
     */
    public int getFileSizeBytes() {return this.FileSizeBytes;}

    /**
     * indicates that the file was expired
     */
    public boolean getIsExpired() {return this.IsExpired;}

    /**
     * predefined file id
     */
    public String getPredefinedFileExternalId() {return this.PredefinedFileExternalId;}

    /**
     * time of the sending a file
     */
    public Date getSendTime() {return this.SendTime;}

    /**
     * In case of adding one file, reference to this file in chat history section
     */
    public long getTechnicalId() {return this.TechnicalId;}

    /**
     * name of the agent in case a file is sent by agent
     */
    public void setAgentAuthorName(String value) {this.AgentAuthorName = value;}

    /**
     * the system UniqueId of agent that sent the file
     */
    public void setAgentAuthorSystemName(String value) {this.AgentAuthorSystemName = value;}

    /**
     * id of the file that was sent
     */
    public void setFileId(String value) {this.FileId = value;}

    /**
     * the name of the file
     */
    public void setFileName(String value) {this.FileName = value;}

    /**
     * author role of the message
     */
    public void setFileSenderRole(ChatHistoryItemRole value) {this.FileSenderRole = value;}

    /**
     * size of the file in bytes
     */
    public void setFileSizeBytes(int value) {this.FileSizeBytes = value;}

    /**
     * indicates that the file was expired
     */
    public void setIsExpired(boolean value) {this.IsExpired = value;}

    /**
     * predefined file id
     */
    public void setPredefinedFileExternalId(String value) {this.PredefinedFileExternalId = value;}

    /**
     * time of the sending a file
     */
    public void setSendTime(Date value) {this.SendTime = value;}

    /**
     * In case of adding one file, reference to this file in chat history section
     */
    public void setTechnicalId(long value) {this.TechnicalId = value;}

    @Override
    public String toString()
    {

        // Null strings, a null role and a null Date are all appended as the text null.
        StringBuilder sb = TextBuilder.start(StringTable.receive(2064)).append(FileId);
        sb.append(StringTable.receive(2065) ).append( SendTime);
        sb.append(StringTable.receive(2066) ).append( FileName);
        sb.append(StringTable.receive(2067) ).append( FileSenderRole);
        sb.append(StringTable.receive(2068) ).append( AgentAuthorName);
        sb.append(StringTable.receive(2069) ).append( FileSizeBytes);
        sb.append(StringTable.receive(2070) ).append( IsExpired);
        sb.append(StringTable.receive(2071) ).append( PredefinedFileExternalId);
        sb.append(StringTable.receive(2072)).append( TechnicalId);
        sb.append(StringTable.receive(2073));
        // AgentAuthorSystemName is the only field passed through TextBuilder.field instead of
        // being appended, and it comes last.
        return TextBuilder.field( sb,AgentAuthorSystemName,StringTable.receive(2074));
    }


}
