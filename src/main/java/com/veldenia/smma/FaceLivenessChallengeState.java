/*
 * Wraps a native face liveness challenge object, held by its address in cPtr, and exposes its
 * status, feedback and target codes, their text forms, and its timing settings. Each instance
 * accessor passes cPtr and the wrapper itself to smmaJNI, so reads and writes go to the native
 * object and nothing is stored on the Java side. The nested classes hold the int codes, which
 * StringTable.loadConstants fills in when each class loads. delete() frees the native object only
 * when this wrapper owns it, and finalize() falls back to delete().
 */
package com.veldenia.smma;

import StringResources.StringTable;

public class FaceLivenessChallengeState {
  /**
   * True only while this wrapper must free the native object; delete() clears it before the native
   * delete, so that delete runs at most once.
   */
  public transient boolean swigCMemOwn;
  /**
   * Native address, or 0 once delete() has run; every accessor hands it to smmaJNI as it stands.
   */
  public transient long cPtr;

  /**
   * cMemoryOwn decides whether delete() frees the native object;
   * FaceRecognizerState.getFaceLivenessChallengeState passes false because it only borrows the
   * object.
   */
  public FaceLivenessChallengeState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Gives native code the address behind obj, with null mapped to 0.
   */
  public static long getCPtr(FaceLivenessChallengeState obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the object. A
   * repeat call finds cPtr at 0 and does nothing, and an unowned wrapper only drops its address.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_FaceLivenessChallengeState(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Passing this along with cPtr keeps the wrapper reachable for the whole native call, so
   * finalize() cannot free the object while the call runs.
   */
  public int getChallengeFailureStatus() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatus(cPtr, this);
  }

  /**
   * Text for the object's current failure status; the static overload below turns any given code
   * into text without a native object.
   */
  public String getChallengeFailureStatusString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_0(cPtr, this);
  }

  public int getChallengeFeedback() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedback(cPtr, this);
  }

  public String getChallengeFeedbackString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_0(cPtr, this);
  }

  public int getChallengeStatus() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatus(cPtr, this);
  }

  public String getChallengeStatusString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatusString__SWIG_0(cPtr, this);
  }

  public int getChallengeTarget() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeTarget(cPtr, this);
  }

  public String getChallengeTargetString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeTargetString__SWIG_0(cPtr, this);
  }

  public long getNumberChallengeTargets() {
    return smmaJNI.FaceLivenessChallengeState_getNumberChallengeTargets(cPtr, this);
  }

  public float getStartDelaySeconds() {
    return smmaJNI.FaceLivenessChallengeState_getStartDelaySeconds(cPtr, this);
  }

  public float getTargetTimeSeconds() {
    return smmaJNI.FaceLivenessChallengeState_getTargetTimeSeconds(cPtr, this);
  }

  /**
   * Setters write straight into the native object through smmaJNI.
   */
  public void setNumberChallengeTargets(long value) {
    smmaJNI.FaceLivenessChallengeState_setNumberChallengeTargets(cPtr, this, value);
  }

  public void setStartDelaySeconds(float value) {
    smmaJNI.FaceLivenessChallengeState_setStartDelaySeconds(cPtr, this, value);
  }

  public void setTargetTimeSeconds(float value) {
    smmaJNI.FaceLivenessChallengeState_setTargetTimeSeconds(cPtr, this, value);
  }

  /**
   * These static overloads reach separate native bindings that take no object pointer, so they map
   * a code to text even with no live wrapper.
   */
  public static String getChallengeFailureStatusString(int status) {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_1(status);
  }

  public static String getChallengeFeedbackString(int feedback) {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_1(feedback);
  }

  public static String getChallengeStatusString(int status) {
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatusString__SWIG_1(status);
  }

  public static String getChallengeTargetString(int target) {
    return smmaJNI.FaceLivenessChallengeState_getChallengeTargetString__SWIG_1(target);
  }

  /**
   * Failure codes: none, time, wrong direction and auth.
   */
  public final static class ChallengeFailureStatus {
    public final static int CHALLENGE_FAILED_NONE = 0;
    public final static int CHALLENGE_FAILED_TIME = 0;
    public final static int CHALLENGE_FAILED_WRONG_DIRECTION = 0;
    public final static int CHALLENGE_FAILED_AUTH = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(ChallengeFailureStatus.class, 1205);
    }
  }

  /**
   * Movement feedback: the CENTER_MOVE codes and the plain MOVE codes each cover up, down, left
   * and right, plus a none code.
   */
  public final static class ChallengeFeedback {
    public final static int CHALLENGE_MOVE_NONE = 0;
    public final static int CHALLENGE_CENTER_MOVE_UP = 0;
    public final static int CHALLENGE_CENTER_MOVE_DOWN = 0;
    public final static int CHALLENGE_CENTER_MOVE_LEFT = 0;
    public final static int CHALLENGE_CENTER_MOVE_RIGHT = 0;
    public final static int CHALLENGE_MOVE_UP = 0;
    public final static int CHALLENGE_MOVE_DOWN = 0;
    public final static int CHALLENGE_MOVE_LEFT = 0;
    public final static int CHALLENGE_MOVE_RIGHT = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(ChallengeFeedback.class, 77);
    }
  }

  public final static class ChallengeStatus {
    public final static int CHALLENGE_STOPPED = 0;
    public final static int CHALLENGE_RUNNING = 0;
    public final static int CHALLENGE_SUCCESS = 0;
    public final static int CHALLENGE_FAILED = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(ChallengeStatus.class, 585);
    }
  }

  public final static class ChallengeTarget {
    public final static int TARGET_NONE = 0;
    public final static int TARGET_CENTER = 0;
    public final static int TARGET_UP = 0;
    public final static int TARGET_DOWN = 0;
    public final static int TARGET_LEFT = 0;
    public final static int TARGET_RIGHT = 0;

    // the constant values are assigned when the class is loaded
    static {
      StringTable.loadConstants(ChallengeTarget.class, 259);
    }
  }

}
