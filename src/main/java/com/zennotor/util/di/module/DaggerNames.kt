/*
 * Declares file-level String constants that @JvmField exposes to Java as plain static fields with
 * no getters. Each is initialized to null, and all are internal to the module. The last property
 * is initialized after them, because top-level initializers run in declaration order. It passes
 * this file's facade class, obtained from MethodHandles.lookup().lookupClass(), together with 215
 * to n_2.a.
 */
package com.zennotor.util.di.module

import java.lang.invoke.MethodHandles
import n.n_2

@JvmField
internal val GSON_PRETTY: String? = null
@JvmField
internal val GSON_DEFAULT: String? = null
@JvmField
internal val IS_BZWBK_FEATERES_ENABLED: String? = null
@JvmField
internal val AUDIO_AGENT_GUEST_PLAYER: String? = null
@JvmField
internal val VIDEO_AGENT_GUEST_PLAYER: String? = null
@JvmField
internal val INCOMING_MEDIA_AVAILABILITY_AGENT_GUEST_STREAM: String? = null
@JvmField
internal val AUDIO_AGENT_HOST_PLAYER: String? = null
@JvmField
internal val VIDEO_AGENT_HOST_PLAYER: String? = null
@JvmField
internal val PERMISSIONS_PREFERENCES: String? = null
@JvmField
internal val INCOMING_MEDIA_AVAILABILITY_AGENT_HOST_STREAM: String? = null
@JvmField
internal val MODEL_NAME: String? = null
@JvmField
internal val FILE_DIR: String? = null
@JvmField
internal val SUMMARY_FILE_DIR: String? = null
@JvmField
internal val IS_MULTISESSION_CHECKED_IN_CHAT: String? = null
@JvmField
internal val SURVEY_ALL_QUESTIONS: String? = null
@JvmField
internal val SURVEY_SINGLE_QUESTION: String? = null
@JvmField
internal val IS_DATE_SEPARATOR_ENABLED: String? = null
/**
 * This constant is declared before the loading property, so its null initializer runs first and
 * cannot overwrite a value set during that load.
 */
@JvmField
internal val SCHEDULER_IO: String? = null

// The native string table fills in the values above when this file class is loaded.
private val stringTableLoaded = n_2.a(MethodHandles.lookup().lookupClass(), 215)
