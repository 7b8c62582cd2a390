package com.zennotor.vcc.android.activities.onlinelegitimation

import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener

/**
 * Video stream events followed by a screen that also shows the OLP camera preview: the client's
 * camera stream and the consultant's stream.
 */
interface OLPVideoListener : ClientVideoListener, ConsultantVideoListener
