package com.zennotor.vcc.android.events

/**
 * Published when the information about the interaction's participants has changed.
 */
class ParticipantInfoUpdatedEvent
