package app.base;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.briberio.datasolution.R;

/**
 * Overrides onCreate only to pass the same saved state to the superclass.
 */
public class BaseActivity extends PreferenceFragmentCompat {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the app's preference screen (the language list).
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
