/*
 * Overrides the ending-survey availability check inherited from LivebankEndingSurveyComponent. It
 * passes the same injected dependencies on to the parent and decides availability from
 * configuration and the interaction's status code.
 */
package com.zennotor.vcc.android.component.survey.ending

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.survey.ending.LivebankEndingSurveyComponent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import n.n_2

internal class DemoEndingSurveyComponent @Inject constructor(
    private val surveyOperationService: ISurveyOperationService,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionObject: IInteractionObject,
) : LivebankEndingSurveyComponent(
    surveyOperationService,
    applicationConfigurationProvider,
    interactionConfig,
    interactionObject,
) {

    override fun isSurveyAvailable(): Boolean
        {
            if (applicationConfigurationProvider.getIsSurveyEnabled()) {
                // The survey is offered only when it is enabled in configuration. Even then it is
                // hidden for a Disconnected_Technical interaction, unless
                // surveyIsEnabledForDisconnectedTechnical is set. Example: enabled with status
                // Disconnected_Technical and the flag false gives false; the same with the flag
                // true gives true; any other status gives true.
                val surveyButtonVisible = interactionObject.interactionStatusCode != InteractionStatusCode.Disconnected_Technical || applicationConfigurationProvider.surveyIsEnabledForDisconnectedTechnical
                // Logs the result together with its inputs; getIsSurveyEnabled is read a second
                // time here.
                Timber.d(
                    n_2.a(41800) + surveyButtonVisible +
                        n_2.a(41801) + interactionObject.interactionStatusCode + n_2.a(41802) +
                        n_2.a(41803) + applicationConfigurationProvider.getIsSurveyEnabled() +
                        n_2.a(41804) + applicationConfigurationProvider.surveyIsEnabledForDisconnectedTechnical,
                )
                return surveyButtonVisible
            }
            return false
        }
}
