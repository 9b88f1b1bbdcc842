package app.base;

import android.os.Bundle;

import b.t.q;

/**
 * Overrides c only to pass the same saved state to the superclass.
 */
public class BaseActivity extends q {
    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
