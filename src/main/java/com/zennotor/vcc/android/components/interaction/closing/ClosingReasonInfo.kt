/*
 * Turns an interaction status code, plus a closing event's message parameters, into popup text and
 * reason categories. The event constructor maps the message code onto InteractionStatusCode. If
 * that fails, it falls back to Disconnected_Technical with a default parameter map. getPopupText
 * fills each placeholder of the form <key>, and it reformats values as date-times only for
 * invitation reasons. Both formatters are top-level and shared by every instance.
 */
package com.zennotor.vcc.android.components.interaction.closing

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.InteractionStatusCode

import java.text.SimpleDateFormat
import java.util.Locale

import strings.StringTable

private val TIME_FORMAT_INPUT = SimpleDateFormat(StringTable.get(50949), Locale.ENGLISH)
private val TIME_FORMAT_OUTPUT = SimpleDateFormat(StringTable.get(50950), Locale.ENGLISH)

class ClosingReasonInfo {
	
	var statusCode: InteractionStatusCode
	// This stays null when the object is built from a status code alone, and getPopupText then
	// returns the template unchanged.
	private var closingParameters: HashMap<String, Any>? = null
	
	private val invitationStatus by lazy {
		arrayOf(InteractionStatusCode.InvitationCallBeforeReservedTime, InteractionStatusCode.InvitationCallAfterReservedTime,
			InteractionStatusCode.InvitationCallAlreadyEstablished, InteractionStatusCode.InvitationInvalidToken)
	}
	private val routingStatus by lazy {
		arrayOf(InteractionStatusCode.RoutingConsultantUnavailable)
	}
	private val sessionExpirationStatus by lazy {
		arrayOf(InteractionStatusCode.Disconnected_SessionExpiration)
	}
	
	constructor(statusCode: InteractionStatusCode) {
		this.statusCode = statusCode
	}
	
	private fun getValueByStatus(value: Any): String {
		return if (isInvitationReason) {
			reformatDateTime(value.toString())
		} else {
			value.toString()
		}
	}
	
	// On any parse or format failure the error is logged and the input is returned as it was, so
	// the value still appears in the text.
	private fun reformatDateTime(input: String): String {
		var output = input
		
		try {
			val date = TIME_FORMAT_INPUT.parse(output)
			output = TIME_FORMAT_OUTPUT.format(date)
		} catch (e: Exception) {
			Timber.e(e, StringTable.get(19081))
		}
		
		return output
	}
	
	fun getPopupText(template: String): String {
		var result = template
		
		closingParameters?.forEach { (key, value) ->
			Timber.d(StringTable.get(19083) + template + StringTable.get(19084) + key + StringTable.get(19085) + value + StringTable.get(19086) + result)
			// For example, a parameter time turns "Call at <time>" into "Call at " followed by the
			// value's text. A key with no matching placeholder leaves the result unchanged.
			result = result.replace("<$key>", getValueByStatus(value))
		}
		
		Timber.d(StringTable.get(19083) + template + StringTable.get(19087) + result)
		return result
	}
	
	val isInvitationReason: Boolean get() {
		return statusCode in invitationStatus
	}
	
	val isRoutingReason: Boolean get() {
		return statusCode in routingStatus
	}
	
	val isSessionExpirationReason: Boolean get() {
		return statusCode in sessionExpirationStatus
	}
	
	constructor(closingEvent: InteractionClosingEvent) {
		try {
			val messageCode = closingEvent.messageInfo.messageCode
			// valueOf throws for a name that is not in InteractionStatusCode, which sends the
			// event to the fallback branch below.
			statusCode = InteractionStatusCode.valueOf(messageCode)
			closingParameters = closingEvent.messageInfo.parameters
		} catch (e: Exception) {
			statusCode = InteractionStatusCode.Disconnected_Technical
			closingParameters = hashMapOf(StringTable.get(19076) to StringTable.get(19077))
			Timber.e(e, StringTable.get(19078))
		}
	}
	
	override fun toString(): String {
		return StringBuilder(StringTable.get(19089)).append(statusCode).append(StringTable.get(19090)).append(closingParameters).toString()
	}
}
