/*
 * Defines the action names and extra keys for broadcasts exchanged with the outside app.
 * @file:JvmName fixes the name of the Java facade class, so Java callers reach these constants
 * under that name.
 */
@file:JvmName("LivebankDefaultExternalAppCommunicationApiKt")

package com.zennotor.vcc.android.communication

const val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_KEY_LEGACY =
    ""

const val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_BOOL_PAYLOAD_KEY_LEGACY =
    ""

const val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_OK_KEY =
    ""

const val OUTGOING_INTENT_LIVEBANK_CLOSING_STATUS_ERROR_KEY =
    ""

const val OUTGOING_INTENT_LIVEBANK_HIDDEN =
    ""

const val OUTGOING_INTENT_USER_ACTIVITY_KEY =
    ""
const val OUTGOING_INTENT_USER_ACTIVITY_BOOL_PAYLOAD_KEY =
    ""

const val OUTGOING_INTENT_LIVEBANK_NEW_AGENT_MESSAGE =
    ""

const val INCOMING_INTENT_TERMINATION_KEY =
    ""

const val INCOMING_INTENT_TERMINATION_PERMISSION =
    ""

const val SESSION_EXTENSION_INTENT_ACTION =
    ""
