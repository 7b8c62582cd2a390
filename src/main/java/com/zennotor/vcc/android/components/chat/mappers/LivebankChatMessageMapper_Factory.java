/*
 * Builds LivebankChatMessageMapper objects for dependency injection: each get() fetches a
 * rich-content parser from the stored provider and passes it to a new mapper.
 */
package com.zennotor.vcc.android.components.chat.mappers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.richContent.IRichContentParser;

public final class LivebankChatMessageMapper_Factory implements Factory<LivebankChatMessageMapper> {
  public final Provider<IRichContentParser> richContentParserProvider;

  public LivebankChatMessageMapper_Factory(
      Provider<IRichContentParser> richContentParserProvider) {
    this.richContentParserProvider = richContentParserProvider;
  }

  @Override
  public LivebankChatMessageMapper get() {
    // The parser is fetched here rather than at construction, so each mapper gets whatever the
    // provider returns at this moment.
    return new LivebankChatMessageMapper(richContentParserProvider.get());
  }

  public static LivebankChatMessageMapper_Factory create(
      Provider<IRichContentParser> richContentParserProvider) {
    return new LivebankChatMessageMapper_Factory(richContentParserProvider);
  }
}
