/*
 * Declares what a debug view must offer on top of LegacyView: an orientation-change callback, a
 * general spawn entry point, and primary and auxiliary spawners for circles and lines sized from
 * the screen's pixel dimensions.
 */
package com.zennotor.vcc.android.activities.contracts

import android.util.DisplayMetrics
import android.view.LayoutInflater
import com.zennotor.vcc.android.architecture.LegacyView

interface AVRendererDebugView : LegacyView
{
    fun onOrientationChanged()
    fun spawnChildren()
    
    fun spawnCirclesPrimary(layoutInflater: LayoutInflater, screenWidthPx: Int, screenHeightPx: Int, divider: Int = 4)
    fun spawnCirclesAuxiliary(layoutInflater: LayoutInflater, screenWidthPx: Int, screenHeightPx: Int, circumferencePx: Int = 100)
    
    // The default divider 3 / 1f is Float division and evaluates to 3.0f.
    fun spawnLinesPrimary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, screenWidthPx: Int, screenHeightPx: Int, divider: Float = 3 / 1f)
    fun spawnLinesAuxiliary(layoutInflater: LayoutInflater, displayMetrics: DisplayMetrics, screenWidthPx: Int, screenHeightPx: Int, auxiliaryLinesSpacingPx: Int = 100)
}
