/*
 * Declares styling operations that take colors as strings, mostly nullable, and apply them to
 * views, drawables, spannables and a BorderFrameLayout. It also gives access to the
 * FastCustomizationConfig those colors come from. Several operations are overloaded, with shorter
 * forms that leave out a stroke width or take a single color for both fill and stroke.
 */
package com.zennotor.vcc.shared.configuration

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

interface IStyleProvider {

    fun setButtonFontColor(button: Button?, color: String?)
    fun setFastCustomizationConfig(fastCustomizationConfig: FastCustomizationConfig)
    /**
     * Turns a color string into a packed ARGB int, the form the other operations pass to Android
     * drawing calls.
     */
    fun getColor(hexColor: String?): Int
    /**
     * Returns a list that maps the disabled state to one color and every other state to the other.
     */
    fun getEnabledDisabledColorStateList(enabledColor: String, disabledColor: String): ColorStateList
    fun setViewBackgroundStroke(view: View?, color: String, strokePx: Int)
    fun setViewBackgroundResource(view: View?, resId: Int)
    fun setImageViewColor(imageView: ImageView, color: String?)
    fun setCompoundButtonColor(compoundButton: CompoundButton, color: String?)

    fun setImageViewBackgroundTintColor(view: ImageButton?, color: String?)
    fun setButtonBackgroundTintColor(view: Button?, color: String?)

    fun setViewBackgroundColorAndStroke(
        view: View,
        backgroundColor: String,
        strokeColor: String,
        strokePx: Int
    )

    fun setTextViewTextColor(view: TextView?, color: String?)
    fun setProgressBarColor(progressBar: ProgressBar, color: String)
    fun setDrawableBackgroundColor(background: Drawable?, color: String?)
    fun setEnabledDisabledOvalBackground(view: ImageView, enabledColor: String, disabledColor: String)
    fun setButtonActiveInactiveGradientBackground(
        view: View?,
        activeBackground: FastCustomizationConfig.GradientBackground?,
        inactiveBackground: FastCustomizationConfig.GradientBackground?
    )

    /**
     * Overload without a width; StyleProvider uses a 2 px stroke for it.
     */
    fun setViewBackgroundStroke(view: View, color: String?)
    fun setRatingBarColor(ratingBar: RatingBar, color: String?)
    fun setButtonGradientBackground(view: View?, gradientBackground: FastCustomizationConfig.GradientBackground?)
    fun setButtonStrokeColor(view: Button?, color: String?)
    /**
     * Two overloads: one takes an already resolved color int, the other a color string that may be
     * null.
     */
    fun setSpannableColor(spannable: Spannable, colorInt: Int)
    fun setSpannableColor(spannable: Spannable?, color: String?)
    /**
     * Every parameter defaults to null, so callers can pass only the view and the sides they name.
     * StyleProvider paints unnamed sides with the config's transparent color.
     */
    fun setBorderFrameLayoutBorderColor(
        view: BorderFrameLayout? = null,
        leftBorderColor: String? = null,
        topBorderColor: String? = null,
        rightBorderColor: String? = null,
        bottomBorderColor: String? = null
    )

    fun setProgressBarProgressColor(progressBar: ProgressBar?, color: String?)
    fun setImageViewImage(imageView: ImageView?, image: String?)

    fun setViewBackgroundColor(view: View?, color: String?)
    fun setViewBackgroundColorAndStroke(view: View, backgroundColor: String?, strokeColor: String?)
    fun setViewBackgroundColorAndStroke(view: View, color: String?)

    fun setDrawableStrokeColor(drawable: Drawable, color: String?)
    fun setDrawableStrokeColor(drawable: Drawable, color: String, strokeWidthPx: Int)

    fun setProgressBarBackgroundColorAndStroke(
        progressBar: ProgressBar,
        backgroundColor: String?,
        progressDrawableColor: String?
    )

    fun setDrawableBackgroundStroke(background: Drawable?, color: String?)
    fun setDrawableBackgroundStroke(background: Drawable?, color: String?, strokePx: Int)
    fun setButtonIconColor(view: ImageView?, activeColor: String?, inactiveColor: String?)
    fun setLayoutBackgroundImage(view: View, image: String?)
    fun setApplicationViewBackground(view: View?)

    /**
     * Returns the configuration currently held; setFastCustomizationConfig replaces it.
     */
    fun getFastCustomizationConfig(): FastCustomizationConfig
    fun setButtonBackgroundColor(view: Button?, color: String?)
    fun setButtonEnabledColor(view: ImageView?, color: String?)
    /**
     * Returns a new StateListDrawable built from copies of the given drawable. Stroke colors
     * default to null, and StyleProvider then uses the matching background color instead.
     */
    fun mutateDrawableEnabledDisabledStates(
        drawable: Drawable,
        enabledBgColor: String,
        enabledStrokeColor: String? = null,
        disabledBgColor: String,
        disabledStrokeColor: String? = null
    ): StateListDrawable
}
