package com.briberio.datasolution;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.database.DataSolutionDatabase;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the Robolectric tests: waiting for work the app does on other threads, and a
 * fresh database for each test.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not reached in time");
    }

    /** Observes the LiveData until it delivers a value that satisfies the check, and returns it. */
    public static <T> T awaitValue(LiveData<T> data, java.util.function.Predicate<T> check) {
        AtomicReference<T> last = new AtomicReference<>();
        androidx.lifecycle.Observer<T> observer = last::set;
        data.observeForever(observer);
        try {
            waitFor(() -> last.get() != null && check.test(last.get()));
            return last.get();
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Closes the app's database singleton so that the next test opens its own. */
    public static void closeDatabase() {
        if (DataSolutionDatabase.INSTANCE != null) {
            DataSolutionDatabase.INSTANCE.close();
            DataSolutionDatabase.INSTANCE = null;
        }
    }
}
