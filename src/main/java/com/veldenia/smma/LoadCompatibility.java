package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Codes describing whether loaded data can be used as is.
 */
public final class LoadCompatibility {
  public final static int LOAD_OK = 0;
  public final static int LOAD_MODEL_MISMATCH = 0;
  public final static int LOAD_REGENERATE_NEEDED = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(LoadCompatibility.class, 1536);
  }
}
