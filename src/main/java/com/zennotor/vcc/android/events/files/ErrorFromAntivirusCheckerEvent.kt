package com.zennotor.vcc.android.events.files

/**
 * The server's antivirus check rejected a file the customer sent.
 */
class ErrorFromAntivirusCheckerEvent
