/*
 * Write side of the navigator holder: attach replaces the current navigator, and detach clears it
 * only when it matches.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator

interface ApplicationNavigatorSetter {
    fun attach(applicationNavigator: ApplicationNavigator)
    fun detach(applicationNavigator: ApplicationNavigator)
}
