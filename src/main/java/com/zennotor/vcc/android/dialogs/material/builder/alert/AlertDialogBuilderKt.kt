/*
 * Configures a new AlertDialogBuilder with the block and returns it; create must still be called
 * to get the dialog.
 */
package com.zennotor.vcc.android.dialogs.material.builder.alert

import android.content.Context

public inline fun alertDialog(context: Context, function: AlertDialogBuilder.() -> Unit): AlertDialogBuilder{
    return AlertDialogBuilder(context).apply(function)
}
