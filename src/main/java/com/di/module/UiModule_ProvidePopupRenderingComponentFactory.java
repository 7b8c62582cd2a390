/*
 * Assembles a PopupRenderingComponent from four collaborators: text resources, the client window
 * state controller, the exit-actions navigator and the dialogs manager. The constructor, or the
 * static create, stores the module and one provider per collaborator. get() resolves all four in
 * that order and passes them to UiModule.providePopupRenderingComponent, throwing
 * NullPointerException when the module returns null. The static proxy skips the providers and
 * takes the four objects directly.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

import StringResources.StringTable;

public final class UiModule_ProvidePopupRenderingComponentFactory implements Factory<PopupRenderingComponent> {
  public final UiModule module;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Stores the providers without calling them, so no collaborator is created until the first
   * get(). A null provider passed here shows up only then, as a NullPointerException.
   */
  public UiModule_ProvidePopupRenderingComponentFactory(
      UiModule module,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.module = module;
    this.textResourcesProvider = textResourcesProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  @Override
  public PopupRenderingComponent get() {
    // All four providers are called on every get(), text resources first and dialogs manager last,
    // before the module method runs. If any provider throws, the module is never called.
    return Preconditions.checkNotNull(
        module.providePopupRenderingComponent(
            textResourcesProvider.get(),
            clientWindowStateControllerProvider.get(),
            exitActionsNavigatorProvider.get(),
            dialogsManagerProvider.get()),
        StringTable.getString(45860));
  }

  public static UiModule_ProvidePopupRenderingComponentFactory create(
      UiModule module,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    return new UiModule_ProvidePopupRenderingComponentFactory(
        module,
        textResourcesProvider,
        clientWindowStateControllerProvider,
        exitActionsNavigatorProvider,
        dialogsManagerProvider);
  }

  /**
   * Works like get() but takes collaborators that are already resolved, passed in the order the
   * module method expects. The null check reports a different StringTable key.
   */
  public static PopupRenderingComponent proxyProvidePopupRenderingComponent(
      UiModule instance,
      ITextResourcesProvider textResourcesProvider,
      ClientWindowStateController clientWindowStateController,
      ExitActionsNavigator exitActionsNavigator,
      DialogsManager dialogsManager) {
    return Preconditions.checkNotNull(
        instance.providePopupRenderingComponent(
            textResourcesProvider,
            clientWindowStateController,
            exitActionsNavigator,
            dialogsManager),
        StringTable.getString(45859));
  }
}
