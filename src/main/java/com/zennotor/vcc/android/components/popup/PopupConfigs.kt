/*
 * Gives the popup builder action classes shorter names that describe the dialog they configure. A
 * typealias adds no new type, so each alias and its class are interchangeable wherever both are
 * visible, and changing a target class here changes every user of the alias.
 */
package com.zennotor.vcc.android.components.popup

/*
 * The configuration blocks DemoNewPopupRenderingComponent hands to the dialog builders, named
 * after what they configure. Each one is the builder action class written for it.
 */

typealias DemoNewPopupConfig = RenderDemoNewPopupLambda

typealias DisabledPermissionConfig = CheckForDisabledPermissionBuilder

typealias AuthorizationLoginConfig = OnAuthorizationLoginBuilder

typealias AuthorizationPasswordConfig = OnAuthorizationPasswordBuilder

typealias AuthorizationSmsConfig = OnAuthorizationSmsLambda

typealias ExtraActionsConfig = OnExtraActionsDialogLambda

typealias UserLeavingConfig = OnUserLeavingNoWaitingChatLambda

typealias AntivirusErrorConfig = AntivirusErrorPopupBuilder

typealias DisconnectInteractionConfig = DisconnectInteractionPopupBuilderAction

typealias ErrorScreenConfig = ErrorScreenBuilderAction

typealias FileUploadConfig = FileUploadDialogBuilderAction

typealias InteractionChangeConfig = InteractionChangeDialogBuilderAction

/**
 * The aliases from here through TechnicalDisconnectConfig are internal, so they can be used only
 * inside this module. Kotlin lets an internal alias point at internal classes, which a public
 * alias could not expose.
 */
internal typealias OlpCancelledExternallyConfig = CancelledExternallyDialogBuilderAction

internal typealias OlpClientDataConfig = ClientDataDialogBuilderAction

internal typealias OlpFinishConfig = FinishDialogBuilderAction

internal typealias OlpTechnicalErrorConfig = TechnicalErrorDialogBuilderAction

internal typealias OlpTermsConfig = TermsAndConditionsDialogBuilderAction

internal typealias SessionExpiredConfig = SessionExpiredDialogConfigurer

internal typealias TechnicalVerificationConfig = TechnicalVerificationSubscriber

internal typealias TechnicalDisconnectConfig = DemoNewPopupRenderingComponentTechnicalDisconnectDialog

/**
 * Public again, like the aliases before the internal block.
 */
typealias ConnectToExistingConfig = ExistingInteractionSubscribe

typealias RenderTextInputNegative = TextInputDenyClickListener

typealias RenderTextInputOnShow = TextInputShowListener
