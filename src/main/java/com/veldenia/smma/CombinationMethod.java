package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Int codes for how results are combined; the class is final and never instantiated.
 */
public final class CombinationMethod {
  public final static int COMBINE_ALL = 0;
  public final static int COMBINE_ANY = 0;
  public final static int COMBINE_SMART = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(CombinationMethod.class, 1235);
  }
}
