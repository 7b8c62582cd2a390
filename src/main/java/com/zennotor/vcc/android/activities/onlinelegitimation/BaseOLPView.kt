/*
 * An abstract ConstraintLayout base for views of the online legitimation process that holds an
 * injected OLPPresenter and turns every visibility change into one of two subclass hooks. The
 * presenter is lateinit, so it must be injected before it is read.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPView
import StringResources.StringTable

abstract class BaseOLPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), OLPView {
    @Inject
    lateinit var presenter: OLPPresenter

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringTable.lookup(19631) + visibility)
        // Only VISIBLE calls onViewVisible; INVISIBLE and GONE both count as hidden, so
        // onViewHidden can run several times in a row.
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    abstract fun onViewVisible()

    abstract fun onViewHidden()
}
