package com.zennotor.vcc.android.dialogs;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates DialogsManager objects, a new one on every get().
 */
public final class DialogsManager_Factory implements Factory<DialogsManager> {
  public DialogsManager_Factory() {
  }

  @Override
  public DialogsManager get() {
    return new DialogsManager();
  }

  public static DialogsManager_Factory create() {
    return new DialogsManager_Factory();
  }
}
