/*
 * Hosts a shared-screen presentation and wires its rendering and annotation parts once the view is
 * attached. Dependencies are injected in the constructor, while the subclass supplies the concrete
 * ScreenSharingView. On attach, the image renderer is bound to that view and its attacher, the
 * player gets the renderer, and the view is initialized with annotation handling and
 * configuration. Visibility changes attach or detach this view from the presenter, and detaching
 * from the window cleans up the renderer.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer
import com.zennotor.vcc.shared.media.screen.AnnotationsConfiguration
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.StrokeBrushConfigurationProvider
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider

import n.n_2

/**
 * Subclasses provide screenSharingView, and onViewHidden or onViewVisible overrides must call
 * super so presenter attachment stays in step with visibility.
 */
abstract class BasePresentationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PresentationView, ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var presenter: PresentationPresenter

    @Inject
    lateinit var presentationArrowTranslator: PresentationArrowTranslator

    @Inject
    lateinit var mediaChannelsAggregator: MediaChannelsAggregator

    @Inject
    lateinit var annotationPresenterProvider: IAnnotationPresenterProvider

    @Inject
    lateinit var screenRenderer: IScreenImageRenderer

    @Inject
    lateinit var screenSharingPlayer: IScreenSharingPlayer

    abstract val screenSharingView: ScreenSharingView

    /**
     * Injection runs during construction, so every lateinit field is set before any attach or
     * visibility callback reads it.
     */
    init {
        InjectionContext.getUiComponent().inject(this)
    }

    /**
     * Screen sharing is set up here rather than in init because screenSharingView is abstract, and
     * a subclass property is not yet initialized while the base constructor runs. Each attach
     * repeats the registration.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initScreenSharing()
    }

    private fun initScreenSharing() {
        Timber.d(n_2.a(41430))

        // The same screenRenderer is given the view and attacher first, then handed to the player
        // as its IScreenRenderer, so the player renders into the view registered here.
        initScreenSharingComponents(screenSharingView, screenSharingView.imageAttacher, screenRenderer)
        initScreenSharingView(mediaChannelsAggregator, annotationPresenterProvider, applicationConfigurationProvider,
            presentationArrowTranslator)
    }

    private fun initScreenSharingComponents(
        view: ScreenSharingView,
        attacher: PhotoViewAttacher,
        renderer: IScreenRenderer
    ) {
        screenRenderer.registerViewAndAttacher(view, attacher)
        screenSharingPlayer.registerScreenRenderer(renderer)
    }

    private fun initScreenSharingView(
        mediaChannelsAggregator: MediaChannelsAggregator,
        annotationPresenterProvider: IAnnotationPresenterProvider,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        presentationArrowTranslator: PresentationArrowTranslator
    ) {
        // Two separate AnnotationSelfIdProvider instances are built, one inside the
        // AnnotationUiHandler and one passed directly. Outgoing annotations travel through an
        // AnnotationStreamer built on the media channels aggregator.
        screenSharingView.initialize(
            AnnotationUiHandler(
                AnnotationSelfIdProvider(),
                AnnotationStreamer(mediaChannelsAggregator),
                annotationPresenterProvider
            ),
            StrokeBrushConfigurationProvider(applicationConfigurationProvider.annotationHighlighterPenConfig),
            AnnotationsConfiguration(),
            AnnotationSelfIdProvider(),
            annotationPresenterProvider,
            applicationConfigurationProvider.annotationArrowSvg,
            presentationArrowTranslator,
        )
    }

    override fun onChangeConsultantInfo(
        consultantName: String,
        consultantDescription: String
    ) {
        super.onChangeConsultantInfo(consultantName, consultantDescription)
    }

    override fun onTimerUpdated(time: String) {
        super.onTimerUpdated(time)
    }

    override fun onDetachedFromWindow() {
        // The renderer is cleaned up before the superclass detach, so it is released while the
        // view hierarchy is still attached. A later attach registers it again.
        screenRenderer.cleanup()
        super.onDetachedFromWindow()
    }

    @CallSuper
    open fun onViewHidden() {
        Timber.d(n_2.a(41450))
        presenter.detach(this)
    }

    @CallSuper
    open fun onViewVisible() {
        Timber.d(n_2.a(41452))
        presenter.attach(this)
    }

    /**
     * Every call, even with an unchanged value, reaches the presenter. VISIBLE attaches this view,
     * and any other value, INVISIBLE or GONE, detaches it. Calling setVisibility(VISIBLE) twice
     * calls attach twice.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(n_2.a(41461) + visibility)
        if(visibility == View.VISIBLE){ onViewVisible() } else { onViewHidden()}
    }

}
