package com.zennotor.vcc.android.communication

/**
 * The party that monitors the host application's incoming broadcasts (see
 * ExternalAppCommunicationApi.startIncomingBroadcastsMonitoring). No incoming broadcast is handled
 * yet, so it is told about none.
 */
interface ExternalAppCommunicationApiListener
