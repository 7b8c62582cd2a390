/*
 * Holds network diagnostic results together with a list of technical problems as one value.
 * Equality and hashing use both fields, and toString wraps them in text taken from StringTable.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

import strings.StringTable

data class TechnicalVerificationResults(val networkDiagnosticResults: NetworkDiagnosticResults, val technicalProblems: List<TechnicalProblem>) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TechnicalVerificationResults) return false
		
		// The list check follows List.equals, so the same problems in a different order count as
		// unequal.
		if (networkDiagnosticResults != other.networkDiagnosticResults) return false
		if (technicalProblems != other.technicalProblems) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = networkDiagnosticResults.hashCode()
		// Multiplying by 31 keeps the result order-sensitive, so swapping the two field hashes
		// changes the combined hash.
		result = 31 * result + technicalProblems.hashCode()
		return result
	}
	
	override fun toString(): String {
		return StringBuilder(StringTable.get(2242)).append(networkDiagnosticResults).append(StringTable.get(2243)).append(technicalProblems).append(StringTable.get(2244)).toString()
	}
}
