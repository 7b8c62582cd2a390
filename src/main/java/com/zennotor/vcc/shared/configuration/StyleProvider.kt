/*
 * Applies colors, strokes, gradients and Base64 images from FastCustomizationConfig or from color
 * strings to Android views and drawables. Color strings become ints through getColor, which yields
 * 0 for null or unparsable input. Most setters then branch on the drawable's concrete type:
 * StateListDrawable children are reached through its DrawableContainerState, GradientDrawable gets
 * setColor or setStroke, and other types get PorterDuff color filters. Many public methods return
 * early on a null view or color and wrap their work in a try/catch that logs a warning. The held
 * config is replaced by setFastCustomizationConfig and read by setApplicationViewBackground and
 * setBorderFrameLayoutBorderColor.
 */
package com.zennotor.vcc.shared.configuration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.libraries.borderframelayout.drawable.BorderDrawable
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig.GradientBackground

import n.n_2

const val DEFAULT_DRAWABLE_STROKE_WIDTH_PX = 0

const val MEDIUM_DRAWABLE_STROKE_WIDTH_PX = 0

@Singleton
class StyleProvider @Inject constructor(val context: Context, private var config: FastCustomizationConfig) : IStyleProvider {

    /**
     * Builds an oval background whose color follows the enabled state. A StateListDrawable picks
     * the first entry whose state set matches, so the disabled oval is added first and the empty
     * set acts as the fallback. A view with enabled false shows disabledColor; any other view
     * shows enabledColor.
     */
    override fun setEnabledDisabledOvalBackground(view: ImageView, enabledColor: String, disabledColor: String)
    {
        val enabledColorInt = getColor(enabledColor)
        val disabledColorInt = getColor(disabledColor)
        val bg = StateListDrawable()
        bg.apply {
            // A negative attribute id means the state must be absent, so this set matches only
            // views that are not enabled.
            val disabledState = intArrayOf(-android.R.attr.state_enabled)
            val shapeDisabled = ShapeDrawable(OvalShape())
            // SRC_IN keeps the oval's coverage and replaces its color with the filter color.
            shapeDisabled.setColorFilter(disabledColorInt, PorterDuff.Mode.SRC_IN)
            addState(disabledState, shapeDisabled)

            // Empty state set: matches every remaining state
            val enabledState = intArrayOf()
            val shapeEnabled = ShapeDrawable(OvalShape())
            shapeEnabled.setColorFilter(enabledColorInt, PorterDuff.Mode.SRC_IN)
            addState(enabledState, shapeEnabled)
        }
        view.background = bg
    }

    override fun getFastCustomizationConfig(): FastCustomizationConfig {
        return config
    }

    /**
     * Replacing the config affects only later calls that read it; views already styled keep what
     * they were given.
     */
    override fun setFastCustomizationConfig(fastCustomizationConfig: FastCustomizationConfig)
    {
        config = fastCustomizationConfig
    }

    override fun setSpannableColor(spannable: Spannable, colorInt :Int)
    {
        // The span covers the whole text. SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at its
        // start take the color, while text appended at its end does not.
        spannable.setSpan(ForegroundColorSpan(colorInt), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * An existing background is recolored through setDrawableBackgroundColor, so its shape and
     * stroke stay. Only a view without a background gets a plain color. Exceptions raised along
     * the way are logged and ignored.
     */
    override fun setViewBackgroundColor(view: View?, color: String?)
    {
        if(view == null || color == null) {
            return
        }
        try {
            val background = view.background
            if (background != null) {
                setDrawableBackgroundColor(background, color)
            } else {
                view.setBackgroundColor(getColor(color))
            }
        } catch (ex:Exception){
            Timber.w(ex, n_2.a(51167))
        }

    }

    override fun setCompoundButtonColor(compoundButton: CompoundButton, color: String?) {
        if(color == null) {
            return
        }

        // Parsed directly with Color.parseColor, so an unparsable string throws
        // IllegalArgumentException to the caller.
        val colorInt = Color.parseColor(color)

        CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(colorInt))
    }

    /**
     * Sets a stroke on a background by type. A GradientDrawable is stroked directly. For a
     * StateListDrawable, bitmap children are skipped, gradient children are stroked, and any other
     * child is passed back into this method, so nested state lists are reached. Types matching no
     * branch stay unchanged, and exceptions are logged.
     */
    override fun setDrawableBackgroundStroke(background: Drawable?, color: String?, strokePx: Int)
    {
        if(background == null || color==null) {
            return
        }

        try {
            when (background) {
                is StateListDrawable -> {
                    val stateListDrawable = background

                    // For a StateListDrawable, the constant state is a DrawableContainerState,
                    // whose children array exposes every state's drawable.
                    val dconst = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
                    val children = dconst.children
                    // The children array can have empty slots past the last child, so nulls are
                    // dropped before the loop.
                    for (childDrawable in children.filterNotNull()) {
                        val chd = when (childDrawable) {
                            is BitmapDrawable -> continue
                            is GradientDrawable -> childDrawable
                            else -> {
                                Timber.d(n_2.a(51143))
                                setDrawableBackgroundStroke(childDrawable, color, strokePx)
                                continue
                            }
                        }

                        chd.setStroke(strokePx, getColor(color))
                    }
                }
                is GradientDrawable -> {
                    background.setStroke(strokePx, getColor(color))
                }
                is ColorDrawable-> {
                    // TODO Implement
                }
                is NinePatchDrawable-> {
                    // TODO Implement
                }
            }
        } catch (ex:Exception){
            Timber.w(ex, n_2.a(51145))
        }
    }

    /**
     * A view without a background reaches setDrawableBackgroundStroke with null, and nothing
     * happens.
     */
    override fun setViewBackgroundStroke(view: View?, color: String, strokePx: Int)
    {
        if(view == null){
            return
        }

        try {
            val background = view.background

            setDrawableBackgroundStroke(background, color, strokePx)
         } catch (ex:Exception){
            Timber.w(ex, n_2.a(51176))
        }
    }

    override fun setViewBackgroundStroke(view: View, color: String?) {
        if(color == null) {
            return
        }

        // The shorter overload uses a fixed 2 px stroke.
        setViewBackgroundStroke(view, color, 2)
    }

    /**
     * Needs both colors. The background and progress drawables are each recolored by
     * setDrawableBackgroundColor, which ignores a null drawable.
     */
    override fun setProgressBarBackgroundColorAndStroke(progressBar: ProgressBar, backgroundColor: String?, progressDrawableColor: String?) {
        if (backgroundColor == null || progressDrawableColor == null) {
            return
        }
        val circleBackground = progressBar.background
        val circleProgressDrawable = progressBar.progressDrawable
        setDrawableBackgroundColor(circleBackground, backgroundColor)
        setDrawableBackgroundColor(circleProgressDrawable, progressDrawableColor)
    }

    override fun setViewBackgroundColorAndStroke(view: View, color: String?) {
        if(color == null) {
            return
        }

        // Fill and 2 px stroke get the same color, so the border blends into the fill.
        setViewBackgroundColor(view,color)
        setViewBackgroundStroke(view,color)
    }

    override fun setTextViewTextColor(view: TextView?, color: String?)
    {
        if(view ==null || color == null){
            return
        }

       view.setTextColor(getColor(color))
    }

    /**
     * Each part is skipped on its own when its color is null, because both callees return early on
     * null.
     */
    override fun setViewBackgroundColorAndStroke(view: View, backgroundColor: String?, strokeColor: String?) {
        setViewBackgroundColor(view, backgroundColor)
        setViewBackgroundStroke(view, strokeColor)
    }

    override fun setDrawableBackgroundStroke(background: Drawable?, color: String?)
    {
        if(background == null || color == null){
            return
        }

        setDrawableBackgroundStroke(background, color, 2)
    }

    override fun setViewBackgroundColorAndStroke(
        view: View,
        backgroundColor: String,
        strokeColor: String,
        strokePx: Int
    ) {
        // Fill first, then a stroke of the given width; both work on the view's current
        // background.
        setViewBackgroundColor(view, backgroundColor)
        setViewBackgroundStroke(view, strokeColor, strokePx)
    }

    /**
     * A resource id that cannot be resolved makes setBackgroundResource throw. The exception is
     * logged and the view keeps its old background.
     */
    override fun setViewBackgroundResource(view: View?, resId: Int) {
        if (view == null) {
            return
        }

        try {
            view.setBackgroundResource(resId)
        } catch (ex: Exception) {
            Timber.w(ex, n_2.a(51173))
        }

    }

    override fun setDrawableStrokeColor(drawable: Drawable, color: String, strokeWidthPx: Int) {
        // Only a GradientDrawable gets a stroke here; any other drawable is left unchanged.
        if (drawable !is GradientDrawable) {
            return
        }

        // mutate gives the drawable its own state, so the stroke does not appear on other
        // drawables loaded from the same resource. For a GradientDrawable, mutate returns the same
        // object, so the cast holds.
        val mutableBackgroundDrawable = drawable.mutate() as GradientDrawable

        mutableBackgroundDrawable.setStroke(strokeWidthPx, getColor(color))
    }

    override fun setDrawableStrokeColor(drawable: Drawable, color: String?) {
        if(color == null) {
            return
        }

        setDrawableStrokeColor(drawable, color, 2)
    }

    override fun setProgressBarColor(progressBar: ProgressBar, color: String){
        // SRC_ATOP paints the color only where the indeterminate drawable has pixels, keeping its
        // alpha.
        progressBar.indeterminateDrawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC_ATOP)
    }

    override fun setProgressBarProgressColor(progressBar: ProgressBar?, color: String?){
        if (color == null || progressBar == null)
        {
            return
        }

        // Expects the progress drawable to be a LayerDrawable. Only layer 1 is tinted; layer 0
        // keeps its color.
        val progressDrawable = progressBar.progressDrawable as LayerDrawable
        if (progressDrawable.getDrawable(1) != null){
            progressDrawable.getDrawable(1).setColorFilter(getColor(color), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setRatingBarColor(ratingBar: RatingBar, color: String?){
        if(color == null) {
            return
        }

        // The filter applies to the whole progress drawable, so every layer takes the color.
        ratingBar.progressDrawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC_ATOP)
    }

    override fun setImageViewColor(imageView: ImageView, color: String?){
        if(color == null) {
            return
        }

        // With the same color as multiplier and addend, each RGB channel c becomes min(255,
        // c*m/255 + m). For m = 0x80, black becomes 128 and white stays 255. Alpha is untouched.
        val colorFilter = LightingColorFilter(getColor(color), getColor(color))
        val drawable = imageView.drawable
        // mutate keeps the filter off other drawables that share this image's state.
        drawable.mutate().colorFilter = colorFilter
    }

    override fun setImageViewBackgroundTintColor(view: ImageButton?, color: String?){
        if(color == null || view == null) {
            return
        }

        // The tint list holds one color for every state; parseColor throws on an unparsable
        // string.
        ViewCompat.setBackgroundTintList(
            view,
            ColorStateList.valueOf(Color.parseColor(color))
        )
    }

    override fun setSpannableColor(spannable: Spannable?, color: String?)
    {
        if(color == null || spannable == null) {
            return
        }

        val colorWhite = ForegroundColorSpan(getColor(color))

        // Follows the same span rule as the int overload after converting with getColor, so an
        // invalid string colors the text with 0, which is fully transparent.
        spannable.setSpan(colorWhite, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Chooses the screen background. The configured image is used if the client chose it and one
     * is present. Otherwise the configured color is used when it is non-null, not empty and
     * differs from the value it is compared against. Failing both, hardClientBackgroundColorBlank
     * is used.
     */
    override fun setApplicationViewBackground(view: View?) {
        if(view != null)
        {
            val config = getFastCustomizationConfig()

            Timber.d(n_2.a(51115) + view + n_2.a(51116) + config.isClientBackgroundChoose + n_2.a(51117) + (config.clientBackgroundImage != null))

            if (config.isClientBackgroundChoose && config.clientBackgroundImage != null) {
                setLayoutBackgroundImage(view, config.clientBackgroundImage)
            } else {
                if (config.clientBackgroundColor != null
                    && config.clientBackgroundColor != n_2.a(51118)
                    && (config.clientBackgroundColor?.length ?: 0) > 0
                ) {
                    setViewBackgroundColor(view, config.clientBackgroundColor)
                } else {
                    setViewBackgroundColor(view, config.hardClientBackgroundColorBlank)
                }
            }
        }
    }

    /**
     * For a StateListDrawable, only the child at index 1 is changed; a plain GradientDrawable is
     * changed itself. Any other background, or a child that is not a gradient, is left as it is.
     */
    override fun setButtonGradientBackground(view: View?, gradientBackground: GradientBackground?) {
        if(view == null || gradientBackground == null) {
            return
        }

        when (val background = view.background)
        {
            is StateListDrawable -> {
                val dconst = background.constantState as DrawableContainer.DrawableContainerState
                when (val backgroundGradient = dconst.children[1]) {
                    is GradientDrawable -> {
                        setButtonGradientDrawable(backgroundGradient, gradientBackground, view.resources.displayMetrics)
                    }
                }
            }
            is GradientDrawable -> {
                setButtonGradientDrawable(background, gradientBackground, view.resources.displayMetrics)
            }
        }
    }

    /**
     * With no end color, the start color is used twice, giving a solid fill. The border is 1 dp
     * converted to pixels and truncated: at density 2.75 it is 2 px, and at 1.5 it is 1 px.
     */
    private fun setButtonGradientDrawable(drawable: GradientDrawable, gradientBackground: GradientBackground, dm: DisplayMetrics)
    {
        val clientButtonStartColorHex = getColor(gradientBackground.clientButtonBackgroundStart)
        val clientButtonEndColorHex = gradientBackground.clientButtonBackgroundEnd
            ?.let { getColor(it) } ?: clientButtonStartColorHex
        val clientButtonBorderColorHex = getColor(gradientBackground.clientButtonBorder)
        drawable.colors = intArrayOf(clientButtonStartColorHex, clientButtonEndColorHex)
        drawable.setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm).toInt(), clientButtonBorderColorHex)
    }

    /**
     * Needs all three arguments and a StateListDrawable background. Child 0 takes the active
     * gradient and child 1 the inactive one; each is changed only if it is a GradientDrawable.
     */
    override fun setButtonActiveInactiveGradientBackground(view: View?, activeBackground: GradientBackground?, inactiveBackground: GradientBackground?) {
        if(view == null || activeBackground == null || inactiveBackground == null) {
            return
        }

        when (val background = view.background){
            is StateListDrawable -> {
                val dconst = background.constantState as DrawableContainer.DrawableContainerState

                val activeBackgroundGradient = dconst.children[0]
                val inactiveBackgroundGradient = dconst.children[1]

                when (activeBackgroundGradient) {
                    is GradientDrawable -> {
                        setButtonGradientDrawable(activeBackgroundGradient, activeBackground, view.resources.displayMetrics)
                    }
                }
                when (inactiveBackgroundGradient) {
                    is GradientDrawable -> {
                        setButtonGradientDrawable(inactiveBackgroundGradient, inactiveBackground, view.resources.displayMetrics)
                    }
                }
            }
        }
    }

    override fun setBorderFrameLayoutBorderColor(
        view: BorderFrameLayout?,
        leftBorderColor: String?,
        topBorderColor: String?,
        rightBorderColor: String?,
        bottomBorderColor: String?
    ) {
        if(view == null) {
            return
        }

        // The background must be a BorderDrawable; otherwise the cast throws to the caller.
        val background: BorderDrawable = view.background as BorderDrawable

        // A null side color falls back to the config's hardTransparentColor. The value is parsed
        // with Color.parseColor, which throws on an unparsable value.
        background.setLeftBorderColor(Color.parseColor(leftBorderColor ?: getFastCustomizationConfig().hardTransparentColor));
        background.setTopBorderColor(Color.parseColor(topBorderColor ?: getFastCustomizationConfig().hardTransparentColor));
        background.setRightBorderColor(Color.parseColor(rightBorderColor ?: getFastCustomizationConfig().hardTransparentColor));
        background.setBottomBorderColor(Color.parseColor(bottomBorderColor ?: getFastCustomizationConfig().hardTransparentColor));

        view.background = background;
    }

    /**
     * Recolors each non-null child of a state list by type. Children of other types go through
     * setDrawableBackgroundColor again, so nested containers are reached.
     */
    private fun setStateListBackgroundColor(background: StateListDrawable, color: String)
    {
        val dconst = background.constantState as DrawableContainer.DrawableContainerState
        val children = dconst.children
        for(childDrawable in children.filterNotNull()) {
            if (childDrawable is BitmapDrawable) {
                Timber.d(n_2.a(51103))

                // PorterDuff SRC draws the filter color in place of the bitmap's pixels across its
                // bounds, so the bitmap shows as a solid block of that color.
                childDrawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC)
            } else if (childDrawable is GradientDrawable) {
                Timber.d(n_2.a(51104))

                childDrawable.setColor(getColor(color))
            } else if (childDrawable is ColorDrawable) {
                Timber.d(n_2.a(51105))

                childDrawable.setColor(getColor(color))
            } else {
                Timber.d(n_2.a(51106))

                setDrawableBackgroundColor(childDrawable, color)
            }
        }
    }

    /**
     * A null or empty image is logged and ignored. Otherwise the Base64 text is decoded and scaled
     * through BitmapHelper. Malformed Base64 makes Base64.decode throw IllegalArgumentException,
     * which is logged and leaves the image unchanged.
     */
    override fun setImageViewImage(imageView: ImageView?,image: String?)
    {
        if(imageView == null) {
            return
        }

        if(image == null || image.isEmpty())
        {
            Timber.w(n_2.a(51157), image)
            return
        }

        try
        {
            val imageBytes: ByteArray = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapHelper.getBitmap(context, imageBytes, BitmapHelper.BitmapScaleType.ScreenSizeImage, true)
            imageView.setImageBitmap(bitmap)
        }
        catch (ex: Exception)
        {
            Timber.w(ex, n_2.a(51156))
        }
    }

    /**
     * Uses the same decoding as setImageViewImage, but the bitmap becomes a background tiled in
     * both directions, so a small image repeats to fill the view.
     */
    override fun setLayoutBackgroundImage(view: View, image: String?)
    {
        if(image == null || image.isEmpty())
        {
            Timber.w(n_2.a(51160), image)
            return
        }

        try
        {
            val imageBytes: ByteArray = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapHelper.getBitmap(context, imageBytes, BitmapHelper.BitmapScaleType.ScreenSizeImage, true)

            val layoutBackground = BitmapDrawable(view.resources, bitmap)
            layoutBackground.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            view.background = layoutBackground
        }
        catch (ex: Exception)
        {
            Timber.w(ex, n_2.a(51159))
        }
    }

    /**
     * Null or any parse failure yields 0, which is fully transparent, instead of an exception.
     * Example: "#FF0000" gives 0xFFFF0000, and a name such as "red" is accepted, but "#F00" throws
     * inside parseColor and the method returns 0.
     */
    override fun getColor(hexColor: String?): Int {
        return try {
            if (hexColor != null) {
                return Color.parseColor(hexColor)
            }
            else {
                0
            }
        } catch (ex:Exception){
            Timber.w(n_2.a(51108), hexColor)
            return 0
        }
    }

    override fun setButtonBackgroundTintColor(view: Button?, color: String?)
    {
        if(view == null || color == null) {
            return
        }

        ViewCompat.setBackgroundTintList(
            view,
            ColorStateList.valueOf(Color.parseColor(color))
        )

    }

    override fun setButtonBackgroundColor(view: Button?, color: String?)
    {
        if(view == null || color == null) {
            return
        }
        try {
            // The background must be a GradientDrawable after mutate. A null background or another
            // type throws, and the exception is logged.
            val mutableBackgroundDrawable = view.background.mutate() as GradientDrawable

            mutableBackgroundDrawable.setColor(Color.parseColor(color))

        } catch (ex:Exception){
            Timber.w(ex, n_2.a(51124))
        }
    }

    /**
     * Follows one fixed path: a StateListDrawable whose child 0 is a LayerDrawable whose layer 0
     * is a GradientDrawable. That gradient gets the color; any other background structure is left
     * unchanged.
     */
    override fun setButtonEnabledColor(view: ImageView?, color: String?)
    {
        if(view == null || color == null) {
            return
        }

        val background = view.background
        when (background){
            is StateListDrawable -> {
                val dconst = background.constantState as DrawableContainer.DrawableContainerState
                val layerBackground = dconst.getChild(0)
                when (layerBackground){
                    is LayerDrawable -> {
                        val gradientBackground = layerBackground.getDrawable(0)
                        if (gradientBackground is GradientDrawable){
                            gradientBackground.setColor(getColor(color))
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the image drawable, then tints child 0 with the active color and child 1 with the
     * inactive one using SRC_IN. This runs only when the drawable's constant state is a
     * DrawableContainerState.
     */
    override fun setButtonIconColor(view: ImageView?, activeColor: String?, inactiveColor: String?)
    {
        if(view == null || activeColor == null || inactiveColor == null) {
            return
        }

        val activeColorInt = getColor(activeColor)
        val inactiveColorInt = getColor(inactiveColor)

        val mutableIconDrawable = view.drawable.mutate()

        when (val iconDrawable = mutableIconDrawable.constantState) {
            is DrawableContainer.DrawableContainerState -> {
                val iconDrawableChildren = iconDrawable.children

                val activeGlyphChild = iconDrawableChildren[0]
                val inactiveGlyphChild = iconDrawableChildren[1]

                activeGlyphChild.setColorFilter(activeColorInt, PorterDuff.Mode.SRC_IN)
                inactiveGlyphChild.setColorFilter(inactiveColorInt, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun setButtonFontColor(button: Button?, color: String?)
    {
        if(button == null || color == null) {
            return
        }
        try {
            button.setTextColor(getColor(color))
        } catch (ex:Exception){
            Timber.w(ex, n_2.a(51126))
        }
    }

    override fun setButtonStrokeColor(view: Button?, color: String?)
    {
        if(view == null || color == null) {
            return
        }
        try {
            val mutableBackgroundDrawable = view.background.mutate() as GradientDrawable
            // Uses a fixed 2 px stroke. parseColor throws on a bad string, and the exception is
            // caught and logged.
            mutableBackgroundDrawable.setStroke(2, Color.parseColor(color))
        }
        catch (ex: Exception) {
            Timber.w(ex, n_2.a(51132))
        }
    }

    /**
     * Recolors a drawable by type. State lists are handled per child, GradientDrawable and
     * ColorDrawable through setColor, and BitmapDrawable and LayerDrawable through an SRC filter
     * that replaces their pixels with the color.
     */
    override fun setDrawableBackgroundColor(background: Drawable?, color: String?)
    {
        if(background == null || color == null) {
            return
        }

        // mutate runs before any edit so the change does not spread to other drawables sharing the
        // same constant state. For a state list, this also gives the children edited below their
        // own state.
        background.mutate()
        try {
            when (background) {
                is StateListDrawable -> {
                    Timber.d(n_2.a(51134))

                    setStateListBackgroundColor(background, color)
                }
                is GradientDrawable -> {
                    Timber.d(n_2.a(51135))

                    background.setColor(getColor(color))
                }
                is ColorDrawable -> {
                    Timber.d(n_2.a(51136))

                    background.setColor(getColor(color))
                }
                is BitmapDrawable -> {
                    Timber.d(n_2.a(51137))

                    background.setColorFilter(getColor(color), PorterDuff.Mode.SRC)
                }
                is LayerDrawable -> {
                    Timber.d(n_2.a(51138))

                    background.setColorFilter(getColor(color), PorterDuff.Mode.SRC)
                }
                else -> {
                    // The SDK check comes before the RippleDrawable type check
                    if (DeviceInfoHelper.isSdkMin(Build.VERSION_CODES.LOLLIPOP) && background is RippleDrawable) {
                        Timber.d(n_2.a(51139))

                        background.setColorFilter(getColor(color), PorterDuff.Mode.SRC)
                    } else if (background is NinePatchDrawable) {
                        Timber.d(n_2.a(51140))

                        background.setColorFilter(getColor(color), PorterDuff.Mode.SRC)
                    }
                }
            }
        } catch (ex:Exception){

            Timber.w(ex, n_2.a(51141))
        }
    }

    override fun getEnabledDisabledColorStateList(enabledColor: String, disabledColor: String): ColorStateList {
        val enabledColorInt = getColor(enabledColor)
        val disabledColorInt = getColor(disabledColor)

        // ColorStateList takes the first matching state set, so the disabled entry must stay
        // first, and the empty set then matches every enabled view. Example: an enabled view fails
        // the first set and gets enabledColor.
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
        val colors = intArrayOf(disabledColorInt, enabledColorInt)

        return ColorStateList(states, colors)
    }

    /**
     * Returns a new state list built from two copies of the drawable, leaving the given one
     * unchanged. The drawable must have a constant state and be a GradientDrawable; otherwise the
     * cast throws. Both strokes are 4 px, and a null stroke color falls back to the matching
     * background color.
     */
    override fun mutateDrawableEnabledDisabledStates(
        drawable: Drawable,
        enabledBgColor: String,
        enabledStrokeColor: String?,
        disabledBgColor: String,
        disabledStrokeColor: String?
    ): StateListDrawable {
        val enabledBgColorInt = getColor(enabledBgColor)
        val enabledStrokeColorInt = if(enabledStrokeColor != null) getColor(enabledStrokeColor) else enabledBgColorInt

        // newDrawable returns a copy that shares state with the original. mutate separates it, so
        // the two copies can hold different colors.
        val enabledDrawable = (drawable.constantState?.newDrawable()?.mutate() as GradientDrawable).apply {
            setColor(enabledBgColorInt)
            setStroke(4, enabledStrokeColorInt)
        }

        val clientDisabledBgColorInt = getColor(disabledBgColor)
        val disabledStrokeColorInt = if(disabledStrokeColor != null) getColor(disabledStrokeColor) else clientDisabledBgColorInt

        val disabledDrawable =
            (drawable.constantState?.newDrawable()?.mutate() as GradientDrawable).apply {
                setColor(clientDisabledBgColorInt)
                setStroke(4, disabledStrokeColorInt)
            }
        val stateDrawable = StateListDrawable().apply {
            // Disabled goes first for the same first-match reason as in
            // getEnabledDisabledColorStateList.
            addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
            addState(intArrayOf(), enabledDrawable)
        }


        return stateDrawable

    }
}
