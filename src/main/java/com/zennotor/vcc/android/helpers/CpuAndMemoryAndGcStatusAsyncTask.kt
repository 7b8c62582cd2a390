/*
 * Runs the system info provider's processor, GC and optional memory logging in AsyncTask's
 * doInBackground, so the work stays off the thread that calls execute().
 */
package com.zennotor.vcc.android.helpers

import android.os.AsyncTask
import com.ailleron.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider

/**
 * Logs processor usage, GC statistics and (when asked) memory usage off the main thread.
 */
class CpuAndMemoryAndGcStatusAsyncTask(private val logMemory: Boolean) : AsyncTask<Void, Void, Unit>() {

    @Inject
    lateinit var systemInfoProvider: IClientSystemInfoProvider

    /**
     * Injection runs in the constructor, before execute() can be called, so systemInfoProvider is
     * set by the time doInBackground reads it.
     */
    init {
        InjectionCoreContext.getCoreComponent().inject(this)
    }

    override fun doInBackground(vararg params: Void?) {
        systemInfoProvider.logProcessorUsage()
        systemInfoProvider.logGcStats()
        if (logMemory) {
            systemInfoProvider.logMemoryUsage()
        }
    }
}
