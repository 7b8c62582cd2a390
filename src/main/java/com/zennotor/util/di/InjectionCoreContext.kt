package com.zennotor.util.di

import com.ailleron.timber.log.Timber
import com.zennotor.util.di.component.CoreComponent
import com.zennotor.util.di.component.DaggerCoreComponent
import com.zennotor.util.di.module.CoreModule
import com.zennotor.util.di.module.StreamsModule

/**
 * Holds the core dependency graph (services, streams, media and interaction objects) shared by
 * the whole SDK. InjectionContext builds the UI graph on top of it.
 */
object InjectionCoreContext {
    private var coreComponent: CoreComponent? = null

    /**
     * Builds the core component from the given module and replaces any earlier one; objects cached
     * by the earlier component are not reused.
     */
    @JvmStatic
    fun create(coreModule: CoreModule) {
        coreComponent = DaggerCoreComponent.builder()
            .coreModule(coreModule)
            .streamsModule(StreamsModule())
            .build()
        Timber.d("Core component created: %s", coreComponent)
    }

    /**
     * @throws IllegalStateException if create has not run yet
     */
    @JvmStatic
    fun getCoreComponent(): CoreComponent {
        return coreComponent ?: throw IllegalStateException("Core component is not created")
    }

    @JvmStatic
    fun isCoreComponentBuilt(): Boolean = coreComponent != null
}
