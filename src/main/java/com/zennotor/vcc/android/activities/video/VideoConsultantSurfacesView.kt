package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.setVisible
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

/**
 * Surfaces of the consultants' video streams: one surface per stream direction (the host
 * consultant and a guest consultant), made the first time the direction is asked for.
 */
class VideoConsultantSurfacesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var webRtcController: WebRtcController

    @Inject
    lateinit var videoComponent: VideoComponent

    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var vccMediaServicesController: VccMediaServicesController

    @Inject
    lateinit var iGlYuvRenderer: IGlYuvRenderer

    private val surfacesContainer: FrameLayout by bindView(R.id.consultant_surfaces_container)

    private val surfaces = LinkedHashMap<String, GlYuvSurfaceView>()

    /**
     * Injection runs before inflation, like the client surfaces view.
     */
    init {
        InjectionContext.getUiComponent().inject(this)

        LayoutInflater.from(context).inflate(R.layout.video_consultant_surfaces_layout, this, true)
    }

    /**
     * Shows or hides the surface of the given stream direction. The first surface made gets the
     * injected renderer; later ones keep their own.
     */
    fun validateConsultantView(directionId: String, visible: Boolean) {
        Timber.d("validateConsultantView $directionId $visible")
        val surface = surfaces.getOrPut(directionId) {
            GlYuvSurfaceView(context).also { newSurface ->
                if (surfaces.isEmpty()) {
                    newSurface.setGlRenderer(iGlYuvRenderer)
                }
                surfacesContainer.addView(
                    newSurface,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
        surface.setVisible(visible)
    }
}
