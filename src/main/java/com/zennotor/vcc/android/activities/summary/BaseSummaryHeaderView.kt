/*
 * Abstract ConstraintLayout base for the summary header; subclasses implement init, and
 * JvmOverloads supplies the constructors used for inflation.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base class for summary header view.
 */
abstract class BaseSummaryHeaderView : ConstraintLayout {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
      super(context, attrs, defStyleAttr)

  abstract fun init()
}
