/* Stand-in for Cordova's CordovaInterface (the hybrid web container, code that can't be had). */
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;

public interface CordovaInterface {
    Activity getActivity();

    Context getContext();
}
