/*
 * Shows a full-screen error message chosen from the extras of the launching intent, with one
 * button that hands control to the exit navigator. onCreate inflates the layout and picks the
 * message by checking the extra keys in a fixed order. It then renders the message as HTML, wires
 * the button and applies sizes and colours from the shared helpers and providers. onResume stops
 * the background service each time the screen returns and checks Google Play Services. The
 * companion builds the launching intent and owns the extra keys that onCreate reads, so both sides
 * depend on the same key values.
 */
package com.zennotor.vcc.android.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.ailleron.timber.log.Timber
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.asString
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import n.n_2

class ErrorActivity : VccBaseActivity() {

    private val errorTextView by bindView<TextView>(com.zennotor.vcc.android.R.id.errorText)
    private val closeButton by bindView<Button>(com.zennotor.vcc.android.R.id.closeButton)

    /**
     * No events are subscribed, so the screen reacts only to its close button.
     */
    override fun subscribeEvents() {
    }

    /**
     * Checks whether Google Play Services are available on the device and shows
     * the resolution dialog when the user can fix the problem.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = googleApiAvailability
            .isGooglePlayServicesAvailable(activity)
        // Any status other than SUCCESS returns false, but the dialog appears only for errors Play
        // Services reports as user-resolvable, so other failures return false without any UI.
        if (connectionStatusCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(connectionStatusCode)) {
                // 2404 is passed as the request code for the resolution flow the dialog may start.
                googleApiAvailability.getErrorDialog(
                    activity,
                    connectionStatusCode, 2404
                ).show()
            }
            return false
        }
        return true
    }


    private fun setDynamicSize() {
        Timber.w(n_2.a(26047))

        // Text and button sizes go through SizeHelper with fixed factors, while the button's width
        // and height come from integer resources.
        SizeHelper.setTextViewTextSize(errorTextView, 4.0)
        SizeHelper.setButtonTextSize(closeButton, 3)
        SizeHelper.setViewSizeComplex(
            closeButton,
            getInt(R.integer.base_button_percent_width),
            getInt(R.integer.base_button_percent_height)
        )
        SizeHelper.setViewPadding(closeButton, 1.0, 0.0, 1.0, 0.0)
    }

    private fun setDynamicStyle() {
        Timber.w(n_2.a(26048))

        // The config is fetched again and stored in the inherited field before any colour is read,
        // so the colours below reflect the provider's current values.
        fastCustomizationConfig = styleProvider.getFastCustomizationConfig()

        // style
        styleProvider.setTextViewTextColor(errorTextView, fastCustomizationConfig.hardClientMainColorBlank)

        // Background and stroke share the main colour, so the border does not stand out from the
        // fill.
        styleProvider.setViewBackgroundColor(closeButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setViewBackgroundStroke(closeButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setButtonFontColor(closeButton, fastCustomizationConfig.hardClientFontColorBlank)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Timber.w("${n_2.a(26050)}${savedInstanceState.asString()}")

        setContentView(R.layout.activity_error)

        // Default text kept whenever no recognised extra is present or the matching branch has
        // nothing more specific.
        var errorMessage = getString(R.string.ConnectionStartupProblemContent)

        intent.extras?.let {

            // Keys are tested in order, so with several keys present only the first match decides
            // the message; the trailing elvis restores the default when the chosen branch yields
            // null.
            errorMessage = when {
                it.containsKey(SESSION_ERROR_CODE) -> {
                    // The extra holds the integer value written by prepareErrorActivityIntent,
                    // mapped back to the enum here.
                    val sessionErrorCode = CreateSessionErrorCode.valueOf(
                        it.getInt(
                            SESSION_ERROR_CODE
                        )
                    )
                    when (sessionErrorCode) {
                        CreateSessionErrorCode.VersionNotVerified -> getString(R.string.VersionVerificationFailedTextMobile)
                        CreateSessionErrorCode.ParametersNotVerified -> getString(R.string.HashVerificationFailedText)
                        CreateSessionErrorCode.NewSessionsLimitReached -> getString(R.string.NewSessionsLimitReachedText)
                        // A rejected handshake keeps the default startup message, the same as any
                        // unlisted code.
                        CreateSessionErrorCode.HandshakeNotAccepted -> errorMessage
                        else -> errorMessage
                    }
                }
                it.containsKey(INTERACTION_ERROR_CODE) -> {
                    val errorCode =
                        CreateSessionResult.valueOf(it.getInt(INTERACTION_ERROR_CODE))
                    when (errorCode) {
                        // These two texts come from textResourcesProvider rather than from Android
                        // string resources.
                        CreateSessionResult.PrivateModeNotAllowed -> textResourcesProvider.getText(ApplicationTextResourcesKey.ClientPrivateModeInformationText)
                        CreateSessionResult.ClientBanned -> textResourcesProvider.getText(ApplicationTextResourcesKey.ClientBanInformationText)
                        else -> errorMessage
                    }
                }
                it.containsKey(INTERACTION_CREATION_FAILED_EVENT) -> {

                    // The extra is read as the name of an ApplicationTextResourcesKey, e.g. the
                    // string ClientBanInformationText resolves to that key's text.
                    val errorKey =
                        it.getString(INTERACTION_CREATION_FAILED_EVENT, n_2.a(26052))
                    var key: ApplicationTextResourcesKey? = null
                    // An unknown name makes valueOf throw; the exception is logged and key stays
                    // null, so the lookup below runs with null.
                    try {
                        Timber.d("${n_2.a(26049)}$errorKey")
                        if (errorKey != null) {
                            key = ApplicationTextResourcesKey.valueOf(errorKey)
                            Timber.d("${n_2.a(26049)}$errorKey${n_2.a(26053)}$key")
                        }
                    } catch (e: Exception) {
                        Timber.e(e, n_2.a(26054))
                    }
                    val errorMsgFromKey = textResourcesProvider.getText(key)
                    // When the lookup yields null or empty text, the raw extra string is shown
                    // instead, so plain text can also be passed under this key.
                    if (TextUtils.isEmpty(errorMsgFromKey))
                        it.getString(INTERACTION_CREATION_FAILED_EVENT, n_2.a(26052))
                    else
                        errorMsgFromKey
                }
                // Only the presence of this key matters; its value is not read and the text comes
                // from interactionObject.
                it.containsKey(INTERACTION_CLOSING_ERROR) -> interactionObject.closeConnectionHeaderText.toString()
                else -> errorMessage
            } ?: errorMessage
        }
        // The message is parsed as HTML, so markup in resource or provider texts is rendered
        // instead of appearing literally.
        val span = HtmlHelper.fromHtml(errorMessage)
        errorTextView.text = span
        Timber.w("${n_2.a(26056)}$span")

        closeButton.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingFinishButtonCaption)
        // Closing is delegated to exitActionsNavigator; the activity does not call finish here.
        closeButton.setOnClickListener {
            exitActionsNavigator.exitErrorScreenPressed()
        }

        // Sizing and styling run after setContentView because both act on the bound views.
        setDynamicSize()
        setDynamicStyle()
    }

    override fun onResume() {
        super.onResume()
        Timber.w(n_2.a(26057))
        // The service class comes from LauncherActivity's companion, and the stop runs on every
        // resume, not only the first.
        stopService(Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass()))
        // Besides returning a status, this may show the Play Services resolution dialog over the
        // error screen.
        isGooglePlayServicesAvailable(this)
    }

    override fun showMainScreenAd() {
        Timber.w(n_2.a(26058))
        //base function not used in ErrorActivity
    }


    companion object {
        /**
         * These keys are mutable vars shared by the intent builder and onCreate; reassigning one
         * after an intent is built makes onCreate miss that extra.
         */
        var SESSION_ERROR_CODE: String = n_2.a(26043)
        var INTERACTION_ERROR_CODE: String =
            n_2.a(26044)
        var INTERACTION_CREATION_FAILED_EVENT: String =
            n_2.a(26045)
        var INTERACTION_CLOSING_ERROR: String =
            n_2.a(26046)

        /**
         * At most one code is stored: if both are given, sessionErrorCode wins and
         * interactionErrorCode is dropped; with neither, onCreate shows the default
         * startup-problem message.
         */
        fun prepareErrorActivityIntent(
            packageContext: Context,
            sessionErrorCode: CreateSessionErrorCode? = null,
            interactionErrorCode: CreateSessionResult? = null
        ): Intent {
            val clickAsync = Intent(packageContext, ErrorActivity::class.java)
            clickAsync.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (sessionErrorCode != null) {
                clickAsync.putExtra(SESSION_ERROR_CODE, sessionErrorCode.value)
            } else if (interactionErrorCode != null) {
                clickAsync.putExtra(INTERACTION_ERROR_CODE, interactionErrorCode.value)
            }
            return clickAsync
        }

    }
}
