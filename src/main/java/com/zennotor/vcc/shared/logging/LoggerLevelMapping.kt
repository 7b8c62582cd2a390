package com.zennotor.vcc.shared.logging

import android.util.Log
import com.zennotor.vcc.android.rest.LoggerLevel

/**
 * The lowest android.util.Log priority a tree keeps for the given VCC logger level. None keeps
 * nothing (Integer.MAX_VALUE, above every priority); Fatal keeps only ASSERT.
 */
fun mapToAndroidLogLevel(loggerLevel: LoggerLevel): Int =
    when (loggerLevel) {
        LoggerLevel.None -> Integer.MAX_VALUE
        LoggerLevel.Verbose -> Log.VERBOSE
        LoggerLevel.Debug -> Log.DEBUG
        LoggerLevel.Info -> Log.INFO
        LoggerLevel.Warning -> Log.WARN
        LoggerLevel.Error -> Log.ERROR
        LoggerLevel.Fatal -> Log.ASSERT
    }
