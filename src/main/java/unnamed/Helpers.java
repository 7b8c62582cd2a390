package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import androidx.fragment.app.Fragment;

/** Helpers of the login and inbox listeners; strings are built by TextBuilder. */
public class Helpers {

    public static StringBuilder newStringBuilder(String prefix) {
        return TextBuilder.newBuilder(prefix);
    }

    /** Stores one inbox preference switch of the settings screen. */
    public static void updatePreference(Fragment fragment, String key, boolean value) {
        if (fragment.getContext() != null) {
            MySharedPreferences.putBooleanBySharedPreferences(fragment.getContext(), key, value);
        }
    }
}
