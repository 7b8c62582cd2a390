package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates SessionObject objects, a new one on every get().
 */
public final class SessionObject_Factory implements Factory<SessionObject> {
  public SessionObject_Factory() {
  }

  @Override
  public SessionObject get() {
    return new SessionObject();
  }

  public static SessionObject_Factory create() {
    return new SessionObject_Factory();
  }
}
