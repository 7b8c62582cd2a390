/*
 * Abstract ConstraintLayout base for summary resource views; each subclass must implement initView
 * and hasAnyContent.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base class for resources views shown in the summary.
 */
abstract class BaseResourcesView : ConstraintLayout {

  abstract fun initView()
  abstract fun hasAnyContent(): Boolean

  /**
   * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
   * created from code or inflated from XML.
   */
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
      super(context, attrs, defStyleAttr)
}
