/*
 * Immutable data class carrying one OperationAuthorizationSummaryDTO; equality and hashCode follow
 * that single field.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO

data class AuthorizationSummaryEvent(val data: OperationAuthorizationSummaryDTO)
