/*
 * Defines the closed set of screen states for an online legitimation flow, covering terms, camera
 * capture, photo confirmation, document verification, client data, transfer and the terminal
 * outcomes. Stateless steps are singleton objects, and steps that carry data are immutable data
 * classes, so each change builds a new instance. Because the class is sealed, a when over these
 * states can cover every case without an else branch.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import n.n_2

sealed class OLPViewState : ViewState {
    object OLPIdleViewState : OLPViewState()

    data class OLPTermsAndConditionsViewState(
        val acceptButtonEnabled: Boolean,
        val conditions: List<OLPConditionModel>,
    ) : OLPViewState()

    /**
     * Only the photo type and camera side are required. The torch, loading and leaving flags start
     * as false.
     */
    data class OLPCameraViewState(
        val takePhotoType: OLPTakePhotoType,
        val usingFrontCamera: Boolean,
        val usingTorchFlash: Boolean = false,
        val loading: Boolean = false,
        val userLeaving: Boolean = false,
    ) : OLPViewState()

    /**
     * The generated data-class equality would compare the ByteArray by reference, so equals and
     * hashCode are overridden to compare the image content. acceptSending defaults to true.
     */
    data class OLPTakenPhotoConfirmationViewState(
        val takenPhotoType: OLPTakePhotoType,
        val takenImage: ByteArray,
        val userLeaving: Boolean = false,
        val retakePhoto: Boolean = false,
        val acceptSending: Boolean = true,
    ) : OLPViewState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OLPTakenPhotoConfirmationViewState

            if (takenPhotoType != other.takenPhotoType) return false
            // contentEquals compares the arrays byte by byte, so two separate arrays holding
            // identical bytes count as equal.
            if (!takenImage.contentEquals(other.takenImage)) return false
            if (userLeaving != other.userLeaving) return false
            if (retakePhoto != other.retakePhoto) return false
            if (acceptSending != other.acceptSending) return false

            return true
        }

        override fun hashCode(): Int {
            var result = takenPhotoType.hashCode()
            // contentHashCode keeps hashCode consistent with the content-based equals. Multiplying
            // by 31 mixes each field in declaration order.
            result = 31 * result + takenImage.contentHashCode()
            result = 31 * result + userLeaving.hashCode()
            result = 31 * result + retakePhoto.hashCode()
            result = 31 * result + acceptSending.hashCode()
            return result
        }

        // Prints only the image size instead of the raw bytes
        override fun toString(): String =
            "${n_2.a(19712)}$takenPhotoType${n_2.a(19713)}${takenImage.size}" +
                "${n_2.a(19714)}$userLeaving${n_2.a(19715)}$retakePhoto${n_2.a(19716)}$acceptSending"
    }

    data class OLPDocumentVerificationViewState(
        val swayOrientation: OLPSwayOrientation,
    ) : OLPViewState()

    data class OLPClientDataListViewState(
        val showData: Boolean,
        val rawClientData: String,
    ) : OLPViewState()

    object OLPBeginTransferProcessViewState : OLPViewState()

    data class OLPAbortMoneyTransferViewState(
        val prefix: String,
        val accountNumber: String,
    ) : OLPViewState() {
        /**
         * Joins the prefix, a separator text returned by n_2.a(50683), and the account number into
         * one string.
         */
        fun formatAccountData(): String = prefix + n_2.a(50683) + accountNumber
    }

    object OLPFinishedViewState : OLPViewState()
    object OLPCanceledViewState : OLPViewState()

    object OLPErrorViewState : OLPViewState()

    object OLPExitViewState : OLPViewState()
}
