// Stand-in for Firebase Crashlytics' CommonUtils (firebase-crashlytics): the rooted-device check.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * True on a device that looks rooted: a test-keys build, or a Superuser app or su binary on a
     * non-emulator. An emulator counts as not rooted.
     */
    public static boolean isRooted(Context context) {
        boolean emulator = isEmulator(context);
        String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        return !emulator && new File("/system/xbin/su").exists();
    }

    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT) || androidId == null;
    }
}
