/*
 * Base activity for uncaught-exception screens: onCreate logs a debug line, inflates the shared
 * error layout, then hands control to the subclass's initViews hook.
 */
package com.zennotor.vcc.android.activities.error

import StringResources.StringTable
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zennotor.vcc.android.R

abstract class UncaughtExceptionActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        Log.d(StringTable.get(7555), StringTable.get(7556))
        super.onCreate(savedInstanceState)
    
        // The layout is set before initViews so that subclasses can find its views.
        setContentView(R.layout.activity_uncaught_exception)
    
        initViews()
    }
    abstract fun initViews()
}
