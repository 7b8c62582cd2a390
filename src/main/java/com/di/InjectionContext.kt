/*
 * Holds the UI dependency component for the whole process. constructDependencies first sets up the
 * core component through InjectionCoreContext from the application context, the configuration and
 * a thread factory, then hands that core component to create, which builds the UI component.
 * getUiComponent is usable only after that or after setUiComponent, and isUiComponentBuilt lets
 * callers check beforehand.
 */
package com.di

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.ailleron.timber.log.Timber
import com.di.component.DaggerLibuiComponent
import com.di.component.LibuiComponent
import com.di.module.UiModule
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.util.di.component.CoreComponent
import com.zennotor.util.di.module.CoreModule
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.util.threading.ThrowableListener
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.launcher.LivebankConfiguration

import n.n_2

/**
 * Injection context
 *
 */
object InjectionContext {
    /**
     * Null until create or setUiComponent runs; each later call replaces the stored component.
     */
    private var uiComponent: LibuiComponent? = null

    /**
     * Create UI component and enable strict mode
     */
    @JvmStatic
    fun create(uiModule: UiModule, coreComponent: CoreComponent) {
        uiComponent = DaggerLibuiComponent.builder()
            .uiModule(uiModule)
            .coreComponent(coreComponent)
            .build()
        Timber.d(n_2.a(49896) + this)
        enableStrictMode()
    }

    /**
     * Get UI component
     *
     * @return UI component
     */
    @JvmStatic
    fun getUiComponent(): LibuiComponent {
        Timber.d(n_2.a(49897) + this)
        // Throws NullPointerException when nothing has been built or set yet.
        return uiComponent!!
    }

    /**
     * Construct libui dependencies
     */
    fun constructDependencies(context: Context, config: LivebankConfiguration) {
        val threadFactory = SafeThreadFactory(
            object : ThrowableListener {
                // The listener only records the latest throwable; both handle overloads store it
                // and do nothing else, so the withExit flag has no effect.
                override var internalThrowableInfo: Throwable? = null

                override fun handle(throwable: Throwable) {
                    handle(throwable, false)
                }

                override fun handle(throwable: Throwable, withExit: Boolean) {
                    internalThrowableInfo = throwable
                }
            })
        // The core context must be created first, because the next step reads its component
        // through getCoreComponent.
        InjectionCoreContext.create(
            CoreModule(
                context.applicationContext,
                InteractionConfig(config),
                threadFactory
            )
        )

        create(UiModule(context.applicationContext), InjectionCoreContext.getCoreComponent())

        Timber.d(n_2.a(49901))
    }

    /**
     * Determines if UI component is built
     *
     * @return is UI component built
     */
    fun isUiComponentBuilt(): Boolean {
        return uiComponent != null
    }


    /**
     * Strict mode hook; currently does nothing
     */
    @JvmStatic
    fun enableStrictMode() {
    }

    @VisibleForTesting
    fun setUiComponent(uiComponent: LibuiComponent) {
        this.uiComponent = uiComponent
        println(n_2.a(49903) + this)
    }
}
