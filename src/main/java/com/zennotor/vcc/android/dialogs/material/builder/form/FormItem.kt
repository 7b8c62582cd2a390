/*
 * Input kinds a form dialog can hold, each with an id and an optional label.
 */
package com.zennotor.vcc.android.dialogs.material.builder.form

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogDsl
import n.n_2

public sealed class FormItem {
    /**
     * FormItems rejects an item whose id is blank or already used.
     */
    public var id: String = n_2.a(11968)
    public var label: String? = null

    @DialogDsl
    public class Text(
        public var useOnlyNumbers: Boolean = false
    ) : FormItem()

    @DialogDsl
    public data class Password(
        public var showPasswordIcon: Boolean = false
    ) : FormItem()
}
