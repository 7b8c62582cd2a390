/*
 * Declares the contract for a cobrowsing file upload. start takes the raw bytes plus the file
 * type, transmission info, speed, configuration, interaction object and a sending-back flag.
 * hasFiles reports asynchronously as a Single, while isRunning, pause, resume, cancel and stop
 * query or control the upload.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.reactivex.Single;
import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public abstract interface CobrowsingFileUploadManager
{
  public abstract void start(byte[] data, UploadFileType uploadFileType, FileTransmissionInfo fileTransmissionInfo, FileTransmissionSpeed fileTransmissionSpeed, IFileTransmissionConfiguration fileTransmissionConfiguration, IInteractionObject interactionObject, boolean sendingBack);
  
  public abstract Single<Boolean> hasFiles();
  
  public abstract boolean isRunning();
  
  public abstract void pause();
  
  public abstract void resume();
  
  public abstract void cancel();
  
  public abstract void stop();
}
