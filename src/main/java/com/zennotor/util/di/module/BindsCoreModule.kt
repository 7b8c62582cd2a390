/*
 * Wires the object graph by naming, for each abstract presenter, interactor, component, monitor,
 * renderer and colour provider type, the concrete class that supplies it. Each method marked
 * @Binds has no body. Its single parameter is the implementation, and its return type is the type
 * other classes ask for, so editing one signature swaps the implementation for every consumer of
 * that type. The class extends BaseBindsCoreModule, so these bindings sit beside the inherited
 * ones. Implementations are mixed per feature: Demo classes for audio and video, Livebank classes
 * for presentation and upgrade.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Binds
import com.ailleron.dagger.Module
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioPresenter
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoPresenter
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter
import com.zennotor.vcc.business.configuration.color.IColorProvider
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider

/**
 * Extends [BaseBindsCoreModule] with bindings for custom implementation, like [ChatSurveyPresenter].
 */
@Module
internal abstract class BindsCoreModule : BaseBindsCoreModule() {
    /**
     * This method is public, as are bindGlYuvRenderer and bindsChatSurveyPresenter. Every other
     * binding in this module is internal.
     */
    @Binds
    abstract fun bindsColorProvider(colorProvider: LivebankColorProvider): IColorProvider

    @Binds
    internal abstract fun bindAudioPresenter(presenter: DemoAudioPresenter): AudioPresenter

    @Binds
    internal abstract fun bindVideoPresenter(presenter: DemoVideoPresenter): VideoPresenter

    @Binds
    internal abstract fun bindChatPresenter(presenter: DemoChatPresenter): ChatPresenter

    @Binds
    internal abstract fun bindPresentationPresenter(presenter: LivebankPresentationPresenter): PresentationPresenter

    @Binds
    internal abstract fun bindUpgradePresenter(presenter: LivebankUpgradePresenter): UpgradePresenter

    /**
     * Requests for the general UserInactivityMonitor receive the chat-specific
     * ChatInactivityMonitor, so inactivity handling follows that class wherever the general type
     * is injected.
     */
    @Binds
    internal abstract fun bindUserInactivityMonitor(chatInactivityMonitor: ChatInactivityMonitor): UserInactivityMonitor

    @Binds
    internal abstract fun bindVideoInteractor(interactor: DemoVideoInteractor): VideoInteractor

    @Binds
    internal abstract fun bindAudioInteractor(interactor: DemoAudioInteractor): AudioInteractor

    /**
     * The chat interactor comes from a Livebank class, while chat messages and the chat presenter
     * come from Demo classes. The chat feature therefore combines both families.
     */
    @Binds
    internal abstract fun bindChatInteractor(interactor: LivebankChatInteractor): ChatInteractor

    @Binds
    internal abstract fun bindUpgradeInteractor(interactor: LivebankUpgradeInteractor): UpgradeInteractor

    @Binds
    internal abstract fun bindPresentationInteractor(interactor: DemoPresentationInteractor): PresentationInteractor

    /**
     * Chat messages are bound separately from ChatInteractor, so the messages source can be
     * replaced without touching the chat interactor binding.
     */
    @Binds
    internal abstract fun bindChatMessagesInteractor(interactor: DemoChatMessagesInteractor): ChatMessagesInteractor

    @Binds
    abstract fun bindGlYuvRenderer(renderer: GlYuvRenderer): IGlYuvRenderer

    @Binds
    abstract fun bindsChatSurveyPresenter(livebankChatSurveyPresenter: LivebankChatSurveyPresenter): ChatSurveyPresenter

    @Binds
    internal abstract fun bindsChatSendingComponent(chatSendingComponent: LivebankChatSendingComponent): ChatSendingComponent

    /**
     * The ending survey uses a Demo component, while the chat survey above uses a Livebank
     * presenter, so the two survey stages come from different families.
     */
    @Binds
    internal abstract fun bindsEndingSurveyComponent(endingSurveyComponent: DemoEndingSurveyComponent): EndingSurveyComponent
}
