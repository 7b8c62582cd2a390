/*
 * Extends the base factory, replacing the popup renderer with the demo variant, which takes the
 * same four collaborators in the same order. The terms content and PDF helper providers are
 * inherited unchanged.
 */
package com.di.factory

import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme
import com.zennotor.vcc.android.dialogs.material.theme.dialogTheme
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController

class LibuiFactory : BaseLibuiFactory() {
    /**
     * This override is identical to the inherited implementation, so removing it would not change
     * the returned theme.
     */
    override fun provideDialogTheme(fastCustomizationConfig: FastCustomizationConfig): DialogTheme {
        return dialogTheme(fastCustomizationConfig).create()
    }

    override fun providePopupRenderingComponent(
        textResourcesProvider: ITextResourcesProvider,
        clientWindowStateController: ClientWindowStateController,
        exitActionsNavigator: ExitActionsNavigator,
        dialogsManager: DialogsManager
    ): PopupRenderingComponent {
        return DemoNewPopupRenderingComponent(textResourcesProvider,
            clientWindowStateController, exitActionsNavigator, dialogsManager)
    }
}
