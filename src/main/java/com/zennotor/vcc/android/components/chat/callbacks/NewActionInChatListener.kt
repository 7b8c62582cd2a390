package com.zennotor.vcc.android.components.chat.callbacks

/**
 * The callback carries only the action type, no message data.
 */
interface NewActionInChatListener {

    /**
     * Upload states come in ACTIVE and INACTIVE pairs; a when expression over this enum must cover
     * all seven values.
     */
    enum class ActionType {

        /**
         * Upload attachments action became active.
         */
        UPLOAD_REQUEST_ACTIVE,

        /**
         * Upload attachments action became inactive.
         */
        UPLOAD_REQUEST_INACTIVE,

        /**
         * Upload request notification became active.
         */
        UPLOAD_REQUEST_NOTIFICATION_ACTIVE,

        /**
         * Upload request notification became inactive.
         */
        UPLOAD_REQUEST_NOTIFICATION_INACTIVE,

        /**
         * Simple message was received from consultant.
         */
        TEXT,

        /**
         * File download has started.
         */
        FILE_DOWNLOAD_STARTED,

        /**
         * File download has finished.
         */
        FILE_DOWNLOAD_FINISHED,
    }


    /**
     * New action appeared in chat.
     */
    fun onNewActionInChat(type: ActionType)


}
