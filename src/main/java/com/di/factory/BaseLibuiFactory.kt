/*
 * Supplies default UI helper instances, with every provider open so a subclass can replace any of
 * them. The dialog theme is built from the fast customization config, and the terms-and-conditions
 * content is filled from four text resource lookups. The PDF helper is created fresh on each call,
 * and the popup renderer is the default one wired with the text provider, window state controller,
 * exit navigator and dialogs manager.
 */
package com.di.factory

import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.LiveBankDefaultPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController

open class BaseLibuiFactory {
    open fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        return dialogTheme(fastCustomizationConfig).create()
    }

    open fun provideOLPTermsAndConditionsParametrizationContent(textResourcesProvider: ITextResourcesProvider): OLPTermsAndConditionsParametrizationContent {
        // The header, accept, deny and required-label texts are passed positionally, so their
        // order must match the constructor's parameter order.
        return OLPTermsAndConditionsParametrizationContent(
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientTermsHeader),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending),
            textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationClientTermsRequiredLabel))
    }

    open fun providePdfHelper(): PdfHelper {
        // A new instance is returned on every call; nothing is cached here.
        return PdfHelper()
    }

    open fun providePopupRenderingComponent(
        textResourcesProvider: ITextResourcesProvider,
        clientWindowStateController: ClientWindowStateController,
        exitActionsNavigator: ExitActionsNavigator,
        dialogsManager: DialogsManager
    ): PopupRenderingComponent {
        return LiveBankDefaultPopupRenderingComponent(textResourcesProvider,
            clientWindowStateController, exitActionsNavigator, dialogsManager)
    }
}
