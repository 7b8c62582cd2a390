/*
 * Exposes read-only tuning values for video bandwidth adaptation as Kotlin properties, which Java
 * callers see as getters. Units are carried in the names: Ms values are milliseconds, Kbps values
 * kilobits per second, and Percent values percentages held as Int.
 */
package com.zennotor.vcc.shared.configuration

/**
 * Video bandwidth adaptation: downgrade on congestion and probing upgrade.
 */
interface IAdaptationConfiguration {
    val clientVideoStreamDowngradeTimeWindowMs: Int
    val bandwidthApproximationWindowSize: Int
    val bandwidthDowngradeReservePercent: Int
    val bandwidthStableChangeRateMarginKbps: Int
    val clientVideoStreamFpsCutoffPercentage: Int
    val consecutiveDowngradeTimeOutMs: Int
    val downgradeDecisionMaximumWaitMs: Int
    val movingTimeAverageWindowMs: Int
    val upgradeEnableProbingToRaiseVideo: Boolean
    val upgradeInitialStepKbps: Int
    val upgradeProbingAcceptabilityLevelPercent: Int
    val upgradeProbingBwEpsilonKbps: Int
    val upgradeProbingCoolDownTimeMs: Int
    val upgradeProbingInitialBandwidthStepKbps: Int
    val upgradeProbingMinStableBwKbps: Int
    val upgradeProbingShyPeriodLengthMs: Int
    val upgradeProbingSleepingTimeBeforeProbingMs: Int
    val upgradeProbingStabilizingPeriodLengthMs: Int
    val upgradeProbingStepFactorPercent: Int
    val upgradeProbingVerificationAttemptsToPass: Int
    val upgradeProbingVerifyingPeriodLengthMs: Int
    val upgradeStartTimeSinceLastCongestionMs: Int
    val upgradeStepSizeFactorPercent: Int
    val upgradeStepTimeDeltaMs: Int
    val upgradeUpperLimitKbps: Int
    /**
     * Kotlin keeps the is-prefixed name for these Boolean getters in Java, e.g.
     * isEnabledBandwidthDowngrade().
     */
    val isEnabledBandwidthDowngrade: Boolean
    val isEnabledBandwidthUpgrade: Boolean
    val isEnabledHttpVideoBandwidthAdaptation: Boolean
}
