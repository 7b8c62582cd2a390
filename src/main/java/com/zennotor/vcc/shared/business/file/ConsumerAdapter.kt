/*
 * Wraps a Kotlin function as a reactive Consumer, discarding whatever it returns.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.reactivex.functions.Consumer

class ConsumerAdapter(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(o: Any?) {
        function(o)
    }
}
