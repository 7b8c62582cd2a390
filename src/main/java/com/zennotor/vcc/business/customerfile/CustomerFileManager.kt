/*
 * Declares the customer-side file flow: registering step listeners and a callback for the picked
 * file, building the picker intent, handling its result, choosing the file to send, and starting,
 * finishing, cancelling or denying its upload.
 */
package com.zennotor.vcc.business.customerfile

import android.content.Intent

import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.files.CustomerFileEvent

interface CustomerFileManager {

    fun setOnFinishSelectingFile(onFinishSelectingFile: Action1<CustomerFileEvent>)

    fun attachCustomerFileListener(listener: OnCustomerfileStepListener)

    fun detachCustomerFileListener(listener: OnCustomerfileStepListener)

    fun getSelectingFileIntent(): Intent

    fun handleFileSelectingResult(resultCode: Int, data: Intent)

    fun selectFileToSend(customerfileInfo: CustomerFileEvent)

    fun startUploading()

    fun onFinishUploading()

    fun cancelUploading()

    fun deny()

    fun clearListeners()

    fun notifyOrientationChanged(screenOrientation: Int)
}
