package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LinkFinder objects, a new one on every get().
 */
public final class LinkFinder_Factory implements Factory<LinkFinder> {
  public LinkFinder_Factory() {
  }

  @Override
  public LinkFinder get() {
    return new LinkFinder();
  }

  public static LinkFinder_Factory create() {
    return new LinkFinder_Factory();
  }
}
