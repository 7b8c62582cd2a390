package air.app.scb.breeze.android.main.my.prod.utils;

import android.os.Build;

import java.io.File;

/**
 * Root detection: a build signed with test keys, an su binary in one of the places where Android
 * root kits put it, or a superuser app installed in the system partition.
 */
public class RootUtil {

	static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
			"/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
			"/data/local/su", "/su/bin/su", "/system/app/SuperSU.apk", "/system/xbin/daemonsu"};

	public static boolean isDeviceRooted() {
		return checkBuildTags() || checkSuPaths();
	}

	static boolean checkBuildTags() {
		String tags = Build.TAGS;
		return tags != null && tags.contains("test-keys");
	}

	static boolean checkSuPaths() {
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				return true;
			}
		}
		return false;
	}
}
