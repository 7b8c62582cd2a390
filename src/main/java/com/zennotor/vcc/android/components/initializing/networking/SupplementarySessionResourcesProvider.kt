/*
 * Extra session downloads that session flows subscribe on IO and merge into one Completable.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.ailleron.reactivex.Completable

interface SupplementarySessionResourcesProvider {
    fun downloadOutOfWorkingHoursStates(): Completable
    fun downloadChatHistory(forceNewSession : Boolean): Completable
    fun downloadHistoricalSurvey() : Completable
}
