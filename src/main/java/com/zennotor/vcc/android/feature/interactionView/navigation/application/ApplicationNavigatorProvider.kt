/*
 * Holds at most one ApplicationNavigator in a singleton, so components that read it through the
 * getter interface see whatever was last attached through the setter interface.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator

@Singleton
class ApplicationNavigatorProvider @Inject constructor() : ApplicationNavigatorGetter, ApplicationNavigatorSetter {
    private var wrapper: ApplicationNavigator? = null

    override fun get(): ApplicationNavigator {
        // With nothing attached, get throws UninitializedPropertyAccessException instead of
        // returning null.
        return if (!isAvailable()) {
            throw UninitializedPropertyAccessException()
        } else {
            wrapper!!
        }
    }

    override fun isAvailable(): Boolean {
        return wrapper != null
    }

    override fun attach(applicationNavigator: ApplicationNavigator) {
        if (wrapper != applicationNavigator) {
            wrapper = applicationNavigator
        }
    }

    override fun detach(applicationNavigator: ApplicationNavigator) {
        // A detach for a navigator that was already replaced does nothing, so an old navigator
        // cannot clear a newer one.
        if (wrapper == applicationNavigator) {
            wrapper = null
        }
    }
}
