/*
 * Sets up the app's Timber logging: four trees (logcat, file, remote and an assert-level tree)
 * replace whatever was planted, then get their levels either from the local interaction flags or,
 * if neither flag is set, from remote settings once they arrive. The override flag forces full
 * local logging, error-level remote logging and no cap on remote error count. When the remote tree
 * reports an error through its callback, an event is published on the interaction aggregator and
 * the stack is dumped. The companion turns a shared loggerLevel into levels for other logging
 * libraries.
 */
package com.zennotor.vcc.shared.logging

import android.content.Context
import android.os.Handler
import android.util.Log
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.AndroidWorkerHandler
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.logging.BaseLiveBankTree
import com.zennotor.vcc.android.logging.FileTree
import com.zennotor.vcc.android.logging.LogcatTree
import com.zennotor.vcc.android.logging.RemoteTree
import com.zennotor.vcc.android.logging.ToastLog
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.logging.WtfTree
import com.zennotor.util.Action2
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import java.util.UUID
import n.n_2
import org.webrtc.Logging

/**
 * Manager of loggers
 */
@Singleton
internal class LogbackLoggingManager @Inject constructor(
    private val context: Context,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    logService: ILogService,
    connectivityProvider: ConnectivityProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionEventAggregator: InteractionEventAggregator,
    @AndroidWorkerHandler androidHandler: Handler
) : ILoggingManager {

    /**
     * Built eagerly at construction and nullable so clearAll can drop them; configureTrees reaches
     * them through safe calls, so a nulled tree is skipped.
     */
    private var logcatTree: LogcatTree? = LogcatTree()
    private var remoteTree: RemoteTree? = RemoteTree(logService, connectivityProvider)
    private var fileTree: FileTree? = FileTree(context)
    private var wtfTree: WtfTree? = WtfTree(context, androidHandler)

    override fun init() {
        // Planting comes first, so the callback and configuration below act on trees already in
        // Timber's forest.
        plantTrees()
        // Routes the remote tree's error callback, with its UUID and message, to
        // sendRemoteErrorBroadcast.
        remoteTree?.exceptionCaller = Action2 { uuid: UUID, message: String ->
            sendRemoteErrorBroadcast(uuid, message)
        }

        TraceLog.init(interactionConfig.logTraceEnabledFlag)
        ToastLog.init(context, interactionConfig.overrideServerLogFlag)

        // Either local flag bypasses remote settings, and the ByConf defaults apply; e.g. only
        // logTraceEnabledFlag true gives local and remote level None and a remote count cap of 0.
        if (interactionConfig.logTraceEnabledFlag || interactionConfig.overrideServerLogFlag) {
            configureTrees(
                overrideServerLogFlag = interactionConfig.overrideServerLogFlag,
                logTraceEnabledFlag = interactionConfig.logTraceEnabledFlag
            )
        } else {
            // Configuration waits for remote settings; a missing local or remote level falls back
            // to None, and configurationByServer only shows up in the debug log.
            clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable { remoteConfig: IClientApplicationConfigurationProvider ->
                configureTrees(
                    allowDisplayDebugOptionsByConf = remoteConfig.allowDisplayDebugOptions,
                    localLoggerLevelByConf = remoteConfig.loggerLevel ?: LoggerLevel.None,
                    remoteLoggerLevelByConf = remoteConfig.remoteLoggerLevel ?: LoggerLevel.None,
                    maxRemoteErrorLogCountByConf = remoteConfig.maxRemoteErrorLogCount,
                    allowDisplayErrorMessagesByConf = remoteConfig.allowDisplayErrorMessages,
                    overrideServerLogFlag = interactionConfig.overrideServerLogFlag,
                    logTraceEnabledFlag = interactionConfig.logTraceEnabledFlag,
                    configurationByServer = true
                )
            }
        }
    }

    /**
     * Merges remote values with the local flags; overrideServerLogFlag takes precedence over every
     * ByConf value, while logTraceEnabledFlag and configurationByServer only appear in logs.
     */
    private fun configureTrees(
        allowDisplayDebugOptionsByConf: Boolean = false,
        localLoggerLevelByConf: LoggerLevel = LoggerLevel.None,
        remoteLoggerLevelByConf: LoggerLevel = LoggerLevel.None,
        maxRemoteErrorLogCountByConf: Int = 0,
        allowDisplayErrorMessagesByConf: Boolean = false,
        overrideServerLogFlag: Boolean, // Enables all logs verbose level
        logTraceEnabledFlag: Boolean,
        configurationByServer: Boolean = false
    ) {
        // Records the raw inputs before the override is applied.
        Timber.d(n_2.a(40735) + allowDisplayDebugOptionsByConf + n_2.a(40736) + localLoggerLevelByConf + "," + n_2.a(40737) + n_2.a(40738) + remoteLoggerLevelByConf + n_2.a(40739) + maxRemoteErrorLogCountByConf + n_2.a(40740) + n_2.a(40741) + allowDisplayErrorMessagesByConf + n_2.a(40742) + overrideServerLogFlag + n_2.a(40740) + n_2.a(40743) + logTraceEnabledFlag + n_2.a(40744) + configurationByServer)
        if (overrideServerLogFlag) {
            Timber.wtf(n_2.a(40746) + overrideServerLogFlag + n_2.a(40745))
        }
        if (logTraceEnabledFlag) {
            Timber.wtf(n_2.a(40747) + logTraceEnabledFlag + n_2.a(40745))
        }

        // With the override on, the results are debug options true, local Verbose, remote Error,
        // error messages true, cap Int.MAX_VALUE; otherwise each ByConf value passes through
        // unchanged.
        val allowDisplayDebugOptions =
            if (overrideServerLogFlag) true else allowDisplayDebugOptionsByConf
        val localLoggerLevel =
            if (overrideServerLogFlag) LoggerLevel.Verbose else localLoggerLevelByConf
        val remoteLoggerLevel =
            if (overrideServerLogFlag) LoggerLevel.Error else remoteLoggerLevelByConf
        val allowDisplayErrorMessages =
            if (overrideServerLogFlag) true else allowDisplayErrorMessagesByConf
        val maxRemoteErrorLogCount =
            if (overrideServerLogFlag) Int.MAX_VALUE else maxRemoteErrorLogCountByConf

        // Records the effective values actually handed to the trees.
        Timber.d(n_2.a(40748) + allowDisplayDebugOptions + n_2.a(40749) + localLoggerLevel + n_2.a(40740) + n_2.a(40750) + remoteLoggerLevel + n_2.a(40751) + allowDisplayErrorMessages + n_2.a(40752) + maxRemoteErrorLogCount)

        // Logcat and file trees share the local level and the debug-options flag.
        logcatTree?.init(mapToAndroidLogLevel(localLoggerLevel), allowDisplayDebugOptions)
        fileTree?.init(mapToAndroidLogLevel(localLoggerLevel), allowDisplayDebugOptions)
        // The remote tree gets its own level, the error-message flag and the cap on error logs.
        remoteTree?.init(
            mapToAndroidLogLevel(remoteLoggerLevel),
            allowDisplayErrorMessages,
            maxRemoteErrorLogCount
        )
        // The assert tree is fixed at Log.ASSERT with its flag on, whatever the configuration
        // says.
        wtfTree?.init(Log.ASSERT, true)

        setLibraryLogs()
    }

    /**
     * Lets each planted BaseLiveBankTree run onUproot, removes every tree (including any planted
     * elsewhere), plants the four fields, then calls onPlant on the new forest.
     */
    private fun plantTrees() {
        Timber.d(n_2.a(40753))
        Timber.forest().forEach { logger ->
            (logger as? BaseLiveBankTree?)?.onUproot()
        }

        Timber.uprootAll()

        Timber.plant(
            logcatTree,
            fileTree,
            remoteTree,
            wtfTree
        )

        Timber.forest().forEach { logger ->
            (logger as? BaseLiveBankTree?)?.onPlant()
        }
    }

    private fun setLibraryLogs() {
    }

    /**
     * The publish is wrapped in try so that a failing subscriber cannot stop the warning and stack
     * dump that follow.
     */
    private fun sendRemoteErrorBroadcast(uuid: UUID, message: String) {
        try {
            Timber.i(n_2.a(40755))

            interactionEventAggregator.publish(RemoteLoggerErrorActivityEvent(uuid.toString(), message))
        } catch (e: Exception) {
            Timber.w(n_2.a(40757), e)
        }

        Timber.w(n_2.a(40758), uuid.toString())
        try {
            // Thread.dumpStack prints the current thread's stack trace to standard error.
            Thread.dumpStack()
        } catch (ex: Exception) {
            Timber.w(n_2.a(40759))
        }
    }

    /**
     * Drops the references to all logging trees.
     */
    override fun clearAll() {
        // Only the fields are nulled; the trees stay planted in Timber until the next uprootAll.
        Timber.d(n_2.a(40760))

        logcatTree = null
        remoteTree = null
        fileTree = null
        wtfTree = null
    }

    companion object {
        /**
         * Tracing forces VERBOSE; otherwise only a Verbose loggerLevel yields VERBOSE and every
         * other level yields ASSERT.
         */
        fun getIonLoggerLevelByVccLoggerLevel(): Int {
            return if (TraceLog.ENABLED) {
                Log.VERBOSE
            } else {
                when (loggerLevel) {
                    LoggerLevel.Verbose -> Log.VERBOSE
                    else -> Log.ASSERT
                }
            }
        }

        /**
         * Tracing forces LS_SENSITIVE; otherwise levels map one to one, except Debug and Fatal,
         * which go to the nearest WebRTC severity.
         */
        fun getJingleWebrtcLoggerLevelByVccLoggerLevel(): Logging.Severity {
            return if (TraceLog.ENABLED) {
                Logging.Severity.LS_SENSITIVE
            } else {
                when (loggerLevel) {
                    LoggerLevel.None -> Logging.Severity.LS_NONE
                    LoggerLevel.Verbose -> Logging.Severity.LS_VERBOSE
                    LoggerLevel.Info -> Logging.Severity.LS_INFO
                    LoggerLevel.Debug -> Logging.Severity.LS_INFO // No debug in Webrtc
                    LoggerLevel.Warning -> Logging.Severity.LS_WARNING
                    LoggerLevel.Error -> Logging.Severity.LS_ERROR
                    LoggerLevel.Fatal -> Logging.Severity.LS_ERROR // No fatal in Webrtc
                }
            }
        }

        /**
         * Nothing in this class assigns it; with the default Debug, the first mapper returns
         * ASSERT and the second LS_INFO.
         */
        var loggerLevel: LoggerLevel = LoggerLevel.Debug
    }
}
