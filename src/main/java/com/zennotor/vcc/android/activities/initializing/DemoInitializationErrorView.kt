/*
 * Shows an initialization error as a LinearLayout with a header, a subheader and a close button,
 * inflated from initializing_error_view. Every constructor injects the style and text providers,
 * inflates the layout and wires the close button. onSettingsDownloaded restyles the views, and
 * onTextResourcesDownloaded resets the button caption. setErrorReasonText turns an error event's
 * title and message into display text. It tries each one as an ApplicationTextResourcesKey name,
 * then falls back to the raw event text, then to a fixed fallback. Close clicks are logged and
 * passed to interactionViewCallback when one is set.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.TypefaceButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import n.n_2

class DemoInitializationErrorView : LinearLayout, InitializationErrorView {
  /**
   * Receives close clicks; while it is null, a click is only logged.
   */
  override var interactionViewCallback: InitializationErrorViewListener? = null

  @Inject
  lateinit var styleProvider: IStyleProvider
  @Inject
  lateinit var textResourcesProvider: ITextResourcesProvider

  /**
   * These ids belong to the layout inflated in init, so header, subheader and closeButton are
   * usable only after init has run.
   */
  private val header by bindView<TextView>(R.id.initializing_error_header)
  private val subheader by bindView<TextView>(R.id.initializing_error_subheader)
  private val closeButton by bindView<TypefaceButton>(R.id.initializing_error_close_button)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
    init(context)
  }

  constructor(context: Context) : super(context, null, 0) {
    init(context)
  }

  /**
   * Injection runs first so the lateinit providers are set before any refresh. Inflating with
   * attachToRoot true makes the layout's views children of this view, which must happen before
   * closeButton is looked up for its listener.
   */
  private fun init(context: Context) {
    InjectionContext.getUiComponent().inject(this)
    LayoutInflater.from(context).inflate(R.layout.initializing_error_view, this, true)
    closeButton.setOnClickListener { onCloseButtonClick() }
  }

  private fun onCloseButtonClick() {
    Timber.d(n_2.a(30248))
    interactionViewCallback?.onInitializationErrorViewCloseClicked()
  }

  private fun refreshViewStyle() {
    val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
    styleProvider.setTextViewTextColor(header, fastCustomizationConfig.hardClientMainColorBlank)
    styleProvider.setTextViewTextColor(subheader, fastCustomizationConfig.hardClientMainColorBlank)
    styleProvider.setButtonFontColor(closeButton, fastCustomizationConfig.hardClientFontColorBlank)
    // Stroke, background and background-stroke colours from clientMainColor are applied only for a
    // non-blank config; a blank config keeps the button's layout colours.
    if (!fastCustomizationConfig.isBlank) styleProvider.setButtonStrokeColor(closeButton, fastCustomizationConfig.clientMainColor!!)
    if (!fastCustomizationConfig.isBlank) styleProvider.setViewBackgroundColor(closeButton, fastCustomizationConfig.clientMainColor)
    if (!fastCustomizationConfig.isBlank) styleProvider.setViewBackgroundStroke(closeButton, fastCustomizationConfig.clientMainColor)

    //text sizes
    SizeHelper.setTextViewTextSize(header, 4.0)
    SizeHelper.setTextViewTextSize(subheader, 4.0)
    SizeHelper.setButtonTextSize(closeButton, 3)

    SizeHelper.setViewSizeComplex(closeButton,
      resources.getInteger(R.integer.base_button_percent_width),
      resources.getInteger(R.integer.base_button_percent_height))
    SizeHelper.setViewPadding(closeButton, 1.0, 0.0, 1.0, 0.0)
    SizeHelper.setButtonTextSize(closeButton, 3)
  }

  private fun refreshViewTexts() {
    // The caption comes from the app's string resources, not from textResourcesProvider, so
    // downloaded texts do not change it.
    closeButton.text = resources.getText(R.string.CloseButtonCaption)
  }

  override fun onSettingsDownloaded() {
    refreshViewStyle()
  }

  override fun onTextResourcesDownloaded() {
    refreshViewTexts()
  }

  /**
   * Title and message are each tried as the exact name of an ApplicationTextResourcesKey constant.
   * For any other string valueOf throws; the exception is caught and logged, and the key is left
   * null. The provider is then asked for the text of that key, even when it is null. For example,
   * a title equal to a constant's name shows that constant's provider text. A free-text title
   * shows the provider text for null, or the raw title when that text is blank.
   */
  override fun setErrorReasonText(event: LivebankErrorEvent) {
    var headerText: CharSequence? = null

    //title
    val title = event.title
    // A null or empty title skips the lookup, so headerText stays null and later falls back.
    if (!title.isNullOrEmpty()) {
      var titleModel: ApplicationTextResourcesKey?
      val titleString = title.toString()
      try {
        Timber.d(n_2.a(30257) + titleString)
        titleModel = ApplicationTextResourcesKey.valueOf(titleString)
        Timber.d(n_2.a(30257) + titleString + n_2.a(30254) + titleModel)
      } catch (e: Exception) {
        Timber.e(e, n_2.a(30255))
        titleModel = null
      }

      headerText = textResourcesProvider.getText(titleModel)
    }

    //message
    val message = event.message
    var subheaderText: String? = null
    if (!message.isNullOrEmpty()) {
      var messageModel: ApplicationTextResourcesKey? = null
      try {
        Timber.d(n_2.a(30257) + message)

        if (message != null) {
          messageModel = ApplicationTextResourcesKey.valueOf(message)
          Timber.d(n_2.a(30257) + message + n_2.a(30254) + messageModel)
        }
      } catch (e: Exception) {
        Timber.e(e, n_2.a(30255))
        messageModel = null
      }

      subheaderText = textResourcesProvider.getText(messageModel)
    }

    //fall back to the raw event texts when no translation was found
    if (headerText.isNullOrBlank()) headerText = title
    if (subheaderText.isNullOrBlank()) subheaderText = message

    val fallbackText: CharSequence = n_2.a(30258)
    // The fixed fallback is used only when both the translation and the raw title are null or
    // empty.
    header.text = if (headerText.isNullOrEmpty()) fallbackText else headerText
    // The raw message is tried once more as a key name and shown through getSpanned, so
    // resource markup can render; a raw message that is not a key name leaves the model null.
    subheader.text = if (subheaderText.isNullOrEmpty()) fallbackText else {
      var subheaderModel: ApplicationTextResourcesKey? = null
      try {
        Timber.d(n_2.a(30257) + subheaderText)

        if (message != null) {
          subheaderModel = ApplicationTextResourcesKey.valueOf(message)
          Timber.d(n_2.a(30257) + subheaderText + n_2.a(30254) + subheaderModel)
        }
      } catch (e: Exception) {
        Timber.e(e, n_2.a(30255))
      }

      // subheaderText only decides whether the fallback appears; otherwise the shown text is
      // whatever getSpanned returns for the key looked up from message, including for a null key.
      textResourcesProvider.getSpanned(subheaderModel)
    }
  }

  /**
   * Hiding uses GONE, so the view also gives up its layout space.
   */
  override fun setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * A change of interaction type has no effect on this view.
   */
  override fun changeInteractionType(interactionType: InteractionType) {

  }
}
