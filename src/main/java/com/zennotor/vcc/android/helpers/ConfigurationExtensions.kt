/*
 * True only for ORIENTATION_PORTRAIT; landscape and undefined orientations give false.
 */
package com.zennotor.vcc.android.helpers

import android.content.res.Configuration

internal val Configuration.isPortraitMode
    inline get() = orientation == Configuration.ORIENTATION_PORTRAIT
