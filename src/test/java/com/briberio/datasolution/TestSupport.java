package com.briberio.datasolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.database.DataSolutionDatabase;

import com.briberio.datasolution.features.splashscreen.SplashActivity;

import org.robolectric.Robolectric;

import server.SurveyServer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * Closes the app's database singleton, and forgets the shared repositories that hold it and
     * lifecycle's cached view-model factory, which keeps the first test's Application, so that the
     * next test's view models open that test's own database.
     */
    public static void closeDatabase() {
        if (DataSolutionDatabase.INSTANCE != null) {
            DataSolutionDatabase.INSTANCE.close();
            DataSolutionDatabase.INSTANCE = null;
        }
        app.data.FormRepository.instance = null;
        app.sync2.FormRepository.instance = null;
        app.dashboard.DashboardRepository.instance = null;
        app.logout.LogoutRepository.instance = null;
        app.sync.SyncRepository.instance = null;
        app.form.LocalFormRepository.instance = null;
        app.ui.filledform.FilledFormRepository.instance = null;
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
                    .class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static SurveyServer server;

    /**
     * The stand-in survey server, started once at the address the app is pointed at, with no
     * session and no submission left from an earlier test.
     */
    public static SurveyServer server() {
        if (server == null) {
            URI address = URI.create(System.getProperty("datasolution.api.url"));
            try {
                server = new SurveyServer(address.getHost(), address.getPort(),
                        new File("stubs/server/survey-data.json"), new File("target/server-uploads"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        server.sessions.clear();
        server.submittedForms.clear();
        return server;
    }

    /** Stops the stand-in survey server, as if the device were offline; the next test starts it again. */
    public static void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * Starts the app as the launcher does (SplashActivity), lets the main looper run past the
     * splash delay and follows every activity that gets started. Returns the one reached last.
     */
    public static Activity launch() {
        Activity current = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return follow(current);
    }

    /** Starts, one after the other, the activities that the given one started; returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // a system screen, such as the permission request
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>)
                        Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return current;
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
