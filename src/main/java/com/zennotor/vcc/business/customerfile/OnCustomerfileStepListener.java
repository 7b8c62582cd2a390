/*
 * Declares the callbacks that a customer file flow reports through: validation errors, permission
 * requests and denial, choosing a source, upload start, progress, failure, antivirus cancellation,
 * completion and cancellation, plus orientation and hold changes.
 */
package com.zennotor.vcc.business.customerfile;

public interface OnCustomerfileStepListener
{
  void onCustomerfileExtensionError();

  void onCustomerfileSizeError();

  void onCustomerfileAskPermission();

  void onCustomerfileDeny();

  void onCustomerfileOrientationChanged(int orientation);

  void onCustomerfileSelectFile();

  void onCustomerfileTakePicture();

  void onCustomerfileChooseLocalFile();

  void onCustomerfileFileToSendSelected();

  void onCustomerfileUploadStarting();

  void onCustomerfileUploadingProgress(int progress);

  void onCustomerfileErrorUploading();

  void onCustomerfileAntivirusCancelUploading();

  void onCustomerfileFinishUploading();

  void onCustomerfileHoldEvent(boolean onHold);

  void onCustomerfileCancelUploading();
}
