/*
 * Enumerates three environment kinds, NONE, DEV and PROD, for build flavours.
 */
package com.zennotor.vcc.android.helpers

enum class FlavorEnvironmentType {
    NONE,
    DEV,
    PROD
}
