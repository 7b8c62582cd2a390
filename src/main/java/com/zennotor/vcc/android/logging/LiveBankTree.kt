/*
 * Timber tree base whose automatic tags combine the caller's line number, class name and method
 * name.
 */
package com.zennotor.vcc.android.logging

import n.n_2

abstract class LiveBankTree : BaseLiveBankTree() {

    public override fun createStackElementTag(element: StackTraceElement): String? {
        return "${element.lineNumber}${n_2.a(2490)}${element.className}.${element.methodName}"
    }
}
