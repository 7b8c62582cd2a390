/*
 * Fills the styleProvider and textResourcesProvider fields of a ChatSurveyQuestionView. create and
 * the constructor only store the two providers. On each injectMembers call, one value is pulled
 * from each provider and handed to the matching static inject method, which does nothing but
 * assign the field.
 */
package com.zennotor.vcc.android.view.chat.survey;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of ChatSurveyQuestionView that it marks with @Inject.
 */
public final class ChatSurveyQuestionView_MembersInjector implements MembersInjector<ChatSurveyQuestionView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public ChatSurveyQuestionView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<ChatSurveyQuestionView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new ChatSurveyQuestionView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(ChatSurveyQuestionView instance) {
    // Style is assigned before text resources, and each provider's get() runs once per call.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * Being public and static, this method can also set the field from a ready value without any
   * Provider.
   */
  public static void injectStyleProvider(ChatSurveyQuestionView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(ChatSurveyQuestionView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
