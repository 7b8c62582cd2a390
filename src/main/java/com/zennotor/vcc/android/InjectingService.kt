package com.zennotor.vcc.android

import android.app.Service

/**
 * Service whose dependencies are injected when it is created, before its own onCreate work.
 */
abstract class InjectingService : Service() {
    abstract fun inject()

    override fun onCreate() {
        inject()
        super.onCreate()
    }
}
