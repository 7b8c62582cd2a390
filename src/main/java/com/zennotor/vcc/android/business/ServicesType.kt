package com.zennotor.vcc.android.business

import com.zennotor.vcc.android.VccSystemException
import StringResources.StringTable

/**
 * Enum represents available services.
 */
enum class ServicesType {
    /**
     * Audio services' type.
     */
    AUDIO,
    /**
     * Video services' type.
     */
    VIDEO;

    companion object {

        /**
         * Parse method for creating object of ServicesType from string data.
         */
        fun parse(input: String): ServicesType {
            // Exact, case-sensitive match against two table entries; any other input throws
            // VccSystemException instead of defaulting.
            return when (input) {
                StringTable[50303] -> VIDEO
                StringTable[50304] -> AUDIO
                else -> throw VccSystemException(StringTable[50305])
            }
        }
    }

}
