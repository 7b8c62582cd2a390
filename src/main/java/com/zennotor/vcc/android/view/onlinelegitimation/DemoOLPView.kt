/*
 * Hosts the whole online legitimation flow and turns each OLPViewState from the presenter into UI.
 * Camera, taken-photo and document-verification states replace or re-render the single step view
 * inside DemoOLPParentLayout. Terms and client-data states open list dialogs, which are kept in
 * fields so that later states update them. Canceled, finished and error states dismiss those
 * dialogs and show a closing popup. The view makes itself the delegate of each step view and
 * forwards every callback to the presenter unchanged, so step views never reach the presenter
 * directly.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import com.zennotor.util.extensions.addView
import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.view.View
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.exhaustive
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCanceledViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPClientDataListViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPDocumentVerificationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPFinishedViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPIdleViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.parseClientData
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPBeginTransferProcessDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPMoneyTransferDelegate
import com.zennotor.vcc.android.widget.DemoHintBarView
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import n.n_2

/**
 * Inflates the given layout resource into this parent through the generic addView extension with
 * an empty setup block. spawnLayoutOrInvokeRender calls it right after clearing the parent.
 */
fun DemoOLPParentLayout.addView(layoutResourceId: Int) {
    addView(layoutResourceId, this, false) {}
}

/**
 * Outer view for whole OLP process GUI.
 */
class DemoOLPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOLPView(context, attrs, defStyle),
    OLPTermsAndConditionsViewDelegate,
    OLPBeginTransferProcessDelegate,
    OLPCameraViewDelegate,
    OLPMoneyTransferDelegate,
    OLPTakenPhotoDelegate,
    OLPDocumentVerificationViewDelegate {

    /**
     * spawnLayoutOrInvokeRender clears this parent before adding a view, so it holds one step view
     * at a time, and getChild returns that view.
     */
    private val layout: DemoOLPParentLayout by bindView(R.id.demo_onlinelegitimation_view_layout)
    private val hintView: DemoHintBarView by bindView(R.id.hint_bar_view)

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    /**
     * Kept so that repeated states update the open dialog rather than stacking new ones.
     * clearTermsPopup nulls termsPopup, but clientDataPopup is only ever dismissed, so once
     * created it is reused for the life of this view.
     */
    private var clientDataPopup: DemoListDialog? = null
    private var termsPopup: DemoListDialog? = null

    @Inject
    lateinit var dataContractSerializer: DataContractSerializer

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var clientAConfigurationProvider: IClientApplicationConfigurationProvider

    init {

        Timber.d(n_2.a(53673))

        // Inflating before injection puts the ids read through bindView into this view's
        // hierarchy.
        context.inflate(R.layout.demo_onlinelegitimation_view, this, true)

        InjectionContext.getUiComponent().inject(this)
    }

    /**
     * The presenter is attached while this view is visible and detached again in onViewHidden.
     */
    override fun onViewVisible() {

        Timber.d(n_2.a(53708))

        presenter.attach(this)
    }

    override fun onViewHidden() {

        Timber.w(n_2.a(53707))

        presenter.detach(this)
    }


    /**
     * These delegate callbacks, like those of the camera, photo, document and terms views below,
     * pass straight to the matching presenter method.
     */
    override fun beginTransferProcessAccepted() {
        presenter.beginTransferProcessAccepted()
    }

    override fun beginTransferProcessDenied() {
        presenter.beginTransferProcessDenied()
    }

    override fun accountNumberConfirmed() {
        presenter.accountNumberConfirmed()
    }

    /**
     * Cancellation and finish both clear the step view first and then show a popup whose button
     * calls presenter.onOLPFinishedPopupAccepted.
     */
    private fun processCancelledExternally() {

        renderIdleViewState()
        showOlpCancelledExternallyPopup()
    }

    private fun finishProcess() {

        renderIdleViewState()
        showOLPFinishPopup()
    }

    /**
     * removeAllViewsInLayout removes the step view without requesting a new layout pass. The
     * presenter is then told the view is hidden and asked to clear its popups.
     */
    private fun renderIdleViewState() {

        layout.removeAllViewsInLayout()
        presenter.onViewHidden()
        presenter.clearPopupsRequest()
    }

    /**
     * Tries to attach OLPCameraView to parent layout and invokes render() on that view.
     *
     * @param viewState
     */
    private fun renderCameraViewState(viewState: OLPViewState.OLPCameraViewState) {

        // While userLeaving is set, the current camera view is left untouched and only the
        // confirmation dialog is shown, and its two buttons report to the presenter. Otherwise the
        // camera view is created or re-rendered, and the presenter is told the view is visible.
        clientDataPopup?.dismiss()

        if (viewState.userLeaving) {
            popupRenderingComponent.showOlpCancellationDialog(this.context,
                    { presenter.onCameraUserConfirmedLeaving() },
                    { presenter.onCameraUserDeniedLeaving() })

        } else {
            spawnLayoutOrInvokeRender<OLPCameraView, OLPCameraViewState>(layout, R.layout.demo_onlinelegitimation_camera_view, viewState)
            presenter.onViewVisible()
        }
    }

    /**
     * Tries to attach OLPTakenPhotoView to parent layout and invokes render() on that view.
     *
     * @param viewState
     */
    private fun renderTakenPhotoViewState(viewState: OLPViewState.OLPTakenPhotoConfirmationViewState) {

        // The checks run in a fixed order: userLeaving wins over retakePhoto, which wins over
        // acceptSending being false. For example, userLeaving=true with retakePhoto=true shows
        // only the leaving dialog. Only when none of them applies is the layout cleared and the
        // photo view inflated anew, so each such state builds a fresh view and decodes the photo
        // again.
        if (viewState.userLeaving) {
            showUserLeavingPopup()
        } else if (viewState.retakePhoto) {
            showRetakePhotoPopup()
        } else if (!viewState.acceptSending) {
            showCancelSendingPhotoPopup()
        } else {
            layout.removeAllViewsInLayout()
            // The child is typed only as MvpView here. The layout was just cleared, so the
            // getChild check in spawnLayoutOrInvokeRender fails and inflation always happens.
            spawnLayoutOrInvokeRender<MvpView<OLPTakenPhotoConfirmationViewState>, OLPTakenPhotoConfirmationViewState>(layout, R.layout.demo_onlinelegitimation_taken_photo_view, viewState)
            presenter.onViewVisible()
        }
    }

    /**
     * Shows the client data popup or updates the list of the existing one, or dismisses it.
     *
     * @param viewState
     */
    private fun renderClientDataListViewState(viewState: OLPViewState.OLPClientDataListViewState) {

        // The raw data is parsed on every state, including ones with showData false, which only
        // dismiss the dialog.
        val parsedClientData = parseClientData(viewState.rawClientData, textResourcesProvider, dataContractSerializer)


        if (viewState.showData) {
            // The first state with showData creates and shows the dialog. Later ones rebuild its
            // items, using the list position as the id, and show the same dialog again.
            if (clientDataPopup == null) {
                clientDataPopup = popupRenderingComponent.showOlpClientDataDialog(this.context, parsedClientData) as DemoListDialog?
                clientDataPopup?.show()
            } else {
                val list = parsedClientData.mapIndexed { index, item -> DialogListItem(index, item.content, item.label) }
                clientDataPopup?.listAdapter?.updateAllList(list)
                clientDataPopup?.show()
            }
        } else {
            clientDataPopup?.dismiss()
        }
    }

    /**
     * Shows the terms and conditions popup or updates the existing one.
     *
     * @param viewState
     */
    private fun renderTermsAndConditionsViewState(viewState: OLPViewState.OLPTermsAndConditionsViewState) {

        clientDataPopup?.dismiss()

        // The dialog is built once from the full state. Later states rebuild its items,
        // re-evaluate whether the positive button is enabled from acceptButtonEnabled, and keep
        // each item's checked flag from userChecked.
        if (termsPopup == null) {
            //show popup
            termsPopup  = popupRenderingComponent.showOlpTermsAndConditionsDialog(context,
                            viewState,
                            { position, checked -> presenter.termsAndConditionsItemChecked(position, checked) },
                            ::termsAndConditionsAccepted,
                            ::termsAndConditionsDenied) as DemoListDialog?
            termsPopup?.show()
        } else {
            //update list
            val list = viewState.conditions.mapIndexed { index, item ->
                val content = if (item.obligatory) { n_2.a(53684) + item.content } else{ item.content }
                // Each item's check callback reports its own list position to the presenter as the
                // item id.
                DialogListItem(index, content, null, null, null, { isChecked -> presenter.termsAndConditionsItemChecked(index, isChecked) }, null , item.userChecked )
            }

            termsPopup?.listAdapter?.updateAllList(list)
            termsPopup?.positiveButton?.isEnabled = viewState.acceptButtonEnabled
            termsPopup?.show()
        }
    }

    /**
     * On accept, the presenter is told first and then the layout is cleared. On denial, the
     * current photo view stays in place.
     */
    private fun showRetakePhotoPopup() {

        popupRenderingComponent.renderOlpPopup(this.context,
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationSystemMessageRetakePicture),
            onPositive = {
                presenter.onTakenPhotoRetakeAccepted()
                layout.removeAllViewsInLayout()
            },
            onNegative = {
                presenter.onTakenPhotoRetakeDenied()
            })
    }

    override fun onTakePhotoButtonClicked() {
        presenter.onCameraTakePhotoButtonClicked()
    }

    override fun onSwitchCamerasButtonClicked() {
        presenter.onCameraChangeFacingButtonClicked()
    }

    override fun onChangeFlashButtonClicked() {
        presenter.onCameraChangeFlashButtonClicked()
    }

    override fun onCloseButtonClicked() {
        presenter.onCameraCloseButtonClicked()
    }

    override fun onPreviewFrame(image: Image) {
        presenter.onPreviewFrame(image)
    }

    override fun onCameraOpened(isFrontCamera: Boolean) {
        presenter.onCameraOpened(isFrontCamera)
    }

    override fun onCameraPreviewStopped() {
        presenter.onCameraPreviewStopped()
    }

    override fun onCameraClosed() {
        presenter.onCameraClosed()
    }

    override fun onPhotoTakenSuccessfully(content: ByteArray) {
        presenter.onCameraPhotoTakenSuccessfully(content)
    }

    override fun onPhotoTakenFailure(type: TakePictureFailureType) {
        presenter.onCameraPhotoTakenFailure(type)
    }

    override fun onDocumentVerificationCloseButtonClicked() {
        presenter.onOLPDocumentVerificationFinished()
    }

    override fun onDocumentVerificationCameraButtonClicked() {
        presenter.onOLPSwapCamera()
    }

    override fun onPhotoTakenAccepted(content: ByteArray) {
        presenter.onTakenPhotoUploadConfirmedButtonClicked(content)
    }

    override fun onPhotoTakenRetake() {
        presenter.onTakenPhotoRetakeButtonClicked()
    }

    override fun onPhotoTakenCancelUploadPhoto() {
        presenter.onTakenPhotoCancelButtonClicked()
    }

    override fun onPhotoTakenClose() {
        presenter.onTakenPhotoClosedButtonClicked()
    }


    override fun termsAndConditionsItemChecked(id: Int, checked: Boolean) {
        presenter.termsAndConditionsItemChecked(id, checked)
    }

    /**
     * The dialog is dismissed and forgotten before the presenter is informed, so a terms state
     * rendered afterwards opens a new dialog instead of updating the dismissed one.
     */
    override fun termsAndConditionsDenied() {
        clearTermsPopup()
        presenter.termsAndConditionsDenied()
    }

    override fun termsAndConditionsAccepted() {
        clearTermsPopup()
        presenter.termsAndConditionsAccepted()
    }

    private fun clearTermsPopup() {
        termsPopup?.dismiss()
        termsPopup = null
    }

    private fun showCancelSendingPhotoPopup() {

        popupRenderingComponent.showOlpCancellationDialog(this.context,
                onConfirm = {
                    presenter.onTakenPhotoUploadCancelAccepted()
                },
                onCancel = {
                    presenter.onTakenPhotoUploadCancelDenied()
                })
    }

    private fun showUserLeavingPopup() {

        popupRenderingComponent.showOlpCancellationDialog(this.context,
                onConfirm = {
                    presenter.onTakenPhotoUserLeavingAccepted()
                },
                onCancel = {
                    presenter.onTakenPhotoUserLeavingDenied()
                })
    }

    /**
     * The finish, cancelled and error popups each dismiss both list dialogs first. termsPopup
     * stays set here, so a later terms state would re-show that same dialog.
     */
    private fun showOLPFinishPopup() {

        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        popupRenderingComponent.showOlpFinishDialog(this.context,
                onFinish = {
                    presenter.onOLPFinishedPopupAccepted()
                })
    }

    private fun showOlpCancelledExternallyPopup() {

        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        popupRenderingComponent.showOlpCancelledExternallyDialog(this.context,
                onClose = {
                    presenter.onOLPFinishedPopupAccepted()
                })
    }

    /**
     * Unlike the canceled and finished paths, an error leaves the current step view in the layout,
     * and its popup reports through onOLPErrorPopupAccepted.
     */
    private fun showTechnicalErrorPopup() {

        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        popupRenderingComponent.showOlpTechnicalErrorDialog(this.context,
                onClose = {
                    presenter.onOLPErrorPopupAccepted()
                })
    }

    /**
     * Replaces the parent's child with the layout only when that child is not of type [V] yet, sets
     * this view as the delegate of the child if none is set and invokes render() on it.
     */
    private inline fun <reified V : MvpView<VS>, VS : ViewState> spawnLayoutOrInvokeRender(parent: DemoOLPParentLayout, layoutResourceId: Int, viewState: VS) {

        // A new view is inflated only when the current child is not a V, and it takes the place of
        // that child. Repeated states of the same kind just call render() again on the existing child.
        if (parent.getChild() !is V) {
            layout.removeAllViewsInLayout()
            layout.addView(layoutResourceId)
        }

        // The cast holds because the child was replaced above when it was not a V. Each of the
        // four step view types declares its own delegate, hence the separate branches. A delegate
        // is only set when none is present, and any other MvpView gets none. For example, a second
        // camera state reuses the camera view, skips the assignment and only calls render.
        val view = parent.getChild() as V
        if (view is OLPTermsAndConditionsView) {
            if (view.delegate == null)
                view.delegate = this
        } else if (view is OLPCameraView) {
            if (view.delegate == null)
                view.delegate = this
        } else if (view is OLPTakenPhotoView) {
            if (view.delegate == null)
                view.delegate = this
        } else if (view is OLPDocumentVerificationView) {
            if (view.delegate == null)
                view.delegate = this
        }
        view.render(viewState)
    }

    override fun hideHint() {
        // Posting defers the hide to the view's message queue, so it runs after the current work
        // and can be called from any thread.
        post {
            Timber.d(n_2.a(22331) + (hintView.visibility == View.VISIBLE))
            hintView.hideHint()
        }
    }

    override fun showHint(resource: String) {
        post {
            Timber.d(n_2.a(4608) + resource)
            // an unknown key is logged and a null key is used instead
            var key: ApplicationTextResourcesKey? = null
            try {
                Timber.d(n_2.a(4607) + resource)
                val parsedKey = ApplicationTextResourcesKey.valueOf(resource)
                Timber.d(n_2.a(4607) + resource + n_2.a(4609) + parsedKey)
                key = parsedKey
            } catch (e: Exception) {
                Timber.e(e, n_2.a(4610))
            }
            val hintText =  textResourcesProvider.getText(key)
            hintView.showHint(hintText, clientAConfigurationProvider.geHintDisplayerHintDurationInSeconds())
        }

    }


    /**
     * Dispatches on the state type. States not listed here fall through to Unit and change
     * nothing.
     */
    override fun render(state: OLPViewState) {

        Timber.d(n_2.a(53710) + state)
        when (state) {

            is OLPCanceledViewState -> processCancelledExternally()
            is OLPErrorViewState -> showTechnicalErrorPopup()

            is OLPFinishedViewState -> finishProcess()

        // invokes presenter.onOLPTakePhotoStepFinished()
            is OLPIdleViewState -> {
                renderIdleViewState()
                presenter.onOLPTakePhotoStepFinished()
            }

            is OLPCameraViewState -> renderCameraViewState(state)
            is OLPTakenPhotoConfirmationViewState -> renderTakenPhotoViewState(state)

            is OLPTermsAndConditionsViewState -> renderTermsAndConditionsViewState(state)
            is OLPClientDataListViewState -> renderClientDataListViewState(state)

            is OLPDocumentVerificationViewState -> {
                // The client data dialog is closed, and the presenter is told about the request
                // before the verification view is created or re-rendered.
                clientDataPopup?.dismiss()
                presenter.onOLPDocumentVerificationRequested()
                spawnLayoutOrInvokeRender<OLPDocumentVerificationView, OLPDocumentVerificationViewState>(layout, R.layout.demo_onlinelegitimation_document_verification_view, state)
            }

            else -> Unit
        }.exhaustive
    }
}
