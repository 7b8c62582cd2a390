/*
 * Contract for ending the current session as a Completable operation.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.reactivex.Completable

interface SessionTerminator {
    fun terminateSession(): Completable
}
