package com.zennotor.vcc.shared.media.video.incoming

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor

/**
 * Adaptation statistics monitor of the interaction, kept with the application's files.
 */
@Singleton
class FileAdaptationStatisticsMonitor @Inject constructor(
    private val interactionObject: IInteractionObject,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val context: Context
) : IAdaptationStatisticsMonitor
