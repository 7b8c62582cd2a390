package com.veldenia.smma;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the liveness native library's JNI class (native code, can't be had here). It loads
 * no library: each native object is a map of the values set on it, read back by its getters
 * (0, false or an empty text until set); status texts are the code's number.
 */
final class smmaJNI {

  private static final Map<Long, Map<String, Object>> objects = new HashMap<>();
  private static long nextPointer = 1;

  private smmaJNI() {
  }

  private static synchronized Map<String, Object> state(long cPtr) {
    return objects.computeIfAbsent(cPtr, k -> new HashMap<>());
  }

  private static synchronized long newObject() {
    long cPtr = nextPointer++;
    objects.put(cPtr, new HashMap<>());
    return cPtr;
  }

  @SuppressWarnings("unchecked")
  private static <T> T value(long cPtr, String key, T unset) {
    Object v = state(cPtr).get(key);
    return v == null ? unset : (T) v;
  }

  static long FaceRecognizerState_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  static long VoiceRecognizerState_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  static int FaceLivenessChallengeState_getChallengeFailureStatus(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getChallengeFailureStatus", 0);
  }

  static String FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_0(long cPtr, FaceLivenessChallengeState self) {
    return String.valueOf(value(cPtr, "getChallengeFailureStatus", 0));
  }

  static String FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_1(int status) {
    return String.valueOf(status);
  }

  static int FaceLivenessChallengeState_getChallengeFeedback(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getChallengeFeedback", 0);
  }

  static String FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_0(long cPtr, FaceLivenessChallengeState self) {
    return String.valueOf(value(cPtr, "getChallengeFeedback", 0));
  }

  static String FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_1(int feedback) {
    return String.valueOf(feedback);
  }

  static int FaceLivenessChallengeState_getChallengeStatus(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getChallengeStatus", 0);
  }

  static String FaceLivenessChallengeState_getChallengeStatusString__SWIG_0(long cPtr, FaceLivenessChallengeState self) {
    return String.valueOf(value(cPtr, "getChallengeStatus", 0));
  }

  static String FaceLivenessChallengeState_getChallengeStatusString__SWIG_1(int status) {
    return String.valueOf(status);
  }

  static int FaceLivenessChallengeState_getChallengeTarget(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getChallengeTarget", 0);
  }

  static String FaceLivenessChallengeState_getChallengeTargetString__SWIG_0(long cPtr, FaceLivenessChallengeState self) {
    return String.valueOf(value(cPtr, "getChallengeTarget", 0));
  }

  static String FaceLivenessChallengeState_getChallengeTargetString__SWIG_1(int target) {
    return String.valueOf(target);
  }

  static long FaceLivenessChallengeState_getNumberChallengeTargets(long cPtr, FaceLivenessChallengeState self) {
    Long child = value(cPtr, "getNumberChallengeTargets", null);
    if (child == null) {
      child = newObject();
      state(cPtr).put("getNumberChallengeTargets", child);
    }
    return child;
  }

  static float FaceLivenessChallengeState_getStartDelaySeconds(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getStartDelaySeconds", 0f);
  }

  static float FaceLivenessChallengeState_getTargetTimeSeconds(long cPtr, FaceLivenessChallengeState self) {
    return value(cPtr, "getTargetTimeSeconds", 0f);
  }

  static void FaceLivenessChallengeState_setNumberChallengeTargets(long cPtr, FaceLivenessChallengeState self, long value) {
    state(cPtr).put("getNumberChallengeTargets", value);
  }

  static void FaceLivenessChallengeState_setStartDelaySeconds(long cPtr, FaceLivenessChallengeState self, float value) {
    state(cPtr).put("getStartDelaySeconds", value);
  }

  static void FaceLivenessChallengeState_setTargetTimeSeconds(long cPtr, FaceLivenessChallengeState self, float value) {
    state(cPtr).put("getTargetTimeSeconds", value);
  }

  static float FaceRecognizerState_getBrightness(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getBrightness", 0f);
  }

  static int FaceRecognizerState_getEyesOpenSecurityLevel(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getEyesOpenSecurityLevel", 0);
  }

  static long FaceRecognizerState_getFaceLivenessChallengeState(long cPtr, FaceRecognizerState self) {
    Long child = value(cPtr, "getFaceLivenessChallengeState", null);
    if (child == null) {
      child = newObject();
      state(cPtr).put("getFaceLivenessChallengeState", child);
    }
    return child;
  }

  static int FaceRecognizerState_getFaceStatus(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getFaceStatus", 0);
  }

  static String FaceRecognizerState_getFaceStatusString__SWIG_0(long cPtr, FaceRecognizerState self) {
    return String.valueOf(value(cPtr, "getFaceStatus", 0));
  }

  static String FaceRecognizerState_getFaceStatusString__SWIG_1(int status) {
    return String.valueOf(status);
  }

  static int FaceRecognizerState_getInitialSkipFrames(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getInitialSkipFrames", 0);
  }

  static int FaceRecognizerState_getLightStatus(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getLightStatus", 0);
  }

  static String FaceRecognizerState_getLightStatusString__SWIG_0(long cPtr, FaceRecognizerState self) {
    return String.valueOf(value(cPtr, "getLightStatus", 0));
  }

  static String FaceRecognizerState_getLightStatusString__SWIG_1(int status) {
    return String.valueOf(status);
  }

  static int FaceRecognizerState_getLivenessResult(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getLivenessResult", 0);
  }

  static int FaceRecognizerState_getLivenessSecurityLevel(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getLivenessSecurityLevel", 0);
  }

  static int FaceRecognizerState_getLivenessType(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getLivenessType", 0);
  }

  static long FaceRecognizerState_getNumEnrollments(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getNumEnrollments", 0L);
  }

  static int FaceRecognizerState_getSessionLivenessResult(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getSessionLivenessResult", 0);
  }

  static int[] FaceRecognizerState_getSupportedLivenessSecurityLevels(long cPtr, FaceRecognizerState self, int livenessType) {
    return value(cPtr, "getSupportedLivenessSecurityLevels", new int[0]);
  }

  static int FaceRecognizerState_getTrackMinFrames(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getTrackMinFrames", 0);
  }

  static boolean FaceRecognizerState_getUseEyesOpen(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "getUseEyesOpen", false);
  }

  static boolean FaceRecognizerState_isDone(long cPtr, FaceRecognizerState self) {
    return value(cPtr, "isDone", false);
  }

  static void FaceRecognizerState_setEyesOpenSecurityLevel(long cPtr, FaceRecognizerState self, int level) {
    state(cPtr).put("getEyesOpenSecurityLevel", level);
  }

  static void FaceRecognizerState_setInitialSkipFrames(long cPtr, FaceRecognizerState self, int initSkipFrames) {
    state(cPtr).put("getInitialSkipFrames", initSkipFrames);
  }

  static void FaceRecognizerState_setLivenessType__SWIG_0(long cPtr, FaceRecognizerState self, int livenessType, int level) {
    state(cPtr).put("getLivenessType", livenessType);
    state(cPtr).put("getLivenessSecurityLevel", level);
  }

  static void FaceRecognizerState_setLivenessType__SWIG_1(long cPtr, FaceRecognizerState self, int livenessType) {
    state(cPtr).put("getLivenessType", livenessType);
  }

  static void FaceRecognizerState_setTrackMinFrames(long cPtr, FaceRecognizerState self, int trackMin) {
    state(cPtr).put("getTrackMinFrames", trackMin);
  }

  static void FaceRecognizerState_setUseEyesOpen(long cPtr, FaceRecognizerState self, boolean useEyes) {
    state(cPtr).put("getUseEyesOpen", useEyes);
  }

  static int RecognizerState_getMaxEnrollments(long cPtr, RecognizerState self) {
    return value(cPtr, "getMaxEnrollments", 0);
  }

  static long[] VoiceRecognizerState_getEndpoints(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getEndpoints", null);
  }

  static float VoiceRecognizerState_getEnergy(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getEnergy", 0f);
  }

  static int VoiceRecognizerState_getMaxEnrollments(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getMaxEnrollments", 0);
  }

  static int VoiceRecognizerState_getNoiseStatus(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getNoiseStatus", 0);
  }

  static String VoiceRecognizerState_getNoiseStatusString__SWIG_0(long cPtr, VoiceRecognizerState self) {
    return String.valueOf(value(cPtr, "getNoiseStatus", 0));
  }

  static String VoiceRecognizerState_getNoiseStatusString__SWIG_1(int status) {
    return String.valueOf(status);
  }

  static long VoiceRecognizerState_getNumEndpoints(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getNumEndpoints", 0L);
  }

  static long VoiceRecognizerState_getNumGoodEndpoints(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getNumGoodEndpoints", 0L);
  }

  static int VoiceRecognizerState_getQualityCheckLevel(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "getQualityCheckLevel", 0);
  }

  static boolean VoiceRecognizerState_isDone(long cPtr, VoiceRecognizerState self) {
    return value(cPtr, "isDone", false);
  }

  static void VoiceRecognizerState_setExpectBatchAudio(long cPtr, VoiceRecognizerState self, boolean expect) {
    state(cPtr).put("getExpectBatchAudio", expect);
  }

  static void VoiceRecognizerState_setQualityCheckLevel(long cPtr, VoiceRecognizerState self, int qualityCheck) {
    state(cPtr).put("getQualityCheckLevel", qualityCheck);
  }

  static void delete_FaceLivenessChallengeState(long cPtr) {
    synchronized (smmaJNI.class) {
      objects.remove(cPtr);
    }
  }

  static void delete_FaceRecognizerState(long cPtr) {
    synchronized (smmaJNI.class) {
      objects.remove(cPtr);
    }
  }

  static void delete_RecognizerState(long cPtr) {
    synchronized (smmaJNI.class) {
      objects.remove(cPtr);
    }
  }

  static void delete_VoiceRecognizerState(long cPtr) {
    synchronized (smmaJNI.class) {
      objects.remove(cPtr);
    }
  }
}
