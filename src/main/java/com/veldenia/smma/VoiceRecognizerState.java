/*
 * Wraps a native voice recognizer state and exposes audio energy, noise status, detected
 * endpoints, quality check level and batch-audio mode, each reached through smmaJNI with cPtr.
 * Like FaceRecognizerState, it keeps its own address while RecognizerState gets the upcast one,
 * and delete() frees the derived object before calling super.delete().
 */
package com.veldenia.smma;

import StringResources.StringTable;

public class VoiceRecognizerState extends RecognizerState {
  public transient long cPtr;

  public VoiceRecognizerState(long cPtr, boolean cMemoryOwn) {
    super(smmaJNI.VoiceRecognizerState_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  public static long getCPtr(VoiceRecognizerState obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Frees at most once: the owner flag is cleared before the native delete and cPtr is set to 0,
   * so a repeat call or the finalizer goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_VoiceRecognizerState(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The endpoint array comes from native code as longs; getNumEndpoints and getNumGoodEndpoints
   * are separate native queries, not counts taken from this array.
   */
  public long[] getEndpoints() {
    return smmaJNI.VoiceRecognizerState_getEndpoints(cPtr, this);
  }

  public float getEnergy() {
    return smmaJNI.VoiceRecognizerState_getEnergy(cPtr, this);
  }

  /**
   * Overrides the base version so the count comes from the voice-specific native binding with the
   * derived pointer.
   */
  @Override
  public int getMaxEnrollments() {
    return smmaJNI.VoiceRecognizerState_getMaxEnrollments(cPtr, this);
  }

  public int getNoiseStatus() {
    return smmaJNI.VoiceRecognizerState_getNoiseStatus(cPtr, this);
  }

  public String getNoiseStatusString() {
    return smmaJNI.VoiceRecognizerState_getNoiseStatusString__SWIG_0(cPtr, this);
  }

  public long getNumEndpoints() {
    return smmaJNI.VoiceRecognizerState_getNumEndpoints(cPtr, this);
  }

  public long getNumGoodEndpoints() {
    return smmaJNI.VoiceRecognizerState_getNumGoodEndpoints(cPtr, this);
  }

  public int getQualityCheckLevel() {
    return smmaJNI.VoiceRecognizerState_getQualityCheckLevel(cPtr, this);
  }

  public boolean isDone() {
    return smmaJNI.VoiceRecognizerState_isDone(cPtr, this);
  }

  public void setExpectBatchAudio(boolean expect) {
    smmaJNI.VoiceRecognizerState_setExpectBatchAudio(cPtr, this, expect);
  }

  public void setQualityCheckLevel(int qualityCheck) {
    smmaJNI.VoiceRecognizerState_setQualityCheckLevel(cPtr, this, qualityCheck);
  }

  /**
   * Turns a given noise code into text with no native object, unlike getNoiseStatusString(), which
   * reads the current status.
   */
  public static String getNoiseStatusString(int status) {
    return smmaJNI.VoiceRecognizerState_getNoiseStatusString__SWIG_1(status);
  }

  /**
   * Noise levels: unknown, ok, medium and high.
   */
  public final static class NoiseStatus {
    public final static int NOISE_UNKNOWN = 0;
    public final static int NOISE_OK = 0;
    public final static int NOISE_MED = 0;
    public final static int NOISE_HIGH = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(NoiseStatus.class, 676);
    }
  }

}
