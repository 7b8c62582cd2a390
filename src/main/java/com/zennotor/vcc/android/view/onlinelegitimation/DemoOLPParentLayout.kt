/*
 * Holds a single child view and runs callbacks registered against a view id when a child with that
 * id is added. The addView overloads taking a callback insert the view first and record the
 * callback with the child's id afterwards. Each addition then triggers onViewAdded, which checks
 * the child count and calls every stored callback whose id matches.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennotor.util.extensions.emptyPairListOf
import com.zennotor.util.extensions.firstChild
import com.zennotor.util.extensions.inflate
import n.n_2

class DemoOLPParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Entries are never removed, so a callback fires again every time a view with its id is added.
     */
    var viewAddedCallbacks = emptyPairListOf<(View) -> Unit, Int>()

    fun addView(
        @LayoutRes layoutResId: Int,
        parent: ViewGroup,
        attachToParent: Boolean,
        callback: (View) -> Unit
    ) {
        val inflatedView = context.inflate(layoutResId, parent, attachToParent)
        addView(inflatedView, callback)
    }

    private fun notifyCallbacks(addedView: View) {
        // All views lacking an id share View.NO_ID, so their callbacks match one another.
        viewAddedCallbacks
            .filter { (callback, id) -> id == addedView.id }
            .forEach { (callback, id) -> callback(addedView) }
    }

    fun getChild(): View? = firstChild()

    // The layout holds exactly one child.
    override fun onViewAdded(child: View?) {
        // onViewAdded runs after the child is already counted, so the first child gives a count of
        // one.
        require(childCount == 1) { n_2.a(38121) }
        super.onViewAdded(child)
        notifyCallbacks(child!!)
    }

    override fun addView(child: View?) {
        // Checked before insertion, so adding a second child fails with IllegalArgumentException.
        require(childCount == 0) { n_2.a(38118) }
        super.addView(child)
    }

    fun addView(child: View, callback: (View) -> Unit) {
        addView(child)
        // Registered after the add, so this callback misses the current addition and fires only
        // when a view with the same id is added later.
        viewAddedCallbacks.add(callback to child.id)
    }
}
