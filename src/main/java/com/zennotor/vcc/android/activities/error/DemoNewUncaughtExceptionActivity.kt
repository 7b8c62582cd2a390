/*
 * Concrete error screen that shows a non-cancelable alert with a connection-startup message and a
 * single close button that finishes the activity.
 */
package com.zennotor.vcc.android.activities.error

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zennotor.vcc.android.R

class DemoNewUncaughtExceptionActivity : UncaughtExceptionActivity()
{
    override fun initViews()
    {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.ConnectionStartupProblemContent))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.CloseButtonCaption), object : DialogInterface.OnClickListener
            {
                override fun onClick(dialog: DialogInterface?, which: Int)
                {
                    finish()
                }
            })
            .create()
            .show()
    }
}
