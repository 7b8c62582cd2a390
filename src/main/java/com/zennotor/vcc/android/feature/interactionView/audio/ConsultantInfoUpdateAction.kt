/*
 * Action model with a consultant name and title, which the presenter routes to action handling.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class ConsultantInfoUpdateAction(val name: String, val title: String) : AudioActionModel
