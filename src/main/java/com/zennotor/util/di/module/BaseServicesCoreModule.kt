/*
 * Binds 29 service interfaces to their REST proxy classes for Dagger, with one @Provides method
 * per interface. Dagger's generated factories, such as
 * BaseServicesCoreModule_ProvideChatServiceFactory, resolve the four collaborators and call the
 * matching method on each get(). That makes each method body the single place where an interface
 * is paired with its implementation. Every method passes its arguments to the proxy constructor in
 * the same order: ion wrapper, interaction config, message inspector, thread factory. The module
 * holds no fields, so one instance can serve any number of factory calls.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Module
import com.ailleron.dagger.Provides
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.shared.communication.proxies.AgentInfoServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.AvatarsServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.BrandingServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ChatServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ClientBanServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ClientOperationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ConferenceServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ConfigurationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.CryptoKeysServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.CustomerAvatarsServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.CustomerChatServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.CustomerFileDownloadServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.FileStreamUploadServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.FileUploadServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.HashServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.HyperLinkWithImageOperationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.InteractionOperationsServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.InteractionServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.InteractionSummaryServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.LogServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.MediaServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.OnlineLegitimationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ParticipantsInfoServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.QueueInformationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.ResumeAnonymousInteractionServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.SurveyOperationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.TermsServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.TimeSynchronizationServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.VccClientSessionServiceRestProxy
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector
import com.zennotor.vcc.shared.communication.service.IAgentInfoService
import com.zennotor.vcc.shared.communication.service.IAvatarsService
import com.zennotor.vcc.shared.communication.service.IBrandingService
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.IClientBanService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.IConferenceService
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IHashService
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.communication.service.IInteractionService
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService
import com.zennotor.vcc.shared.communication.service.IQueueInformationService
import com.zennotor.vcc.shared.communication.service.IResumeAnonymousInteractionService
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.communication.service.ITermsService
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService

/**
 * REST service proxies of the server. Every proxy is built the same way, from the Ion wrapper, the
 * interaction configuration (server address), the message inspector that stamps the current
 * session on each request, and the safe thread factory. None is scoped: each injection gets a new
 * proxy, and all proxies share the injected collaborators.
 */
@Module
open class BaseServicesCoreModule {

    /**
     * The return type is the interface, so consumers request IAgentInfoService; this module offers
     * no binding keyed on AgentInfoServiceRestProxy itself.
     */
    @Provides
    fun provideAgentInfoService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IAgentInfoService {
        return AgentInfoServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Dagger names the generated factory after this method, as
     * BaseServicesCoreModule_ProvideAvatarsServiceFactory shows, so renaming the method renames
     * that class along with its create() and proxyProvideAvatarsService() entry points.
     */
    @Provides
    fun provideAvatarsService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IAvatarsService {
        return AvatarsServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Kotlin functions are final unless marked open, so even though the class is open, a subclass
     * cannot override this or any other provider here to swap in a different branding
     * implementation.
     */
    @Provides
    fun provideBrandingService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IBrandingService {
        return BrandingServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * A constructor call cannot yield null, so the null check in
     * BaseServicesCoreModule_ProvideChatServiceFactory.get() never rejects what this body returns.
     */
    @Provides
    fun provideChatService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IChatService {
        return ChatServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * The arguments are forwarded untouched and nothing else is configured, so changing how
     * client-ban calls behave means changing ClientBanServiceRestProxy or the shared
     * collaborators, not this method.
     */
    @Provides
    fun provideClientBanService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IClientBanService {
        return ClientBanServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Dagger matches each parameter by its type, not by its name, so the four declared types
     * decide which bindings get resolved for this proxy.
     */
    @Provides
    fun provideClientOperationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IClientOperationService {
        return ClientOperationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Putting a different IConferenceService implementation in place needs only this body changed,
     * as long as the new class takes these four collaborators or the parameter list is changed to
     * match.
     */
    @Provides
    fun provideConferenceService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IConferenceService {
        return ConferenceServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Every get() on this binding's factory constructs a fresh ConfigurationServiceRestProxy, so
     * whatever work its constructor does is repeated at each injection site.
     */
    @Provides
    fun provideConfigurationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IConfigurationService {
        return ConfigurationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Adding a parameter here also adds a Provider field and a constructor argument to the
     * generated factory, just as the four providers in the shown factories mirror these four
     * parameters.
     */
    @Provides
    fun provideCryptoKeysService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ICryptoKeysService {
        return CryptoKeysServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * ICustomerAvatarsService and IAvatarsService are separate binding keys, so a consumer of one
     * never receives the proxy built for the other, even though both are built from identical
     * arguments.
     */
    @Provides
    fun provideCustomerAvatarsService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ICustomerAvatarsService {
        return CustomerAvatarsServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * This differs from provideChatService only in its interface and proxy class, so a wiring
     * change meant for both chat proxies has to be made in both methods.
     */
    @Provides
    fun provideCustomerChatService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ICustomerChatService {
        return CustomerChatServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * The graph exposes only ICustomerFileDownloadService, so code that needs members found only
     * on the proxy class would have to cast what it is injected with.
     */
    @Provides
    fun provideCustomerFileDownloadService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ICustomerFileDownloadService {
        return CustomerFileDownloadServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Dagger keys bindings on the exact declared type, so neither IFileStreamUploadService nor
     * IFileUploadService below can stand in for the other, and each consumer must request the
     * interface it needs.
     */
    @Provides
    fun provideFileStreamUploadService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IFileStreamUploadService {
        return FileStreamUploadServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    @Provides
    fun provideFileUploadService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IFileUploadService {
        return FileUploadServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * All four arguments are resolved from the graph before this runs, so a missing binding for
     * any of them is reported when Dagger builds the component, not at runtime.
     */
    @Provides
    fun provideHashService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IHashService {
        return HashServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * The binding is keyed on the declared return type IHyperLinkWithImageOperationService, not on
     * the runtime class of the object that comes back.
     */
    @Provides
    fun provideHyperLinkWithImageOperationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IHyperLinkWithImageOperationService {
        return HyperLinkWithImageOperationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * IInteractionOperationsService is a different key from IInteractionService, provided two
     * methods below; the names differ by one word, so check the return type when wiring a consumer
     * to either.
     */
    @Provides
    fun provideInteractionOperationsService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IInteractionOperationsService {
        return InteractionOperationsServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * This has no qualifier annotation, so it is the only unqualified IInteractionService binding
     * that this module contributes.
     */
    @Provides
    fun provideInteractionService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IInteractionService {
        return InteractionServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * InteractionSummaryServiceRestProxy gets the same collaborator bindings as every other proxy
     * here, and nothing in this body tailors them to summary calls.
     */
    @Provides
    fun provideInteractionSummaryService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IInteractionSummaryService {
        return InteractionSummaryServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * ILogService is wired exactly like the other services and receives the same message inspector
     * binding; there is no separate construction path for logging.
     */
    @Provides
    fun provideLogService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ILogService {
        return LogServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * A new MediaServiceRestProxy is created per injection, so code that needs one shared
     * IMediaService must keep its own reference rather than inject it again.
     */
    @Provides
    fun provideMediaService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IMediaService {
        return MediaServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * This needs nothing beyond the four collaborator bindings, so IOnlineLegitimationService can
     * be injected in any component that supplies those four.
     */
    @Provides
    fun provideOnlineLegitimationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IOnlineLegitimationService {
        return OnlineLegitimationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * The arguments are not checked, so whatever the graph resolves for the four collaborators
     * reaches ParticipantsInfoServiceRestProxy unchanged.
     */
    @Provides
    fun provideParticipantsInfoService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IParticipantsInfoService {
        return ParticipantsInfoServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * This is a plain public function, so a test can call it directly with hand-made collaborators
     * to get a QueueInformationServiceRestProxy without building a component.
     */
    @Provides
    fun provideQueueInformationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IQueueInformationService {
        return QueueInformationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Only the four collaborators are passed in, so anything else
     * ResumeAnonymousInteractionServiceRestProxy needs must reach it through them or through later
     * calls on the proxy.
     */
    @Provides
    fun provideResumeAnonymousInteractionService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IResumeAnonymousInteractionService {
        return ResumeAnonymousInteractionServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * Adding a scope annotation here would make Dagger keep one SurveyOperationServiceRestProxy
     * per component instead of building a new one on each injection.
     */
    @Provides
    fun provideSurveyOperationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ISurveyOperationService {
        return SurveyOperationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * The Kotlin return type is non-null, so direct callers of this method need no null check on
     * the ITermsService they receive.
     */
    @Provides
    fun provideTermsService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ITermsService {
        return TermsServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * TimeSynchronizationServiceRestProxy receives the same thread factory binding as the other
     * proxies; nothing here gives time synchronization its own source of threads.
     */
    @Provides
    fun provideTimeSynchronizationService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): ITimeSynchronizationService {
        return TimeSynchronizationServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }

    /**
     * A new service added after this one should copy the same four-parameter shape, and it will
     * get a generated factory named after its method.
     */
    @Provides
    fun provideVccClientSessionService(ionWrapper: IIonWrapper,
                    interactionConfig: InteractionConfig,
                    messageInspector: IRestMessageInspector,
                    threadFactory: ISafeThreadFactory): IVccClientSessionService {
        return VccClientSessionServiceRestProxy(ionWrapper, interactionConfig, messageInspector, threadFactory)
    }
}
