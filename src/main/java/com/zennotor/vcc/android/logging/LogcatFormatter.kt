/*
 * LiveBankFormatter with fixed text for the level and tag parts; LogcatTree passes both to Log
 * directly.
 */
package com.zennotor.vcc.android.logging

import n.n_2

class LogcatFormatter : LiveBankFormatter() {
    override fun logPartLevel(level: String?): String = n_2.a(49063)
    override fun logPartTag(tag: String?): String = n_2.a(49064)
}
