/*
 * Abstracts JSON parsing and serialization together with creation of an Ion load builder, so
 * callers can depend on an interface.
 */
package com.zennotor.vcc.shared.communication.proxies

import com.ailleron.ion.builder.Builders
import com.ailleron.ion.builder.LoadBuilder

/**
 * Wraps around ION instance.
 */
interface IIonWrapper {
    fun <T> parseToType(json: String, type: Class<T>): T

    fun <T> serializeToJson(obj: T): String

    fun forNoUrl(): LoadBuilder<Builders.Any.B>
}
