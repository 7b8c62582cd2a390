/*
 * Read side of a shared ApplicationNavigator holder; callers check isAvailable before calling get.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator

interface ApplicationNavigatorGetter {
    fun get(): ApplicationNavigator
    fun isAvailable(): Boolean
}
