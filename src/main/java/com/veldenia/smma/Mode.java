package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Int codes for the recognizer mode; final, never instantiated.
 */
public final class Mode {
  public final static int NONE = 0;
  public final static int FACE = 0;
  public final static int VOICE = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(Mode.class, 1026);
  }
}
