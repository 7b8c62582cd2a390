/*
 * A video call screen built on ConstraintLayout: it injects its collaborators, inflates its own
 * layout into itself and draws the states the presenter passes to it. Visibility changes drive its
 * lifecycle. Becoming VISIBLE styles the buttons, shows the video surfaces, attaches the presenter
 * and wires the click listeners; any other visibility detaches the presenter and hides the
 * surfaces. Each render pass casts the state to the demo subtype and updates the buttons, the
 * consultant surfaces, the avatar breathing animation and the size of the client preview.
 * Maximizing saves the container's constraints in a field so that minimizing can restore them, and
 * a boolean flag keeps either change from being applied twice in a row.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.getDimension
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoView
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import n.n_2

/**
 * The presenter is attached only through setVisibility, so a new instance stays detached until
 * setVisibility(View.VISIBLE) is called on it.
 */
class DemoVideoView2 @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr), VideoView {

  @Inject
  lateinit var presenter: VideoPresenter
  @Inject
  lateinit var styleProvider: IStyleProvider
  @Inject
  lateinit var textResourcesProvider: ITextResourcesProvider
  @Inject
  lateinit var avatarProvider: AvatarProvider
  @Inject
  lateinit var webRtcController: WebRtcController

  private val rmBar: DemoRmBarView by bindView(R.id.rmbar)
  private val breathLayout: BreathLayout by bindView(R.id.breath_layout)
  private val consultantAvatar: RoundedImageView by bindView(R.id.video_consultant_avatar)
  private val consultantSurfaces: VideoConsultantSurfacesView by bindView(R.id.consultant_surfaces)
  private val clientSurfaces: VideoClientSurfacesView by bindView(R.id.client_surfaces)
  private val microphoneButton: LivebankRoundButton by bindView(R.id.video_microphone_button)
  private val cameraButton: LivebankRoundButton by bindView(R.id.video_camera_button)
  private val fileButton: LivebankRoundButton by bindView(R.id.video_file_button)
  private val chatButton: LivebankRoundButton by bindView(R.id.video_chat_button)
  private val endCallButton: LivebankRoundButton by bindView(R.id.video_end_call_button)
  private val clientCameraChangeButton: ImageView by bindView(R.id.client_camera_change_button)
  private val videoViewItem: Group by bindView(R.id.video_view_items)
  private val videoContainer: ConstraintLayout by bindView(R.id.demo_video_container)
  /**
   * Holds the container constraints captured when the preview is maximized; minimizeClientPreview
   * applies this snapshot back to the container.
   */
  private var initialVideoContainerConstraintSet = ConstraintSet()
  /**
   * Records whether the preview is currently maximized, so validateMaximizedState changes the
   * layout only when the state's flag differs from this one, not on every render.
   */
  private var clientSurfacesMaximized = false

  init {
    // Injection runs in init, so the lateinit @Inject fields are set before any callback or click
    // handler reads them.
    InjectionContext.getUiComponent().inject(this)
    val inflater = LayoutInflater.from(context)
    // With attachToRoot set to true, the inflated children are added to this layout, and the
    // bindView ids resolve against them.
    inflater.inflate(R.layout.demo_video_view, this, true)
  }

  /**
   * Only a HOST avatar updates the view; GUEST data is received and deliberately ignored.
   */
  override fun onAvatarChanged(avatarType: AvatarType, avatarData: AvatarData) {
    when(avatarType) {
      AvatarType.HOST ->setConsultantAvatar(consultantAvatar, avatarData)
      AvatarType.GUEST -> {}
    }

  }

  override fun onChangeConsultantInfo(name: String, title: String) {
    // post queues the rmBar change on the view's message queue. Info is hidden only when both
    // strings are empty; if either one has text, both are shown.
    post{
      if (name.isEmpty() && title.isEmpty()) {
        rmBar.hideConsultantInfo()
      } else {
        rmBar.showConsultantInfo(name, title)
      }
    }
  }

  /**
   * Defers entirely to the VideoView default implementation; no view in this class changes here.
   */
  override fun onTimerUpdated(duration: String) {
    super.onTimerUpdated(duration)
  }

  private fun validateFileButton(viewState: DemoVideoViewState) {
    // The file badge shows when either a new file is arriving or an upload request is pending,
    // e.g. false || true shows it.
    fileButton.showNotification(viewState.newFileReceiving || viewState.uploadRequestNotification)
  }

  private fun validateChatButton(viewState: DemoVideoViewState) = chatButton.showNotification(viewState.newChatMessage)

  /**
   * super runs first so the new visibility is applied before attach or detach. INVISIBLE and GONE
   * both count as hidden and take the detach path.
   */
  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    if (visibility == View.VISIBLE) {
      onViewVisible()
    } else {
      onViewHidden()
    }
  }

  fun onViewHidden() {
    Timber.d(n_2.a(20674))
    // The presenter is detached before the surfaces are hidden, so no render arrives for surfaces
    // that are already gone.
    presenter.detach(this)
    hideSurfaces()
  }

  /**
   * Styling, surfaces and rmBar setup come before presenter.attach, so they are in place by the
   * time the presenter can call back. Calling this again replaces the click listeners rather than
   * stacking them.
   */
  fun onViewVisible() {
    Timber.d(n_2.a(20676))
    setStyle()
    showSurfaces()
    rmBar.avatarEnabled = false
    rmBar.setBackButtonVisible(false)
    rmBar.setDynamicStyle()
    rmBar.hideLogo()
    chatButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
    fileButton.setNotificationColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
    presenter.attach(this)
    setOnClickListeners()
    // A stored host avatar is drawn at once instead of waiting for onAvatarChanged; a null avatar
    // is skipped.
    if(avatarProvider.isConsultantHostAvatarAvailable) {
      avatarProvider.consultantHostAvatar?.let {
        setConsultantAvatar(consultantAvatar, it )
      }
    }
  }

  override fun render(viewState: BaseVideoViewState) {
    // The cast throws ClassCastException if any other BaseVideoViewState subtype arrives. Only the
    // chat and file checks need the demo-specific fields.
    val state = viewState as DemoVideoViewState
    validateMicrophoneButton(viewState)
    validateConsultantHostView(viewState)
    validateConsultantGuestView(viewState)
    validateClientView(viewState)
    validateMaximizedState(viewState)
    validateChatButton(state)
    validateFileButton(state)
    validateCameraButton(viewState)
    validateCameraChangeButton(viewState)
  }

  private fun validateCameraChangeButton(viewState: BaseVideoViewState) {
    // The swap button exists only while the camera is on, so a swap can't be requested with the
    // camera off.
    clientCameraChangeButton.visibility = if (viewState.cameraEnabled) View.VISIBLE else View.GONE
  }


  private fun setOnClickListeners() {
    cameraButton.setOnClickListener{ presenter.onToggleCamera() }
    fileButton.setOnClickListener{ presenter.onOpenExchangedFiles() }
    endCallButton.setOnClickListener{ presenter.onEndCall() }
    microphoneButton.setOnClickListener{ presenter.onToggleMicrophone() }
    clientCameraChangeButton.setOnClickListener{ presenter.onCameraSwap() }
    rmBar.setOnBackButtonClickListener{ presenter.onBackButtonClicked() }
    chatButton.onClick { presenter.onToggleChat() }
  }

  private fun enableVideoItems(enable: Boolean) {
    // Setting a Group's visibility applies it to every view the group references; the consultant
    // surfaces are toggled with it because the Group doesn't cover them.
    videoViewItem.visibility = if (enable) View.VISIBLE else View.GONE
    consultantSurfaces.visibility = if (!enable) View.GONE else View.VISIBLE
  }

  private fun hideSurfaces() {
    Timber.d(n_2.a(20651))
    consultantSurfaces.visibility = View.GONE
    clientSurfaces.visibility = View.GONE
  }

  private fun validateMaximizedState(viewState: BaseVideoViewState) {
    Timber.d(n_2.a(20661) + clientSurfacesMaximized + n_2.a(20662) + n_2.a(20663) + viewState.previewMaximized)
    // Trace: flag false and state true maximizes; flag true and state false minimizes; when they
    // match, nothing happens.
    if (!clientSurfacesMaximized && viewState.previewMaximized) {
      maximizeClientVPreview()
    } else if (clientSurfacesMaximized && !viewState.previewMaximized) {
      minimizeClientPreview()
    }
  }

  private fun maximizeClientVPreview() {
    // The ratio is read before any layout change, e.g. a 120×160 preview gives "120:160". Before
    // the first layout pass, both values can be 0.
    val clientSurfacesSizeStrRatio = "${clientSurfaces.width}:${clientSurfaces.height}"
    // The snapshot is taken before the container is changed, so the restore brings back the
    // minimized layout.
    initialVideoContainerConstraintSet.clone(videoContainer)
    Timber.d(n_2.a(20652) + clientSurfacesSizeStrRatio)
    enableVideoItems(false)
    val set = ConstraintSet()
    set.clone(videoContainer)
    // Pinning all four edges to the parent lets the preview fill the container once its size is
    // set to 0.
    set.connect(clientSurfaces.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    set.connect(clientSurfaces.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    set.connect(clientSurfaces.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    set.connect(clientSurfaces.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    // The aspect ratio is applied only when WebRTC isn't available; otherwise the surface
    // stretches to the parent edges.
    if (!webRtcController.isWebRtcAvailable) {
      set.setDimensionRatio(clientSurfaces.id, clientSurfacesSizeStrRatio)
    }
    set.applyTo(videoContainer)
    // A size of 0 in ConstraintLayout means MATCH_CONSTRAINT, so the size follows the parent-edge
    // constraints (and the ratio, if set); the margins drop to 0.
    setClientSurfaceSize(0, 0, 0)
    clientSurfacesMaximized = true
  }

  private fun minimizeClientPreview() {
    Timber.d(n_2.a(20654))
    enableVideoItems(true)
    // The saved constraints go back on first; then the fixed preview size and margins are set from
    // dimens, with toInt() cutting off any fraction.
    initialVideoContainerConstraintSet.applyTo(videoContainer)
    setClientSurfaceSize(getDimension(R.dimen.client_camera_preview_width).toInt(),
      getDimension(R.dimen.client_camera_preview_height).toInt(),
      getDimension(R.dimen.small_margin).toInt()
    )
    clientSurfacesMaximized = false
  }

  private fun setClientSurfaceSize(width: Int, height: Int, margin : Int) {
    // The cast needs the parent to be a ConstraintLayout. Assigning layoutParams back requests a
    // new layout with the new size.
    val params = clientSurfaces.layoutParams as ConstraintLayout.LayoutParams
    params.height = height
    params.width = width
    params.setMargins(margin,margin,margin,margin)
    clientSurfaces.layoutParams = params
  }


  private fun showSurfaces() {
    Timber.d(n_2.a(20658))
    consultantSurfaces.visibility = View.VISIBLE
    clientSurfaces.visibility = View.VISIBLE
  }

  private fun validateClientView(viewState: BaseVideoViewState) {
    clientSurfaces.validateClientView(viewState.cameraEnabled)
  }

  private fun validateConsultantGuestView(viewState: BaseVideoViewState) {
    // The first argument is a fixed key handed to the surfaces view, which is what separates the
    // guest slot from the host slot.
    consultantSurfaces.validateConsultantView(n_2.a(20659), viewState.consultantGuestViewVisible)
  }

  private fun validateConsultantHostView(visible: BaseVideoViewState) {
    // The avatar and its breathing animation are the inverse of the host video: they show only
    // while the host view is hidden.
    consultantAvatar.visibility = if(!visible.consultantHostViewVisible) View.VISIBLE else View.GONE
    if (visible.consultantHostViewVisible) stopBreathLayout() else startBreathLayout()
    consultantSurfaces.validateConsultantView(n_2.a(20660), visible.consultantHostViewVisible)
  }

  private fun validateCameraButton(viewState: BaseVideoViewState) {
    cameraButton.isSelected = viewState.cameraEnabled
  }

  private fun validateMicrophoneButton(visible: BaseVideoViewState) {
    microphoneButton.isSelected = visible.microphoneEnabled
  }

  private fun startBreathLayout() {
    // The mode and animate flag are set before start() so that the animation begins in avatar
    // mode.
    breathLayout.mode = BreathLayout.BreatheMode.AVATAR
    breathLayout.setAnimate(true)
    breathLayout.start()
  }

  private fun stopBreathLayout() {
    breathLayout.stop()
  }

  /**
   * The four toggle buttons get active and inactive gradients, so isSelected switches their look;
   * end call gets a single fixed gradient and icon color.
   */
  private fun setStyle() {
    styleProvider.setButtonActiveInactiveGradientBackground(microphoneButton,
      styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
      styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(fileButton,
      styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
      styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(cameraButton,
      styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
      styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(chatButton,
      styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient,
      styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
   styleProvider.setButtonGradientBackground(endCallButton,
      styleProvider.getFastCustomizationConfig().clientCallButtonBackgroundGradient)
   styleProvider.setImageViewColor(endCallButton,
      styleProvider.getFastCustomizationConfig().clientCallButtonIconColor)
    styleProvider.setButtonIconColor(microphoneButton,
      styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor,
      styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    styleProvider.setButtonIconColor(cameraButton,
      styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor,
      styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    styleProvider.setImageViewColor(chatButton,
      styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    styleProvider.setImageViewColor(fileButton,
      styleProvider.getFastCustomizationConfig().clientPopupFontColor)

  }

 private fun setConsultantAvatar(avatarView: RoundedImageView, avatarData: AvatarData) {
    // The avatar size, in pixels, is written to a shared static on BitmapHelper just before
    // rendering; the bitmap is then shown clipped to an oval.
    BitmapHelper.avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
    val avatar = renderAvatar(context, avatarData, BitmapHelper.BitmapScaleType.ConsultantAvatar)
    avatarView.setImageBitmap(avatar)
    avatarView.setOval(true)
  }
}
