package com.zennotor.vcc.shared.configuration

/**
 * Both stroke widths are 0 px, so the two constants give the same value.
 */
const val DEFAULT_DRAWABLE_STROKE_WIDTH_PX = 0

const val MEDIUM_DRAWABLE_STROKE_WIDTH_PX = 0
