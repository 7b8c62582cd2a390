/*
 * Holds the header, description, accept-button and deny-button texts for a terms-and-conditions
 * screen.
 */
package com.zennotor.vcc.android.view.common.parametrization

data class OLPTermsAndConditionsParametrizationContent(
        val headerText: String,
        val acceptButtonText: String,
        val denyButtonText: String,
        val descriptionText: String)
