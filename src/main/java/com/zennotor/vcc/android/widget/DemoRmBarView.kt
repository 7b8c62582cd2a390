/*
 * Top bar of the chat screen, showing either a client logo or the consultant's avatar, name and
 * title, plus an optional back button. Callers switch these parts through public methods:
 * showConsultantInfo hides the logo and fills both texts, and hideConsultantInfo hides the avatar
 * and texts again. Colors and the logo image come from the style provider's fast customization
 * config and are applied only when setDynamicStyle is called. The avatarEnabled flag limits when
 * the avatar may appear and sets the alignment of the info layout, and showConsultantInfo reads it
 * again on each call.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

import unnamed.LazyFactory

import StringResources.StringTable

class DemoRmBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Resolved on first use, which must come after injection, since styleProvider is only set
     * outside edit mode.
     */
    private val fastCustomizationConfig by LazyFactory.lazy {
        styleProvider.getFastCustomizationConfig()
    }

    private val backButton: ImageView by bindView(R.id.button_back)
    private val lbLogo: ImageView by bindView(R.id.lb_logo)
    private val consultantNameText: TextView by bindView(R.id.consultant_name_text)
    private val consultantSubtitleText: TextView by bindView(R.id.consultant_subtitle_text)
    private val avatarImageView: RoundedImageView by bindView(R.id.consultant_avatar)
    private val consultantInfoLayout: LinearLayout by bindView(R.id.consultant_info_layout)

    /**
     * Inflation comes first so that the bound views exist; in edit mode injection is skipped and
     * sample texts from the string table fill the name and subtitle.
     */
    init {
        inflate(context, R.layout.rm_bar_view_layout, this)
        if (!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        } else {
            setConsultantNameText(StringTable.get(6620))
            setConsultantTitleText(StringTable.get(6621))
        }
    }

    /**
     * Makes the name visible as well as setting it, and logs the value through Timber.
     */
    private fun setConsultantNameText(content: CharSequence) {
        Timber.d(StringTable.get(6622) + content)
        consultantNameText.visibility = View.VISIBLE
        consultantNameText.text = content
    }

    private fun setConsultantTitleText(content: CharSequence) {
        Timber.d(StringTable.get(6623) + content)
        consultantSubtitleText.visibility = View.VISIBLE
        consultantSubtitleText.text = content
    }

    /**
     * Leaves the logo as it is; callers use showLogo separately if it should take the place of the
     * info.
     */
    fun hideConsultantInfo() {
        Timber.d(StringTable.get(6625))
        avatarImageView.visibility = View.GONE

        consultantNameText.visibility = View.GONE
        consultantSubtitleText.visibility = View.GONE
    }

    fun hideLogo() {
        lbLogo.visibility = View.GONE
    }

    fun setBackButtonVisible(visible: Boolean) {
        backButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setConsultantAvatar(avatarData: AvatarData?) {
        avatarImageView.setImageBitmap(renderAvatar(context, avatarData))
    }

    /**
     * Needs injection to have run, because it reads styleProvider and the lazily resolved config.
     */
    fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(consultantNameText, fastCustomizationConfig.clientConsultantNameColor)
        styleProvider.setTextViewTextColor(consultantSubtitleText, fastCustomizationConfig.clientConsultantTitleColor)
        val clientLogoUri = fastCustomizationConfig.clientLogo
        styleProvider.setImageViewImage(lbLogo, clientLogoUri)
    }

    fun setOnBackButtonClickListener(function: (View) -> Unit) {
        backButton.setOnClickListener { v -> function(v) }
    }

    fun showConsultantInfo(name: String, title: String) {
        Timber.d(StringTable.get(6632))
        // The avatar is then shown only when avatarEnabled is true, whatever its visibility was
        // before.
        lbLogo.visibility = View.GONE

        //Jesli avatar jest wylaczony, to ten widok nie bedzie widoczny
        //domyslnie widok widoczny jest
        avatarImageView.visibility = if (!avatarEnabled) View.GONE else View.VISIBLE

        setConsultantNameText(name)
        setConsultantTitleText(title)
    }

    fun showLogo() {
        lbLogo.visibility = View.VISIBLE
    }

    /**
     * Defaults to true. The setter can hide the avatar but never reveal it: VISIBLE with false
     * becomes GONE, and GONE with true stays GONE until showConsultantInfo runs. The check reads
     * the new value because the field is assigned first. The info layout is aligned to END when
     * the avatar is enabled and centered horizontally otherwise.
     */
    var avatarEnabled = true
        set(value) {
            field = value
            avatarImageView.visibility = if (avatarImageView.visibility == View.VISIBLE && avatarEnabled)
                View.VISIBLE
            else
                View.GONE

            consultantInfoLayout.gravity = if (avatarEnabled) Gravity.END else Gravity.CENTER_HORIZONTAL
        }
}
