/*
 * Configures a new DialogFormBuilder with the block and returns it; create must still be called to
 * get the dialog.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import android.content.Context

public inline fun formDialog(context: Context, function: DialogFormBuilder.() -> Unit): DialogFormBuilder{
    return DialogFormBuilder(context).apply(function)
}
