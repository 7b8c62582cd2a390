/*
 * Wraps a native face recognizer state and exposes its face, light and liveness readings,
 * enrollment count, eyes-open setting and tracking settings, each read or written through smmaJNI
 * with cPtr. It keeps its own address in cPtr, while the RecognizerState base gets the address
 * returned by FaceRecognizerState_SWIGUpcast. delete() frees the derived object first and then
 * calls super.delete(). The nested FaceStatus and LightStatus classes give int codes that the
 * static string methods turn into text.
 */
package com.veldenia.smma;

import StringResources.StringTable;

public class FaceRecognizerState extends RecognizerState {
  /**
   * Derived-type address; the base class was given the upcast address, which may differ from this
   * one.
   */
  public transient long cPtr;

  public FaceRecognizerState(long cPtr, boolean cMemoryOwn) {
    // The upcast is computed inside super() because super() must come first; the base gets the
    // same ownership flag.
    super(smmaJNI.FaceRecognizerState_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  public static long getCPtr(FaceRecognizerState obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Uses the derived native delete and clears the inherited swigCMemOwn before it, so the object
   * is freed at most once; super.delete() runs on every call, even when cPtr is already 0.
   */
  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_FaceRecognizerState(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public float getBrightness() {
    return smmaJNI.FaceRecognizerState_getBrightness(cPtr, this);
  }

  public int getEyesOpenSecurityLevel() {
    return smmaJNI.FaceRecognizerState_getEyesOpenSecurityLevel(cPtr, this);
  }

  /**
   * Builds a new non-owning wrapper on each call, so two calls give distinct Java objects over
   * whatever address the native getter returns, and neither wrapper's delete() frees it.
   */
  public FaceLivenessChallengeState getFaceLivenessChallengeState() {
    return new FaceLivenessChallengeState(smmaJNI.FaceRecognizerState_getFaceLivenessChallengeState(cPtr, this), false);
  }

  public int getFaceStatus() {
    return smmaJNI.FaceRecognizerState_getFaceStatus(cPtr, this);
  }

  public String getFaceStatusString() {
    return smmaJNI.FaceRecognizerState_getFaceStatusString__SWIG_0(cPtr, this);
  }

  public int getInitialSkipFrames() {
    return smmaJNI.FaceRecognizerState_getInitialSkipFrames(cPtr, this);
  }

  public int getLightStatus() {
    return smmaJNI.FaceRecognizerState_getLightStatus(cPtr, this);
  }

  public String getLightStatusString() {
    return smmaJNI.FaceRecognizerState_getLightStatusString__SWIG_0(cPtr, this);
  }

  public int getLivenessResult() {
    return smmaJNI.FaceRecognizerState_getLivenessResult(cPtr, this);
  }

  public int getLivenessSecurityLevel() {
    return smmaJNI.FaceRecognizerState_getLivenessSecurityLevel(cPtr, this);
  }

  public int getLivenessType() {
    return smmaJNI.FaceRecognizerState_getLivenessType(cPtr, this);
  }

  public long getNumEnrollments() {
    return smmaJNI.FaceRecognizerState_getNumEnrollments(cPtr, this);
  }

  public int getSessionLivenessResult() {
    return smmaJNI.FaceRecognizerState_getSessionLivenessResult(cPtr, this);
  }

  /**
   * The array comes straight from the native call, and its contents depend on the livenessType
   * passed in.
   */
  public int[] getSupportedLivenessSecurityLevels(int livenessType) {
    return smmaJNI.FaceRecognizerState_getSupportedLivenessSecurityLevels(cPtr, this, livenessType);
  }

  public int getTrackMinFrames() {
    return smmaJNI.FaceRecognizerState_getTrackMinFrames(cPtr, this);
  }

  public boolean getUseEyesOpen() {
    return smmaJNI.FaceRecognizerState_getUseEyesOpen(cPtr, this);
  }

  public boolean isDone() {
    return smmaJNI.FaceRecognizerState_isDone(cPtr, this);
  }

  public void setEyesOpenSecurityLevel(int level) {
    smmaJNI.FaceRecognizerState_setEyesOpenSecurityLevel(cPtr, this, level);
  }

  public void setInitialSkipFrames(int initSkipFrames) {
    smmaJNI.FaceRecognizerState_setInitialSkipFrames(cPtr, this, initSkipFrames);
  }

  /**
   * The two overloads reach separate native bindings: this one also passes a security level, and
   * the one-argument form below passes only the type.
   */
  public void setLivenessType(int livenessType, int level) {
    smmaJNI.FaceRecognizerState_setLivenessType__SWIG_0(cPtr, this, livenessType, level);
  }

  public void setTrackMinFrames(int trackMin) {
    smmaJNI.FaceRecognizerState_setTrackMinFrames(cPtr, this, trackMin);
  }

  public void setUseEyesOpen(boolean useEyes) {
    smmaJNI.FaceRecognizerState_setUseEyesOpen(cPtr, this, useEyes);
  }

  /**
   * The static forms turn a given status code into text with no native object, while the instance
   * getters read the current status.
   */
  public static String getFaceStatusString(int status) {
    return smmaJNI.FaceRecognizerState_getFaceStatusString__SWIG_1(status);
  }

  public static String getLightStatusString(int status) {
    return smmaJNI.FaceRecognizerState_getLightStatusString__SWIG_1(status);
  }

  public void setLivenessType(int livenessType) {
    smmaJNI.FaceRecognizerState_setLivenessType__SWIG_1(cPtr, this, livenessType);
  }

  /**
   * Face quality codes: none, unknown, poor and ok.
   */
  public final static class FaceStatus {
    public final static int FACE_NONE = 0;
    public final static int FACE_UNKNOWN = 0;
    public final static int FACE_POOR = 0;
    public final static int FACE_OK = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(FaceStatus.class, 249);
    }
  }

  /**
   * Light codes: none, unknown, low and ok.
   */
  public final static class LightStatus {
    public final static int LIGHT_NONE = 0;
    public final static int LIGHT_UNKNOWN = 0;
    public final static int LIGHT_LOW = 0;
    public final static int LIGHT_OK = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(LightStatus.class, 1659);
    }
  }

}
