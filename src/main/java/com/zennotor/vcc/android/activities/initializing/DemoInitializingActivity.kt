/*
 * Specializes VccInitializingActivity for the demo flow. It builds the interaction intent config
 * from the toggles on DemoInteractionInitializationView and shows errors, reconnect prompts and
 * technical-check results as popups through popupRenderingComponent. Camera preview follows the
 * lifecycle: it is stopped in onPause and restarted in onResume when the camera toggle is on. A
 * dialog stored in dialogToDisplay is shown at the next onResumeFragments and then cleared. NonCc
 * sessions always show the initialization view.
 */
package com.zennotor.vcc.android.activities.initializing

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import n.n_2

class DemoInitializingActivity : VccInitializingActivity() {
  override val showPermissionsSettingPopup: Boolean = true
  /**
   * Set elsewhere to defer a dialog; onResumeFragments shows it once, after the fragment manager
   * has resumed, and then clears it.
   */
  var dialogToDisplay: DialogFragment? =null;

  private val interactionInitializationView by bindView<DemoInteractionInitializationView>(R.id.interaction_initialization_view)

  /**
   * Transfer is always off. The microphone, camera, speaker and front-camera toggles are read from
   * the view at call time, and askedPermissions is copied into an array.
   */
  override fun getInteractionIntentConfig(): InteractionIntentConfig {
    val interactionConfigBuilder = InteractionIntentConfig.Builder()
        .setTransfer(false)

    val audioRecordingEnabled = interactionInitializationView.microphoneActive
    val videoRecordingEnabled = interactionInitializationView.cameraActive
    val speakerEnabled = interactionInitializationView.speakerActive
    val isFrontCamera = interactionInitializationView.isFrontCamera

    Timber.d("${n_2.a(15107)}${videoRecordingEnabled}${n_2.a(15108)}${audioRecordingEnabled}${n_2.a(15109)}${askedPermissions}")

    return interactionConfigBuilder
        .setEnableAudioRecording(audioRecordingEnabled)
        .setEnableVideoRecording(videoRecordingEnabled)
        .setSpeakerEnabled(speakerEnabled)
        .setIsFrontCamera(isFrontCamera)
        .setAskedPermissions(askedPermissions.toTypedArray())
        .build()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    Timber.d("${n_2.a(15112)}${DemoInitializingActivity::class.java.getName()}${n_2.a(15113)}${savedInstanceState}")
  }

  /**
   * Title and message are resolved as in DemoInitializationErrorView.setErrorReasonText: each is
   * tried as an ApplicationTextResourcesKey name, a failed lookup is logged and leaves the key
   * null, and a blank translation falls back to the raw event text. Dismissing the popup calls
   * onInitializationErrorViewCloseClicked.
   */
  override fun onInitializingError(event: LivebankErrorEvent) {
    Timber.d(n_2.a(15115) + event);

    var headerText: String? = null

    //title
    val title = event.title
    if (!title.isNullOrEmpty()) {
      var titleModel: ApplicationTextResourcesKey?
      val titleString = title.toString()
      try {
        Timber.d(n_2.a(15118) + titleString)
        titleModel = ApplicationTextResourcesKey.valueOf(titleString)
        Timber.d(n_2.a(15118) + titleString + n_2.a(15116) + titleModel)
      } catch (e: Exception) {
        Timber.e(e, n_2.a(15117))
        titleModel = null
      }

      headerText = textResourcesProvider.getText(titleModel)
    }

    //message
    val message = event.message
    var subheaderText: String? = null
    if (!message.isNullOrEmpty()) {
      var messageModel: ApplicationTextResourcesKey? = null
      try {
        Timber.d(n_2.a(15118) + message)

        if (message != null) {
          messageModel = ApplicationTextResourcesKey.valueOf(message)
          Timber.d(n_2.a(15118) + message + n_2.a(15116) + messageModel)
        }
      } catch (e: Exception) {
        Timber.e(e, n_2.a(15117))
      }

      subheaderText = textResourcesProvider.getText(messageModel)
    }

    //fall back to the raw event texts when no translation was found
    if (headerText.isNullOrBlank()) headerText = title
    if (subheaderText.isNullOrBlank()) subheaderText = message

    // With a blank customization config the caption comes from local string resources. Otherwise
    // it is the downloaded text for CloseButtonCaption.
    val dismissCaption = if (fastCustomizationConfig.isBlank) resources.getText(R.string.CloseButtonCaption)
    else textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)

    val fallbackText = n_2.a(15119)
    // The message is passed before the title, and each is replaced by the fixed fallback only when
    // it is null.
    popupRenderingComponent.showSimpleDialog(this,
        subheaderText ?: fallbackText,
        headerText ?: fallbackText,
        dismissCaption.toString()
    ) { onInitializationErrorViewCloseClicked() }
  }

  override fun onPause() {
    super.onPause();
    // Preview is always stopped on pause; onResume turns it back on only if the camera toggle is
    // active.
    interactionInitializationView.setCameraPreview(false, interactionInitializationView.isFrontCamera)
  }

  override fun onResume() {
    super.onResume()
    // Preview restarts only when the camera toggle is on, using the current camera facing.
    interactionInitializationView.setCameraPreview(interactionInitializationView.cameraActive, interactionInitializationView.isFrontCamera)
  }

  override fun onResumeFragments() {
    super.onResumeFragments();
    if (null != dialogToDisplay)
      dialogToDisplay?.show(supportFragmentManager, n_2.a(15120));
    dialogToDisplay = null;
  }

  override fun shouldConnectToExistingInteraction(): Single<Boolean> {
    Timber.d(n_2.a(15121))
    // The answer comes from the popup component's dialog; this override adds only the log line.
    return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
  }

  override fun shouldShowInteractionInitializationView(): Boolean {
    // NonCc sessions always show the initialization view; every other mode defers to the base
    // class.
    return sessionProvider.sessionMode == SessionProvider.SessionMode.NonCc || super.shouldShowInteractionInitializationView()
  }

  override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(technicalProblems: List<TechnicalProblem>,
                                                                         networkDiagnosticResults: NetworkDiagnosticResults): Single<Boolean> {
    // Problems are deduplicated with toSet before the description is built. The popup's Single
    // then decides whether initialization continues.
    val technicalProblemDescription = createTechnicalProblemDescription(technicalProblems.toSet(), networkDiagnosticResults)

    return popupRenderingComponent.showTechnicalVerificationResultsAndReturnIfShouldContinue(this, technicalProblemDescription)
  }
}
