package com.veldenia.smma;

/**
 * Java handle for the native base recognizer state that FaceRecognizerState and
 * VoiceRecognizerState extend; it holds the upcast pointer they pass in.
 */
public class RecognizerState {
  public transient boolean swigCMemOwn;
  private transient long cPtr;

  public RecognizerState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public static long getCPtr(RecognizerState obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_RecognizerState(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getMaxEnrollments() {
    return smmaJNI.RecognizerState_getMaxEnrollments(cPtr, this);
  }
}
