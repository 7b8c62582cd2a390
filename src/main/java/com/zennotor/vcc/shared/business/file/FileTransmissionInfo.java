/*
 * Holds the metadata of one transmitted file: name, path, id, extension, size, source and
 * direction. The setter keeps the extension in a prefixed form, getExtensionWithoutDot strips that
 * prefix on request, and the timestamp defaults to the creation time.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;

import java.util.Date;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class FileTransmissionInfo
{
  public String extension;
  public String fileId;
  public String name;
  public String path;
  public boolean sendingBack;
  public int size;
  public int sizeInKb;
  public ChatMessageSource source;
  /**
   * Set to the wall-clock time in milliseconds when the object is constructed, so it is non-null
   * until setTimestamp replaces it, possibly with null.
   */
  public Long timestamp = Long.valueOf(new Date().getTime());

  public String getExtension() {
    return this.extension;
  }

  public String getExtensionWithoutDot() {
    String extension = this.extension;
    // replaceFirst reads this prefix as a regular expression and the second table string as a
    // replacement string. A null extension skips the check and is returned as null.
    String prefix = StringTable.get(40167);
    if (extension != null && extension.startsWith(prefix)) {
      extension = extension.replaceFirst(prefix, StringTable.get(40168));
    }
    return extension;
  }

  public String getFileId() {
    return this.fileId;
  }

  public String getName() {
    return this.name;
  }

  public String getPath() {
    return this.path;
  }

  public int getSize() {
    return this.size;
  }

  public ChatMessageSource getSource() {
    return this.source;
  }

  public Long getTimestamp() {
    return this.timestamp;
  }

  public boolean isSendingBack() {
    return this.sendingBack;
  }

  public void setExtension(String extension) {
    if (extension != null) {
      String prefix = StringTable.get(40169);
      // Prepends the prefix only when it is absent, so setting an already-prefixed value stores it
      // unchanged; null is stored as null.
      if (!extension.startsWith(prefix))
        extension = TextBuilder.concat(prefix, extension);
    }
    this.extension = extension;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setSendingBack(boolean sendingBack) {
    this.sendingBack = sendingBack;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setSource(ChatMessageSource source) {
    this.source = source;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }
}
