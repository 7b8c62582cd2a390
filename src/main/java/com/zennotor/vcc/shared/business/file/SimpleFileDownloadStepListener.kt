/*
 * Implements both the file download listener and the customer file step listener, so one object
 * can be registered for both kinds of step. Each step listed here has an empty body, so a subclass
 * that does not override a step leaves that step with no effect.
 */
package com.zennotor.vcc.shared.business.file

import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener

/**
 * Adapter for the download and customer file steps: every step does nothing, so a listener
 * overrides only the steps it cares about.
 */
abstract class SimpleFileDownloadStepListener : OnFileDownloadStepListener, OnCustomerfileStepListener {
    /**
     * fileDownloader is nullable, so an override must handle a call that comes without a
     * downloader.
     */
    override fun onStartDownloadingNextFile(fileDownloader: VccFileDownloader?) {}
    override fun onDownloadFileFinished(fileInfo: FileTransmissionInfo) {}
    override fun onCustomerfileExtensionError() {}
    override fun onCustomerfileSizeError() {}
    override fun onCustomerfileAskPermission() {}
    override fun onCustomerfileDeny() {}
    override fun onCustomerfileOrientationChanged(orientation: Int) {}
    override fun onCustomerfileSelectFile() {}
    override fun onCustomerfileTakePicture() {}
    override fun onCustomerfileChooseLocalFile() {}
    override fun onCustomerfileFileToSendSelected() {}
    override fun onCustomerfileUploadStarting() {}
    override fun onCustomerfileUploadingProgress(progress: Int) {}
    override fun onCustomerfileErrorUploading() {}
    override fun onCustomerfileAntivirusCancelUploading() {}
    override fun onCustomerfileFinishUploading() {}
    override fun onCustomerfileHoldEvent(onHold: Boolean) {}
    override fun onCustomerfileCancelUploading() {}
}
