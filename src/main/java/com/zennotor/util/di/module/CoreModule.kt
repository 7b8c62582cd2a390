package com.zennotor.util.di.module

import android.content.Context

import com.ailleron.dagger.Module
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.vcc.android.interaction.model.InteractionConfig

/**
 * Core module of this build: the bindings of BaseCoreModule plus the interface bindings of
 * BindsCoreModule, with the default chat setup.
 */
@Module(includes = [BindsCoreModule::class])
class CoreModule(context: Context,
                 config: InteractionConfig,
                 threadFactory: SafeThreadFactory
) : BaseCoreModule(context, config, threadFactory)
