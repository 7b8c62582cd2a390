/*
 * Holds the settings used to start a launcher session as one immutable value: server and web
 * socket addresses, interaction type, chat modes, per-transport "broken" flags, certificate and
 * TLS switches, cookies, encryption, notification setup and screen options. The only hand-written
 * behaviour is the text form, which puts each property's value after a label taken from
 * StringTable by number. Because it is a data class, Kotlin also generates equals, hashCode, copy
 * and componentN from all forty constructor properties.
 */
package com.zennotor.vcc.android.launcher

import com.zennotor.vcc.android.encryption.IEncryption
import com.zennotor.vcc.android.rest.InteractionType
import strings.StringTable
import unnamed.TextBuilder

/**
 * Equality and hashCode cover every constructor property. cookieHashMap is a mutable HashMap, so
 * two instances compare equal only while their maps hold the same entries at the time of the
 * check, and the hash of an instance changes if its map is changed after creation. To change one
 * setting, use copy; any property not named in the call keeps its current value.
 */
data class LivebankConfiguration(val libVersion: String, val serverAddress: String, val serverWebSocketAddress: String, val interactionType: InteractionType, val enableNoWaitingChat: Boolean, val enableContinuousChat: Boolean, val entryType: String, val subjectId: String, val initParams: String?, val onlyTests: Boolean, val tryTcp: Boolean, val cvcSessionKey: String, val brokenTcp: Boolean, val brokenWebSocket: Boolean, val brokenHttpPolling: Boolean, val brokenWebrtcUdp: Boolean, val brokenWebrtcTls: Boolean, val brokenWebrtcTcp: Boolean, val cookieHashMap: HashMap<String, String>?, val encryption: IEncryption?, val userHash: String?, val allowNotification: Boolean?, val externalInteractionToken: String?, val notificationConfiguration: NotificationConfiguration?, val webId: String?, val isAllowTrustAllCerts: Boolean, val isForceTls12: Boolean, val isSslPinningEnabled: Boolean, val estimatedWaitingTime: Long, val marketingAgreementFlag: Boolean, val webRtcDisabledManually: Boolean, val useContinuousChatModel: Boolean, val aliveSessionServiceActive: Boolean, val overrideServerLogFlag: Boolean, val logTraceEnabledFlag: Boolean, val isBackButtonVisible: Boolean, val overrideToolbarTextValue: String?, val overridePdfSigningEnabled: Boolean, val askMicrophonePermissionDuringVerification: Boolean, val askCameraPermissionDuringVerification: Boolean) {
    /**
     * Replaces the generated data-class toString, so the label text comes from StringTable rather
     * than from the property names.
     */
    override fun toString(): String {
        // The StringTable entries run in order from 33242 to 33282, which is 41 entries for 40
        // properties. Each property follows its own label, in constructor order. The chain appends
        // the first 39 values. The last property, askCameraPermissionDuringVerification, and the
        // closing entry 33282 go to TextBuilder.finish as separate arguments. To add a property,
        // insert a new label and value at the matching place in this chain.
        return TextBuilder.finish(TextBuilder.newBuilder(StringTable.get(33242)).append(
            libVersion
        ).append(StringTable.get(33243)).append(
            serverAddress
        ).append(StringTable.get(33244)).append(
            serverWebSocketAddress
        ).append(StringTable.get(33245)).append(interactionType).append(StringTable.get(33246)).append(
            enableNoWaitingChat
        ).append(StringTable.get(33247)).append(
            enableContinuousChat
        ).append(StringTable.get(33248)).append(entryType).append(
            StringTable.get(33249)
        ).append(subjectId).append(StringTable.get(33250)).append(
            initParams
        ).append(
            StringTable.get(33251)
        ).append(onlyTests).append(StringTable.get(33252)).append(tryTcp).append(
            StringTable.get(33253)
        ).append(
            cvcSessionKey
        ).append(StringTable.get(33254)).append(brokenTcp).append(StringTable.get(33255)).append(
            brokenWebSocket
        ).append(StringTable.get(33256)).append(
            brokenHttpPolling
        ).append(StringTable.get(33257)).append(brokenWebrtcUdp).append(StringTable.get(33258)).append(
            brokenWebrtcTls
        ).append(StringTable.get(33259)).append(
            brokenWebrtcTcp
        ).append(StringTable.get(33260)).append(cookieHashMap).append(StringTable.get(33261)).append(
            encryption
        ).append(StringTable.get(33262))
            .append(userHash).append(StringTable.get(33263)).append(allowNotification).append(
                StringTable.get(33264)
            ).append(externalInteractionToken).append(StringTable.get(33265)).append(
                notificationConfiguration
            )
            .append(StringTable.get(33266)).append(webId).append(StringTable.get(33267)).append(
                isAllowTrustAllCerts
            ).append(StringTable.get(33268)).append(isForceTls12).append(StringTable.get(33269)).append(
                isSslPinningEnabled
            ).append(StringTable.get(33270)).append(estimatedWaitingTime).append(StringTable.get(33271)).append(
                marketingAgreementFlag
            ).append(
                StringTable.get(33272)
            ).append(webRtcDisabledManually).append(StringTable.get(33273)).append(
                useContinuousChatModel
            ).append(StringTable.get(33274)).append(aliveSessionServiceActive).append(
                StringTable.get(33275)
            ).append(
                overrideServerLogFlag
            ).append(StringTable.get(33276)).append(
                logTraceEnabledFlag
            ).append(StringTable.get(33277)).append(isBackButtonVisible).append(
                StringTable.get(33278)
            ).append(overrideToolbarTextValue).append(
                StringTable.get(33279)
            ).append(
                overridePdfSigningEnabled
            ).append(StringTable.get(33280)).append(
                askMicrophonePermissionDuringVerification
            ).append(
                StringTable.get(33281)
            ), askCameraPermissionDuringVerification, StringTable.get(33282))
    }
}
