/*
 * Wraps a Kotlin function as a reactive Consumer, calling it once for each accepted value.
 */
package com.zennotor.vcc.business.customerfile

import com.ailleron.reactivex.functions.Consumer

class LivebankCustomerFileManagerConsumer<T>(function: Function1<T, Unit>) : Consumer<T> {

	private val function = function

	override fun accept(it: T) {
		return function.invoke(it)
	}
}
