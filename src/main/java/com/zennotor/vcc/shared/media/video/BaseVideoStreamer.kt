/*
 * Keeps the state shared by video streamers: the current StreamState, which camera is in use, the
 * sender mode and the state callbacks. While the constructor runs, it subscribes to the
 * camera-change and screen-orientation event streams and forwards them to requestCameraChange and
 * onScreenOrientationChanged. Those two methods do nothing unless a subclass overrides them.
 * changeState stores the new state and then calls, one by one, every listener added through
 * registerToDeviceStateChange. close disposes both subscriptions before handing over to the
 * interface's close.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import n.n_2

open class BaseVideoStreamer(
  context: Context,
  val cameraProvider: ICameraProvider,
  cameraChangedEventStream: Observable<CameraChangedEvent>,
  screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
  override var permissionsComponent: PermissionsComponent

) : IVideoStreamer {

  /**
   * Gets the service state, a manual-change flag and the sender mode; while this is null,
   * notifyVideoState drops every notification.
   */
  override var videoStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)? = null

  override var senderMode: SenderMode = SenderMode.DEFAULT

  open val context: Context = context
  override var state: StreamState = StreamState.Stopped

  override var isRestartOfStreamNeeded: Boolean = false

  /**
   * Listeners are never removed, and one added twice is called twice.
   */
  private val deviceStateChangedSubscribers: MutableList<Action0> = mutableListOf()
  /**
   * The getter logs each read and the setter logs the old and new value.
   */
  override var isUsingFrontCamera: Boolean = true
    get() {
      Timber.d(n_2.a(32590) + field);
      return field
    }
    set(value) {
      val oldValue = field;
      field = value
      Timber.d(n_2.a(32601) + oldValue + n_2.a(32602) + value)
    }

  override fun registerToDeviceStateChange(onDeviceStateChanged: Action0) {
    deviceStateChangedSubscribers.add(onDeviceStateChanged)
  }


  override var isAudioFocusLost: Boolean = false

  /**
   * The state is assigned before the listeners run, so they read the new value; they are called in
   * the order they were added.
   */
  fun changeState(streamState: StreamState) {
    Timber.d(n_2.a(32586) + state + n_2.a(32587) + streamState)
    state = streamState

    Timber.d(n_2.a(32588))
    deviceStateChangedSubscribers.forEach { it.call() }
  }

  override fun isDeviceAvailable(): Boolean {
    // Both the camera and the permission must be available; either one missing gives false.
    return cameraProvider.isCameraAvailable && permissionsComponent.hasPermission(n_2.a(32589))
  }

  /**
   * Returns null when no callback is set and Unit after calling it.
   */
  fun notifyVideoState(serviceState: ServicesState, manually: Boolean, senderMode: SenderMode): Unit? {
    return videoStateCallback?.invoke(serviceState, manually, senderMode)
  }

  private val cameraChangedEventDisposable =
    cameraChangedEventStream.subscribeWithDefaults {
      // The result of the change is passed to StateChangeLogger, so it is only logged.
      requestCameraChange(it.front, it.forceCameraSetup, StateChangeLogger)
    }

  private val screenOrientationChangedEventDisposable =
    screenOrientationChangedEventStream.subscribeWithDefaults {
      onScreenOrientationChanged()
    }

  override fun close() {
    unsubscribeEvents()
    // The super<IVideoStreamer> qualifier picks the interface's default close.
    super<IVideoStreamer>.close()
  }

  private fun unsubscribeEvents() {
    cameraChangedEventDisposable.dispose()
    screenOrientationChangedEventDisposable.dispose()
  }

}
