/*
 * Collects form items in order, checking that each new item's id is non-blank and unused before it
 * is added.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import n.n_2

@DialogDsl
public class FormItems: ArrayList<FormItem>() {

    /**
     * Compares only against items already in this list; a failure throws IllegalArgumentException
     * and the item is not added.
     */
    private fun requireUniqueId(id: String) {
        require(id.isNotBlank()) { n_2.a(15073) }
        require(none { it.id == id }) { n_2.a(15071) + id + n_2.a(15072) }
    }

    public fun text(function: FormItem.Text.() -> Unit){
        FormItem.Text()
            .apply(function)
            .also { requireUniqueId(it.id) }.let {
            add(it)
        }
    }

    public fun password(function: FormItem.Password.() -> Unit){
        FormItem.Password()
            .apply(function)
            .also { requireUniqueId(it.id) }.let {
            add(it)
        }
    }
}
