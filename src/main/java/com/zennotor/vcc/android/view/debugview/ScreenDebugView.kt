/*
 * Shows on-screen debug lines for one direction id as a vertical stack of monospace text rows, fed
 * by ScreenDebugManager change callbacks. Visibility drives the subscription: becoming visible
 * sets the listening flag and attaches this view as a listener, and hiding clears the flag and
 * detaches it. Attaching to a window resubscribes only while the flag is set, and detaching from a
 * window always unsubscribes. Each update for the matching direction rebuilds the rows when the
 * line count changes, colours the first and last rows by the last downlink change type, then fills
 * in the texts. setAgentDirectionId must run before the first update arrives, because directionId
 * is lateinit.
 */
package com.zennotor.vcc.android.view.debugview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import strings.StringTable

class ScreenDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ScreenDebugManager.ChangeListener {

    @Inject
    lateinit var screenDebugManager: ScreenDebugManager
    @Inject
    lateinit var styleProvider: IStyleProvider

    private var labels: MutableList<TextView> = mutableListOf()
    private lateinit var directionId: String
    /**
     * Records whether the view should receive updates, so that reattaching to a window
     * resubscribes only if the view was visible.
     */
    private var listening = false

    init {
        InjectionContext.getUiComponent().inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        bringToFront()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringTable.get(12767) + visibility)
        // Every value other than VISIBLE, both INVISIBLE and GONE, counts as hidden and
        // unsubscribes.
        when (visibility) {
            View.VISIBLE -> onViewVisible()
            else -> onViewHidden()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        screenDebugManager.detachVideoQualityListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (listening) {
            screenDebugManager.attachVideoQualityListener(this)
        }
    }

    private fun onViewHidden() {
        Timber.d(StringTable.get(12750))
        listening = false
        screenDebugManager.detachVideoQualityListener(this)
    }

    private fun onViewVisible() {
        Timber.d(StringTable.get(12752))
        listening = true
        screenDebugManager.attachVideoQualityListener(this)
    }

    /**
     * Throws away all rows and inflates labelsSize new ones, so a size of 0 leaves the view empty.
     */
    private fun resetView(labelsSize: Int) {
        removeAllViews()
        labels.clear()
        repeat(labelsSize) {
            val view : TextView = LayoutInflater.from(context).inflate(R.layout.on_screen_debug_entry, this, false) as TextView
            view.typeface = Typeface.MONOSPACE
            labels.add(view)
            addView(view)
        }
    }

    override fun onScreenDebugChange(generalScreenDebugInfoUpdate: GeneralScreenDebugInfo) {

        // Updates for other directions are dropped before any row is touched.
        if (generalScreenDebugInfoUpdate.directionId != directionId) {
            return
        }

        val messages = generalScreenDebugInfoUpdate.messages()

        if (generalScreenDebugInfoUpdate.lastDownlinkChangeType == LastDownlinkChangeType.DOWN) {
            Timber.d(StringTable.get(12760) + messages.joinToString(StringTable.get(12761)))
        }

        // Rows are rebuilt only when the counts differ. For example, 3 rows and 5 messages give 5
        // new rows, while equal counts reuse the existing rows.
        if (messages.size != labels.size) {
            resetView(messages.size)
        }

        val titleColor = getColorByDownlinkType(generalScreenDebugInfoUpdate.lastDownlinkChangeType)
        // With a single message, both colour calls style the same row.
        styleProvider.setTextViewTextColor(labels[0], titleColor)
        styleProvider.setTextViewTextColor(labels[messages.size-1], titleColor)
        for (i in messages.indices) {
            labels[i].text = messages[i]
        }
        TraceLog.trace(StringTable.get(12763) + messages)
    }

    // Picks the colour style key by the change type
    private fun getColorByDownlinkType(type: LastDownlinkChangeType?) =
        when (type) {
            // A null type and DOWN fall through to the else key.
            LastDownlinkChangeType.NONE -> StringTable.get(12749)
            LastDownlinkChangeType.UP -> StringTable.get(12748)
            else -> StringTable.get(12747)
        }

    /**
     * Chooses which direction's updates onScreenDebugChange accepts.
     */
    override fun setAgentDirectionId(directionId: String) {
        this.directionId = directionId
    }

}
