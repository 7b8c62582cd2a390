/*
 * Registers hand-written Gson deserializers for two REST response types: TurnUrl from two string
 * fields, and GetOutOfWorkingHoursStateResponse from a mix of nullable and boolean fields. Each
 * deserializer returns a default-constructed object when it is given a null element.
 * registerGsonNetworkAdapters applies only the TurnUrl registration, so the working-hours adapter
 * has to be registered on the builder separately.
 */
package com.zennotor.util.gsonadapters

import com.ailleron.gson.GsonBuilder
import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse
import com.zennotor.vcc.android.rest.TurnUrl
import n.n_2
import java.lang.reflect.Type

fun GsonBuilder.registerGsonNetworkAdapters(): GsonBuilder = registerTurnUrlAdapter()

/**
 * registerTypeAdapter returns the same builder, so the result can be chained with further builder
 * calls.
 */
fun GsonBuilder.registerTurnUrlAdapter(): GsonBuilder = registerTypeAdapter(
    TurnUrl::class.java,
    object : JsonDeserializer<TurnUrl> {
        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): TurnUrl {
            val jsonObject = jsonElement?.asJsonObject

            return jsonObject?.let {
                // Keys here are matched exactly by plain indexing, not case-insensitively as
                // getIgnoreCase does in the rich-content adapters.
                val url = it[n_2.a(10713)].asString
                val ip = it[n_2.a(10715)].asString
                TurnUrl().also { turnUrl ->
                    turnUrl.url = url
                    turnUrl.ip = ip
                }
            } ?: TurnUrl()
        }
    }
)

fun GsonBuilder.registerOutOfWorkingHoursStateResponseAdapter(): GsonBuilder = registerTypeAdapter(
    GetOutOfWorkingHoursStateResponse::class.java,
    object : JsonDeserializer<GetOutOfWorkingHoursStateResponse> {
        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): GetOutOfWorkingHoursStateResponse {
            val jsonObject = jsonElement?.asJsonObject

            return jsonObject?.let {
                // The message and remaining-time fields map a JSON null to a Kotlin null. The
                // three availability flags are read straight through asBoolean and get no such
                // mapping.
                GetOutOfWorkingHoursStateResponse().also { response ->
                    it[n_2.a(20706)].let { channelUnavailableMessage ->
                        response.channelUnavailableMessage =
                            if (channelUnavailableMessage.isJsonNull) null else channelUnavailableMessage.asString
                    }
                    it[n_2.a(20708)].let { isChatChannelAvailable ->
                        response.isChatChannelAvailable = isChatChannelAvailable.asBoolean
                    }
                    it[n_2.a(20710)].let { isAudioChannelAvailable ->
                        response.isAudioChannelAvailable = isAudioChannelAvailable.asBoolean
                    }
                    it[n_2.a(20712)].let { isVideoChannelAvailable ->
                        response.isVideoChannelAvailable = isVideoChannelAvailable.asBoolean
                    }
                    // For example, a JSON null leaves chatRemainingWorkingTimeInSeconds null,
                    // while a JSON 3600 is stored as the Int 3600 through asInt.
                    it[n_2.a(20714)].let { chatRemainingWorkingTimeInSeconds ->
                        response.chatRemainingWorkingTimeInSeconds =
                            if (chatRemainingWorkingTimeInSeconds.isJsonNull) null else chatRemainingWorkingTimeInSeconds.asInt
                    }
                }
            } ?: GetOutOfWorkingHoursStateResponse()
        }
    }
)
