package com.veldenia.smma;

import StringResources.StringTable;

/**
 * Codes for a liveness result, such as getLivenessResult().
 */
public final class LivenessResult {
  public final static int LIVENESS_RESULT_INDET = 0;
  public final static int LIVENESS_RESULT_LIVE = 0;
  public final static int LIVENESS_RESULT_SPOOF = 0;

  // the constant values are assigned when the class is loaded
  static {
    StringTable.loadConstants(LivenessResult.class, 963);
  }
}
