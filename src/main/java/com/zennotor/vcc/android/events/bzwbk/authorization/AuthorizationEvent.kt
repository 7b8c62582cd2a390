/*
 * Immutable data class carrying one OperationAuthorizationRequestDTO; equality and hashCode follow
 * that single field.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO

data class AuthorizationEvent(val dto: OperationAuthorizationRequestDTO)
