/*
 * Three ways to end an interaction: session expiry, forced client close, and summary.
 */
package com.zennotor.vcc.android.components.interaction.closing

interface InteractionTerminator {
	
	fun closeSessionExpired()
	fun closeClientForced()
	fun closeSummary()
}
