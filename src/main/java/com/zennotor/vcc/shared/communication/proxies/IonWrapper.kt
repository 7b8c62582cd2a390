/*
 * Implements the wrapper by sending JSON work to the Gson instance named gson_default and builder
 * creation to Ion, bound to the injected context.
 */
package com.zennotor.vcc.shared.communication.proxies

import android.content.Context
import com.ailleron.dagger.Lazy
import com.ailleron.gson.Gson
import com.ailleron.ion.Ion
import com.ailleron.ion.builder.Builders
import com.ailleron.ion.builder.LoadBuilder
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton

/**
 * Wrapper for Ion instance, also serializing and parsing JSON with Gson.
 */
@Singleton
class IonWrapper @Inject constructor(
        private val context: Context,
        @Named("gson_default")
        private val gson: Lazy<Gson>,
        private val ion: Lazy<Ion>) : IIonWrapper {

    /**
     * Gson and Ion are both injected as Lazy, so neither instance is obtained until the first call
     * that needs it.
     */
    override fun forNoUrl(): LoadBuilder<Builders.Any.B> = ion.get().build(context)

    override fun <T> parseToType(json: String, type: Class<T>): T = gson.get().fromJson(json, type)

    override fun <T> serializeToJson(obj: T): String = gson.get().toJson(obj)
}
