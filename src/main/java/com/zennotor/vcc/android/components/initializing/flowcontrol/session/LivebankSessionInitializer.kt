/*
 * Prepares a session: it creates a new session or reuses the stored one, then runs several setup
 * tasks in parallel on the io scheduler and finally checks whether the customer is banned. The
 * caller's flowStream starts only after the remote settings are stored, which a ReplaySubject
 * signals. Registered listeners hear about downloaded text resources on io and about settings on
 * the main thread. These notifications run as separate subscriptions held in compositeDisposable
 * until close().
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.ReplaySubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanned
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import n.n_2
import java.util.concurrent.CopyOnWriteArraySet

@Singleton
internal class LivebankSessionInitializer @Inject public constructor(
        private val sessionObject: ISessionObject,
        private val sessionInitializationNetworking: SessionInitializationNetworking,
        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val textResourcesProvider: ITextResourcesProvider,
        private val webRtcController: Lazy<WebRtcController>,
        private val vp8ConfigurationProvider: IVp8ConfigurationProvider,
        private val screenDebugManager: ScreenDebugManager,
        private val customerBan: CustomerBan,
        private val surveyManagementComponent: SurveyManagementComponent
        ) : SessionInitializer {

    /**
     * A copy-on-write set ignores duplicate listeners, and forEach works on a snapshot, so adding
     * or removing a listener from another thread while a notification runs does not break the
     * loop.
     */
    private val resourcesListener = CopyOnWriteArraySet<VccResourcesListener>()

    /**
     * Holds the fire-and-forget notification subscriptions made by processTextResources and
     * notifyResourceListener.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun close() {
        // clear() disposes pending notifications but leaves the container usable, so a later
        // createSession can add new ones.
        compositeDisposable.clear()
    }

    /**
     * Returns a cold Completable, so nothing runs until it is subscribed. An error from any stage
     * ends the whole chain.
     */
    override fun createSession(forceNewSession: Boolean, flowStream: Completable): Completable {
        // alternate stream which is emitted after downloading configuration
        val postConfigurationStream = ReplaySubject.create<Unit>()

        // mergeArray subscribes all five sources at once and completes only when every source
        // completes. The first error cancels the rest.
        val initializeAsyncStuff = Completable.mergeArray(
                downloadingAppSettings(sessionInitializationNetworking, applicationConfigurationProvider)
                        // after downloading configuration, emit config stream
                        .doOnComplete {
                            // onNext followed by onComplete gives flatMapCompletable exactly one
                            // item, so flowStream runs once. Because it is a ReplaySubject, that
                            // item still reaches the observer even if it subscribes after the
                            // settings finish.
                            postConfigurationStream.onNext(Unit)
                            postConfigurationStream.onComplete()
                        }.subscribeOn(Schedulers.io()),
                Completable.fromCallable { initializeMediaControllers() }.subscribeOn(Schedulers.io()),
                Completable.fromCallable { initializeSurveyComponent() }.subscribeOn(Schedulers.io()),
                downloadingTextResources(sessionInitializationNetworking).subscribeOn(Schedulers.io()),
                // after configuration is downloaded, initialize internal stream
                postConfigurationStream
                        .observeOn(Schedulers.io())
                        .flatMapCompletable { flowStream }
                        .subscribeOn(Schedulers.io()))

        // fails with an error if the customer is banned
        val customerBannedStream = customerBan.checkIfCustomerAllowed()
                .flatMapCompletable {
                    // A CustomerBanned result fails the chain with CustomerBannedException. Any
                    // other result lets it complete.
                    if (it is CustomerBanned) {
                        Completable.error(LivebankInitializingFlowController.CustomerBannedException())
                    } else {
                        Completable.complete()
                    }
                }.subscribeOn(Schedulers.io())

        // The steps run in order: session creation, then the parallel setup, then the ban check.
        // For example, with forceNewSession false and a stored session id, the first step
        // completes at once.
        return initializeSessionIfNeeded(forceNewSession)
                .andThen(initializeAsyncStuff)
                .andThen(customerBannedStream)
                // init session if needed and then in parallel initialize session's resources
                .subscribeOn(Schedulers.io())
    }

    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.add(listener)
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        resourcesListener.remove(listener)
    }

    /**
     * An exception thrown inside doOnSuccess becomes the Single's error. So sessionObject.init
     * runs only when the error code is None, and a failed code never stores the session.
     */
    private fun initializeSessionIfNeeded(forceRecreateSession: Boolean) : Completable {
        return if (isNewSession(forceRecreateSession)) {
            sessionInitializationNetworking.createSession().doOnSuccess {
                // Debug-logs the returned session DTO after a text from n_2.a.
                Timber.d(n_2.a(45207) + it)
                checkAndHandleCreateSessionReturnedErrorCode(it)
                sessionObject.init(it)
            }.subscribeOn(Schedulers.io()).ignoreElement()
        } else
            Completable.complete()
    }

    private fun isNewSession(forceRecreateSession: Boolean): Boolean {
        // For example, false with sessionId null or "" gives true, while false with a non-empty id
        // gives false.
        return forceRecreateSession || sessionObject.sessionId.isNullOrEmpty()
    }

    private fun checkAndHandleCreateSessionReturnedErrorCode(vccSessionDTO: VccSessionDTO) {
        if(vccSessionDTO.errorCode != CreateSessionErrorCode.None){
            handleCreateSessionErrorCode(vccSessionDTO.errorCode)
        }
    }

    private fun handleCreateSessionErrorCode(errorCode: CreateSessionErrorCode) {
        // Throwing here turns the caller's doOnSuccess into an error carrying the code.
        throw LivebankInitializingFlowController.CreateSessionErrorCodeException(errorCode)
    }

    private fun downloadingAppSettings(
            sessionInitializationNetworking: SessionInitializationNetworking,
            applicationConfigurationProvider: IClientApplicationConfigurationProvider): Completable {
        // Stores the downloaded settings first, so listeners are notified only after
        // setRemoteSettings completes.
        return sessionInitializationNetworking.settings
        .flatMapCompletable {
            Timber.d(n_2.a(18252))
            applicationConfigurationProvider.setRemoteSettings(it).doOnComplete { notifyResourceListener() }
        }
    }

    private fun downloadingTextResources(sessionInitializationNetworking: SessionInitializationNetworking): Completable {
        // Text processing is handed off to its own subscription, so this Completable can finish
        // before the listeners are told.
        return sessionInitializationNetworking.textResources
        .doOnSuccess { processTextResources(it) }
        .ignoreElement()
    }

    private fun initializeMediaControllers() {
        // Lazy.get creates the WebRtcController on first use. Any exception here fails the merged
        // setup because it runs inside fromCallable.
        webRtcController.get().initialize()
        vp8ConfigurationProvider.initialize()
        screenDebugManager.initialize()
    }

    private fun initializeSurveyComponent() {
        surveyManagementComponent.initialize()
    }

    private fun processTextResources(resourcesDTO: ResourcesDTO) {
        val completable = Completable.fromAction {
            // Listeners hear about the new text only after the text resources are set and printed.
            textResourcesProvider.setTextResources(resourcesDTO)
            textResourcesProvider.printTextResources()
            resourcesListener.forEach { it.onTextResourcesDownloaded() }
        }.subscribeOn(Schedulers.io())
        compositeDisposable.add(completable.subscribeWithDefaults())
    }

    private fun notifyResourceListener() {
        val completable = Completable.fromAction {
            // Each listener receives fastCustomizationConfig as it reads when this runs on the
            // main thread, which is after the remote settings are stored.
            resourcesListener.forEach { it.onSettingsResourcesDownloaded(applicationConfigurationProvider.fastCustomizationConfig) }
        }.subscribeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(completable.subscribeWithDefaults())
    }
}
