/*
 * Base for the screen shown while an interaction is being transferred. onCreate injects
 * dependencies, sets the layout and reads three flags from the intent extras. It also registers as
 * an initializing-error listener, and onDestroy removes that registration. When
 * showInteractionView is called, it packs the current flags and camera facing into an
 * InteractionIntentConfig, starts the main activity and finishes. onInteractionFinished opens the
 * summary screen instead. The companion builds the intent that launches this screen.
 */
package com.zennotor.vcc.android.activities.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import StringResources.StringTable
import unnamed.TextBuilder
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

abstract class LiveBankTransferActivity:BaseInteractionVccActivity(), InitializingErrorListener {

    /**
     * Public and mutable so subclasses can toggle them; goToInteractionActivity reads their values
     * when it leaves.
     */
    var microphoneEnabled = false
    var cameraEnabled = false
    var speakerEnabled = false

    companion object {
        /**
         * The target class comes from AndroidComponentProvider at run time. The intent carries one
         * extra that is always true, plus the three arguments.
         */
        fun prepareTransferActivityIntent(packageContext:Context,
                                          withAudio:Boolean,
                                          withVideo:Boolean,
                                          speakerEnabled:Boolean):Intent {
            val intent = Intent(packageContext,
                    LauncherActivity.AndroidComponentProvider.getTransferActivityClass())

            intent.apply {
                putExtra(StringTable.get(23198), true)
                putExtra(StringTable.get(23199), withAudio)
                putExtra(StringTable.get(23200), speakerEnabled)
                putExtra(StringTable.get(23201), withVideo)
            }
            // The Intent(context, class) constructor sets the component, so reading className here
            // has a value.
            Timber.d(StringTable.get(23202) + intent.component.className + StringTable.get(23205) + packageContext
                    + StringTable.get(23206) + StringTable.get(23207) + withAudio + StringTable.get(23208) + withVideo
                    + StringTable.get(23209) + speakerEnabled + "}")
            return intent
        }
    }

    /**
     * Always marks the config as a transfer and asks for no permissions. Camera facing comes from
     * the live video component, not from the intent.
     */
    private fun goToInteractionActivity() {
        Timber.d(TextBuilder.create(StringTable.get(30444))
                .append(microphoneEnabled)
                .append(StringTable.get(30445))
                .append(cameraEnabled)
                .append(StringTable.get(30446))
                .append(speakerEnabled)
                .append(StringTable.get(30447))
                .append(videoComponent.isUsingFrontCamera)
                .toString())

        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this,
                InteractionIntentConfig.Builder()
                        .setTransfer(true)
                        .setEnableAudioRecording(microphoneEnabled)
                        .setEnableVideoRecording(cameraEnabled)
                        .setSpeakerEnabled(speakerEnabled)
                        .setIsFrontCamera(videoComponent.isUsingFrontCamera)
                        .setAskedPermissions(emptyArray())
                        .build()))

        // Finishing removes this screen from the back stack, so going back does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        Timber.d(StringTable.get(30449) + savedInstanceState)
        super.onCreate(savedInstanceState)
        InjectionContext.getUiComponent().inject(this)
        setContentView(R.layout.activity_livebank_transfer)

        // A missing extra reads as false, so an intent without these extras starts with camera,
        // microphone and speaker all off.
        microphoneEnabled = intent.getBooleanExtra(StringTable.get(30450), false)
        cameraEnabled = intent.getBooleanExtra(StringTable.get(30451), false)
        speakerEnabled = intent.getBooleanExtra(StringTable.get(30452), false)
        // Paired with the detach in onDestroy, so the listener is not left registered after this
        // activity is destroyed.
        interactionComponent.attachInitializingErrorListener(this)
        subscribeEvents()
    }

    override fun onDestroy() {
        Timber.d(StringTable.get(30453))
        interactionComponent.detachInitializingErrorListener(this)
        super.onDestroy()
    }

    /**
     * Errors are only logged; the screen stays open.
     */
    override fun onInitializingError(event:LivebankErrorEvent) {
        Timber.d(StringTable.get(30455) + event)
    }

    override fun onInteractionFinished() {
        Timber.d(StringTable.get(30456))
        closeLivebankWithSummary()
    }

    override fun closeLivebankWithSummary() {
        Timber.d(StringTable.get(30448))
        val intent = Intent(this,
                LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
        // FLAG_ACTIVITY_FORWARD_RESULT makes the summary screen return its result to whoever
        // started this activity. That works because this activity finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    /**
     * Leaving for the interaction screen is the whole response.
     */
    override fun showInteractionView() {
        goToInteractionActivity()
    }
}
