/*
 * Stand-in for Cordova's CallbackContext (the hybrid web container, code that can't be had): the
 * results sent to the page are kept, the last one readable, and handed to an optional receiver.
 */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallbackContext {

    public interface Receiver {
        void onResult(PluginResult result);
    }

    private final String callbackId;
    private final Receiver receiver;
    private PluginResult lastResult;
    private boolean finished;

    public CallbackContext(String callbackId, Receiver receiver) {
        this.callbackId = callbackId;
        this.receiver = receiver;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isFinished() {
        return finished;
    }

    public PluginResult getLastResult() {
        return lastResult;
    }

    /**
     * Cordova sends the result to the web view; this stub stores it as lastResult and gives it to
     * the receiver, and drops a late result without Cordova's warning log.
     */
    public void sendPluginResult(PluginResult result) {
        if (finished) {
            return;
        }
        finished = !result.getKeepCallback();
        lastResult = result;
        if (receiver != null) {
            receiver.onResult(result);
        }
    }

    public void success(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success(JSONObject message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success(JSONArray message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success() {
        sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }

    public void error(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    public void error(int code) {
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, code));
    }
}
