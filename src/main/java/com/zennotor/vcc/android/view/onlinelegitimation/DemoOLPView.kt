package com.zennotor.vcc.android.view.onlinelegitimation

import com.zennotor.util.extensions.addView

/**
 * Callers give only the layout resource, and this layout is passed as the parent.
 */
fun DemoOLPParentLayout.addView(layoutResourceId: Int) {
    addView(layoutResourceId, this, false)
}
