/*
 * Sets four fields of a DemoOLPView that already exists: text resources, client application
 * configuration, popup rendering component and data contract serializer. The providers come in
 * through the constructor or through create(), which only forwards them. injectMembers resolves
 * each with get() in that order and gives the value to a static setter that assigns the matching
 * field. The setters check nothing, keep no state and can be called alone to set one field.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

/**
 * Injects the 4 members of DemoOLPView that it marks with @Inject.
 */
public final class DemoOLPView_MembersInjector implements MembersInjector<DemoOLPView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Named clientAConfigurationProvider, the same as the setter and the view field, so a rename has
   * to change all of them together.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  /**
   * All four parameters have distinct types, so passing them in the wrong order fails to compile.
   */
  public DemoOLPView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.clientAConfigurationProvider = clientAConfigurationProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
  }

  public static MembersInjector<DemoOLPView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientApplicationConfigurationProvider> clientAConfigurationProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider) {
    return new DemoOLPView_MembersInjector(textResourcesProvider, clientAConfigurationProvider,
        popupRenderingComponentProvider, dataContractSerializerProvider);
  }

  @Override
  public void injectMembers(DemoOLPView instance) {
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    // Second in the order. If this get() fails, only the text resources field has been set.
    injectClientAConfigurationProvider(instance, clientAConfigurationProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    // Resolved last. Each injection asks the provider again, so the view gets whatever instance
    // the provider hands out at that moment.
    injectDataContractSerializer(instance, dataContractSerializerProvider.get());
  }

  public static void injectTextResourcesProvider(DemoOLPView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectClientAConfigurationProvider(DemoOLPView instance,
      IClientApplicationConfigurationProvider clientAConfigurationProvider) {
    instance.clientAConfigurationProvider = clientAConfigurationProvider;
  }

  public static void injectPopupRenderingComponent(DemoOLPView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * Stores the serializer as given. No serialization happens during injection.
   */
  public static void injectDataContractSerializer(DemoOLPView instance,
      DataContractSerializer dataContractSerializer) {
    instance.dataContractSerializer = dataContractSerializer;
  }
}
