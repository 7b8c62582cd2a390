package com.zennotor.vcc.shared.media.adaptation

/**
 * Keeps the bandwidth adaptation statistics of an interaction.
 */
interface IAdaptationStatisticsMonitor
