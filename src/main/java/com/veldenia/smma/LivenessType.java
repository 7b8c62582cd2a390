package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Codes taken by setLivenessType() and getSupportedLivenessSecurityLevels().
 */
public final class LivenessType {
  public final static int LIVENESS_TYPE_NONE = 0;
  public final static int LIVENESS_TYPE_FLC = 0;
  public final static int LIVENESS_TYPE_PASSIVE = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(LivenessType.class, 416);
  }
}
