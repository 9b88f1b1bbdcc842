/*
 * Stores and reads one boolean login flag under the key login_status in the app's default shared
 * preferences. Each call fetches the preferences again from the given Context and keeps them in
 * the public static field.
 */
package com.briberio.datasolution.data.local.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceHelper {

    public static SharedPreferences sharedPreferences;

    public static void setLoginStatus(Context context, boolean value) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit()
                .putBoolean("login_status", value)
                .apply();
    }

    public static boolean getLoginStatus(Context context) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Returns false until setLoginStatus has written the flag.
        return sharedPreferences.getBoolean("login_status", false);
    }

}
