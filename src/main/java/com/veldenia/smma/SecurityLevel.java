package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Five ordered security codes, from highest to lowest; the class is never instantiated.
 */
public final class SecurityLevel {
  public final static int SECURITY_LEVEL_HIGHEST = 0;
  public final static int SECURITY_LEVEL_HIGH = 0;
  public final static int SECURITY_LEVEL_MEDIUM = 0;
  public final static int SECURITY_LEVEL_LOW = 0;
  public final static int SECURITY_LEVEL_LOWEST = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(SecurityLevel.class, 353);
  }
}
