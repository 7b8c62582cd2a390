/*
 * Gathers the client's media engine, system information, measured network speed, whether a raw TCP
 * connection is available, the medium type and whether to force a new interaction. Primitive
 * fields default to false or zero until set, and the object fields stay null. toString renders the
 * nested ClientMediaEngine and ClientSystemInfoDTO among the other values.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class CreateInteractionRequest
{
    public boolean IsRawTcpConnectionAvailable;
    public ClientMediaEngine ClientMediaEngine;
    /**
     * Zero is both a possible reading and the default when no result is set, so this field alone
     * cannot tell the two apart.
     */
    public int ClientNetworkSpeedTestResultKbps;
    public ClientSystemInfoDTO ClientSystemInfo;
    public boolean ForceNewInteraction;
    public String MediumType;

    public ClientMediaEngine getClientMediaEngine(){return this.ClientMediaEngine;}
    public int getClientNetworkSpeedTestResultKbps(){return this.ClientNetworkSpeedTestResultKbps;}
    public ClientSystemInfoDTO getClientSystemInfo(){return this.ClientSystemInfo;}
    public boolean getForceNewInteraction(){return this.ForceNewInteraction;}
    public boolean getIsRawTcpConnectionAvailable(){return this.IsRawTcpConnectionAvailable;}
    public String getMediumType(){return this.MediumType;}


    public void setClientMediaEngine(ClientMediaEngine value){this.ClientMediaEngine = value;}
    public void setClientNetworkSpeedTestResultKbps(int value){this.ClientNetworkSpeedTestResultKbps = value;}
    public void setClientSystemInfo(ClientSystemInfoDTO value){this.ClientSystemInfo = value;}
    public void setForceNewInteraction(boolean value){this.ForceNewInteraction = value;}
    public void setIsRawTcpConnectionAvailable(boolean value){this.IsRawTcpConnectionAvailable = value;}
    public void setMediumType(String value){this.MediumType = value;}

    @Override
    public String toString() {
        // Follows declaration order, except that MediumType prints before ForceNewInteraction.
        // ForceNewInteraction goes last to finishWithBoolean. The getters are grouped differently,
        // so keep this method in step with the fields rather than with the getters.
        return TextBuilder.finishWithBoolean(TextBuilder.begin(StringTable.get(38240))
                .append(IsRawTcpConnectionAvailable)
                .append(StringTable.get(38241))
                .append(ClientMediaEngine)
                .append(StringTable.get(38242))
                .append(ClientNetworkSpeedTestResultKbps)
                .append(StringTable.get(38243))
                .append(ClientSystemInfo)
                .append(StringTable.get(38244))
                .append(MediumType)
                .append(StringTable.get(38245)), ForceNewInteraction,
                StringTable.get(38246));
    }
}
