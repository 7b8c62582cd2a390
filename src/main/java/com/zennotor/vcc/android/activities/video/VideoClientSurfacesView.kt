/*
 * Hosts the client camera surface. Each time the view becomes visible it chooses between a WebRTC
 * surface and a fallback one and hands the chosen surface to the video component. Dependencies are
 * injected in init before the layout is inflated. setVisibility drives the cycle: becoming visible
 * picks, shows and attaches a surface, and any other value detaches whichever surface was picked
 * last. clientSurface is the state these steps share, and it stays null until the first visible
 * call.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.setVisible
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import strings.StringTable

class VideoClientSurfacesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var videoComponent: VideoComponent

    @Inject
    lateinit var webRtcController: WebRtcController

    /**
     * Both surfaces come from the inflated layout by id, and only one of them is chosen at a time.
     */
    private val webRtcClientSurface: SurfaceView by bindView(this, R.id.client_camera_surface_webrtc_new)
    private val fallbackClientSurface: SurfaceView by bindView(this, R.id.client_camera_surface_new)
    /**
     * Holds the surface picked by the last attachVideoSurfaces call; it is not cleared on hide, so
     * a later detach or validate still targets it.
     */
    private var clientSurface: SurfaceView? = null

    init {
        InjectionContext.getUiComponent().inject(this)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.video_client_surfaces_layout, this, true)
    }

    private fun attachVideoSurfaces() {
        Timber.d(StringTable.get(38215))

        // Checked again on every show, so a change in availability between shows can switch
        // surfaces; the surface not chosen is left as it was.
        clientSurface = if (webRtcController.isWebRtcAvailable) webRtcClientSurface else fallbackClientSurface
        clientSurface?.setVisible(true)
    }

    private fun setupDependencies() {
        Timber.d(StringTable.get(38217))

        attachClientView()
    }

    /**
     * Does nothing and yields null when no surface has been chosen yet.
     */
    private fun attachClientView() =
        clientSurface?.let { surface -> videoComponent.attachClientView(surface) }

    /**
     * Only toggles the chosen surface, so before the first show it has no effect.
     */
    fun validateClientView(viewVisible: Boolean) {
        Timber.d(StringTable.get(38227) + viewVisible)
        clientSurface?.setVisible(viewVisible)
    }

    override fun setVisibility(visibility: Int) {
        // Unlike the upgrade views, visibility is applied at once and the hooks follow
        // synchronously.
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    fun onViewHidden() {
        Timber.d(StringTable.get(38221))
        // Hiding before any show leaves nothing to detach.
        clientSurface?.let { surface ->
            videoComponent.detachClientView(surface)
        }
    }

    fun onViewVisible() {
        Timber.d(StringTable.get(38223))
        // The surface must be chosen before setupDependencies attaches it; in the other order the
        // first attach would see null.
        attachVideoSurfaces()
        setupDependencies()
    }
}
