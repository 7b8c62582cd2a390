/*
 * A FrameLayout shows the waiting screen for a demo interaction, with a consultant avatar, header
 * texts, microphone, speaker, camera and end-call buttons and a local camera preview. The inflated
 * layout, the injected collaborators and the click handlers are all set up in init; after that,
 * state flows in through the overridden flags and callbacks from InteractionInitializationView,
 * AvatarChangedListener and AudioSink.ChangeListener. Button clicks for camera and microphone go
 * out to userButtonClickedListener, and the flags come back through the cameraActive and
 * microphoneActive setters, which update the button selection and the preview. The camera is
 * shared between setCameraPreview, stopCameraPreview and the surface listener, and the audio and
 * avatar listeners are registered on attach and removed on detach.
 */
package com.zennotor.vcc.android.view.initializing

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider

import strings.StringTable

open class DemoInteractionInitializationView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr), InteractionInitializationView, AvatarChangedListener
  , AudioSink.ChangeListener {

  @Inject
  lateinit var audioComponent: AudioComponent
  @Inject
  lateinit var avatarProvider: AvatarProvider
  private var camera: CameraWrapper? = null
  // Assigning runs setCameraPreview on every set, even with an unchanged value: true opens and
  // starts a camera for the current isFrontCamera, false closes it.
  override var cameraActive: Boolean = false
    set(value) {
      field = value
      setCameraPreview(value, isFrontCamera)
      cameraButton.isSelected = value
    }
  @Inject
  lateinit var cameraProvider: ICameraProvider
  @Inject
  lateinit var exitActionsNavigator: ExitActionsNavigator
  private lateinit var interactionType: InteractionType
  override var microphoneActive: Boolean = false
    set(value) {
      field = value
      microphoneButton.isSelected = value
    }
  @Inject
  lateinit var popupRenderingComponent: PopupRenderingComponent
  override var speakerActive: Boolean = false
    set(value) {
      field = value
      speakerButton.isSelected = value
    }
  @Inject
  lateinit var styleProvider: IStyleProvider
  @Inject
  lateinit var textResourceProvider: ITextResourcesProvider
  override var userButtonClickedListener: InitializationUserButtonClickedListener? = null
  @Inject
  lateinit var videoAdProvider: IVideoAdProvider
  @Inject
  lateinit var vp8ConfigurationProvider: IVp8ConfigurationProvider

  // Switching sides while the preview runs closes the current camera first, then opens the other
  // one; when the camera is off only the flag changes and it is used on the next start.
  var isFrontCamera: Boolean = true
    set(value) {
      field = value

      if (cameraActive) {
        stopCameraPreview()
        setCameraPreview(cameraActive, isFrontCamera)
      }
    }

  // Each bound view comes from the layout inflated in init, so that inflation comes before any
  // access to these properties.
  private val rmBar: DemoRmBarView by bindView(R.id.initialization_rm_bar)
  private val breathView: BreathLayout by bindView(R.id.breath_layout)
  private val consultantAvatar: RoundedImageView by bindView(R.id.initializing_consultant_avatar)
  val interactionHeader: TextView by bindView(R.id.interaction_header)
  val interactionSubHeader: TextView by bindView(R.id.interaction_sub_header)
  private val microphoneButton: LivebankRoundButton by bindView(R.id.initializing_microphone_button)
  private val speakerButton: LivebankRoundButton by bindView(R.id.initializing_speaker_button)
  private val endCallButton: LivebankRoundButton by bindView(R.id.initializing_end_call_button)
  private val cameraButton: LivebankRoundButton by bindView(R.id.initializing_camera_button)
  private val cameraPreview: TextureView by bindView(R.id.initializing_camera_preview)
  private val videoInitializationGroup: Group by bindView(R.id.video_initialization_group)
  private val cameraSwap: ImageView by bindView(R.id.initialization_camera_change_button)
  private val container: ConstraintLayout by bindView(R.id.initialising_container)

  // Starts the camera when the preview surface becomes ready after setCameraPreview attached this
  // listener, and closes it when the surface goes away.
  private val cameraSurfaceListener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(st: SurfaceTexture?, width: Int, height: Int) {
      try {
        camera?.start(cameraPreview)
      } catch (e: Exception) {
        Timber.e(e, StringTable.get(36694))
      }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {}

    // Returning true tells the TextureView that the SurfaceTexture may be released, since the
    // camera is closed here and nothing renders into it afterwards.
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?) = true.also { stopCameraPreview() }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}
  }

  init {
    Timber.d(StringTable.get(6783))
    // Injection comes first because the lines below already use audioComponent and
    // exitActionsNavigator.
    InjectionContext.getUiComponent().inject(this)

    LayoutInflater.from(context).inflate(R.layout.demo_initializing_interaction_view, this, true)

    rmBar.avatarEnabled = false
    rmBar.hideConsultantInfo()
    rmBar.setOnBackButtonClickListener { exitActionsNavigator.backButtonPressed() }

    initBreathLayout()

    microphoneButton.setOnClickListener {
      toggleMicrophone()
    }

    speakerButton.setOnClickListener {
      toggleSpeaker()
    }

    endCallButton.setOnClickListener {
      exitActionsNavigator.disconnectPressed()
    }

    cameraButton.setOnClickListener {
      toggleCamera()
    }

    cameraSwap.setOnClickListener {
      isFrontCamera = !isFrontCamera
    }


    // Starts the speaker button in step with the current audio route; later changes arrive through
    // the AudioSink callbacks.
    speakerActive = audioComponent.isSpeakerphoneOn
  }

  private fun initBreathLayout() {
    breathView.setMode(BreathLayout.BreatheMode.AVATAR)
    breathView.setAnimate(true)
    breathView.start()
  }

  // Colours come from the downloaded fast customization config, so this runs from
  // onSettingsDownloaded rather than from init.
  private fun setStyle() {
    styleProvider.setViewBackgroundColor(container, styleProvider.getFastCustomizationConfig().clientBackgroundColor)
    styleProvider.setTextViewTextColor(interactionHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
    styleProvider.setTextViewTextColor(interactionSubHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
    styleProvider.setButtonActiveInactiveGradientBackground(microphoneButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(speakerButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(cameraButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    styleProvider.setButtonActiveInactiveGradientBackground(endCallButton, styleProvider.getFastCustomizationConfig().clientActiveButtonBackgroundGradient, styleProvider.getFastCustomizationConfig().clientInactiveButtonBackgroundGradient)
    // The end-call button gets its own call gradient and icon colour, applied after the shared
    // active and inactive gradient set above.
    styleProvider.setButtonGradientBackground(endCallButton, styleProvider.getFastCustomizationConfig().clientCallButtonBackgroundGradient)
    styleProvider.setImageViewColor(endCallButton, styleProvider.getFastCustomizationConfig().clientCallButtonIconColor)
    styleProvider.setButtonIconColor(microphoneButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    styleProvider.setButtonIconColor(speakerButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    styleProvider.setButtonIconColor(cameraButton, styleProvider.getFastCustomizationConfig().clientActiveDeviceFontColor, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
  }

  // Does nothing when no camera was ever obtained; otherwise it closes the camera, hides the
  // preview and swap button and detaches the surface listener, so a surface that becomes available
  // later cannot restart the closed camera.
  private fun stopCameraPreview() {
    Timber.d(StringTable.get(6786))
    camera?.let {
      it.close()

      cameraPreview.visibility = INVISIBLE
      cameraSwap.visibility = INVISIBLE

      cameraPreview.surfaceTextureListener = null
    }
  }

  // Only notifies the listener; cameraActive is not changed here and must be set from outside.
  private fun toggleCamera() {
    userButtonClickedListener?.onCameraButtonClicked()
  }

  private fun toggleMicrophone() {
    userButtonClickedListener?.onMicrophoneButtonClicked()
  }

  // Only asks the audio component to switch; speakerActive is not changed here and is refreshed by
  // the AudioSink callbacks below, which read isSpeakerphoneOn.
  private fun toggleSpeaker() {
    if (speakerActive) {
      audioComponent.turnOffSpeakerphone()
    } else {
      audioComponent.turnOnSpeakerphone()
    }
  }

  // Stores the type so that onTextResourcesDownloaded can rebuild the texts; that callback needs
  // this method to have run first, because interactionType is lateinit. Chat hides video, speaker
  // and microphone, Audio hides only the video group, and Video shows the video group and hides
  // the speaker.
  override fun changeInteractionType(interactionType: InteractionType) {
    this.interactionType = interactionType
    setTexts(interactionType)

    when (interactionType) {
      InteractionType.Chat -> {
        videoInitializationGroup.visibility = View.GONE
        speakerButton.visibility = View.GONE
        microphoneButton.visibility = View.GONE
      }
      InteractionType.Audio -> {
        videoInitializationGroup.visibility = View.GONE
      }
      InteractionType.Video -> {
        videoInitializationGroup.visibility = View.VISIBLE
        speakerButton.visibility = View.GONE
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // In the layout editor's edit mode the listeners are not registered; this matches the
    // unregistering in onDetachedFromWindow, so each attach is paired with one detach.
    if (!isInEditMode) {
      avatarProvider.attachAvatarChangedListener(this)
      audioComponent.attachAudioSinkChangeListener(this)
    }
  }

  // All three routing callbacks read the real speakerphone state instead of deriving it from which
  // callback fired.
  override fun onChangedToHeadphones() {
    speakerActive = audioComponent.isSpeakerphoneOn
  }

  override fun onChangedToSpeaker() {
    speakerActive = audioComponent.isSpeakerphoneOn
  }

  override fun onChangedToSpeakerphone() {
    speakerActive = audioComponent.isSpeakerphoneOn
  }

  override fun onConsultantHostAvatarChanged() {
    // post runs the rendering on the view's UI thread, so the avatar callback can arrive from any
    // thread.
    post {
      consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.consultantHostAvatar, BitmapHelper.BitmapScaleType.ConsultantAvatar))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (!isInEditMode) {
      avatarProvider.detachAvatarChangedListener(this)
      audioComponent.detachAudioSinkChangeListener(this)
    }
  }

  override fun onSettingsDownloaded() {
    rmBar.setDynamicStyle()
    setStyle()
  }

  override fun onTextResourcesDownloaded() {
    setTexts(interactionType)
  }

  override fun setAvatarsVisible(avatarsVisible: Boolean) {
    consultantAvatar.visibility = if (avatarsVisible) View.VISIBLE else View.GONE
  }

  // Sets the surface listener before checking isAvailable, so the camera starts on exactly one
  // path: now, if the surface already exists, or later in onSurfaceTextureAvailable. Start
  // failures are logged, not thrown. If the provider returns no camera, the preview and swap
  // button are still shown but nothing starts.
  fun setCameraPreview(isVideoEnabled: Boolean, isFrontCamera: Boolean) {
    if (isVideoEnabled) {
      cameraPreview.visibility = View.VISIBLE
      cameraSwap.visibility = View.VISIBLE

      camera = cameraProvider.getCamera(isFrontCamera)

      camera?.let {
        // The capture size comes from the VP8 encoder configuration, with a fixed 4:3 aspect
        // ratio.
        it.init(vp8ConfigurationProvider.width, vp8ConfigurationProvider.height, (4.0 / 3.0))

        cameraPreview.surfaceTextureListener = cameraSurfaceListener

        if (cameraPreview.isAvailable) {

          try {
            it.start(cameraPreview)
          } catch (e: Exception) {
            Timber.e(e, StringTable.get(6810))
          }
        }
      }
    } else {
      stopCameraPreview()
    }
  }

  override fun setConsultantInfo(consultantName: String, consultantDescription: String) {
    rmBar.showConsultantInfo(consultantName, consultantDescription)
  }

  override fun setCustomerInfo(customerName: String, customerDescription: String) {
    // Customer info is not displayed in this view
  }

  override fun setTexts(interactionType: InteractionType) {
    val interactionTypeName = InteractionTypeHelper.toString(interactionType, textResourceProvider)
    interactionHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.MobileWaitingHeader, interactionTypeName);
    interactionSubHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.WaitingHeaderSubtitle, interactionTypeName);
  }

  // Overloads the View setter: false maps to GONE rather than INVISIBLE, so the view also gives up
  // its layout space.
  override fun setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
  }

  // Always answers DontChange at once, without showing any prompt.
  override fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision> {
    Timber.d(StringTable.get(6825))
    return Single.just(ChangeInteractionTypeDecision.DontChange)
  }
}
