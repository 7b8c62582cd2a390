/*
 * Declares the single configuration view the app reads. It combines the media server
 * communication, app settings, buffering, adaptation and media configuration interfaces with
 * further values. Settings from the server are applied through setRemoteSettings, which returns a
 * Completable, and code that depends on them registers through invokeWhenRemoteSettingsAvailable.
 */
package com.zennotor.vcc.business.configuration

import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration
import com.zennotor.vcc.shared.configuration.IClientAppSettings
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.configuration.IMediaServerCommunicationConfiguration

/**
 * The whole client configuration: local init params merged with the settings the server sends.
 */
@Singleton
interface IClientApplicationConfigurationProvider : IMediaServerCommunicationConfiguration, IClientAppSettings, IMediaBufferingConfiguration,
    IAdaptationConfiguration, IMediaConfiguration {
    /**
     * The action receives the provider itself, so it reads the settings through the same object it
     * was registered on.
     */
    fun invokeWhenRemoteSettingsAvailable(action: Action1<IClientApplicationConfigurationProvider>)
    /**
     * Nullable, so a required network speed may be absent and callers must handle null.
     */
    val networkSpeedRequiredAudioVideoKbps: Int?
    val networkSpeedRequiredAudioOnlyKbps: Int?
    val allowDisplayDebugOptions: Boolean
    val allowDisplayErrorMessages: Boolean
    val maxRemoteErrorLogCount: Int
    val initParams: String?
    val messageCountDownloadOnStartup: Int
    val mobileVideoEncodingConfig: String?
    val reconnectInitialDelayMs: Int
    val reconnectMaxTriesCount: Int
    val reconnectTimeoutSec: Int
    val showOptionReturnToBanking: Boolean
    /**
     * Nullable: callers such as VccFileTransmitter fall back to defaults when there is no file
     * transmission configuration.
     */
    val fileTransmissionConfiguration: IFileTransmissionConfiguration?
    fun setRemoteSettings(clientAppSettingsDTO: ClientAppSettingsDTO?): Completable
    fun changeInitParamsMediumType(newMediumType: String)
    val reconnectMaxTimeBetweenReconnectsMs: Int
    val isBlockSendingMessagesOWH: Boolean
    val isConferenceEnabled: Boolean
    val isConversationExportEnabled: Boolean
    val isDisplayingHyperlinkDisclaimer: Boolean
    fun setInteractionSocketAddressFromDTO()
    fun showDisclaimerMessage(): Boolean
}
