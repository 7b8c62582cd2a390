package com.zennotor.vcc.android.activities.initializing.contract

/**
 * View shown while the session with the server is being created.
 */
interface SessionInitializationView : InitializationView
