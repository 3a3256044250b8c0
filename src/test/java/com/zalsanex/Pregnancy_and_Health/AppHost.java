package com.zalsanex.Pregnancy_and_Health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The app's host for the tests and the start: the backend stand-in, the launcher and the next screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected BackendServer backend;

    @Before
    public void startHost() throws Exception {
        backend = BackendServer.start(Paths.get(System.getProperty("catalogue", "stubs/backend/catalogue.json")));
        Robolectric.setupContentProvider(PicassoProvider.class);
        VideoListActivity.videoList = null;
        Field progressDialog = VideoListActivity.class.getDeclaredField("progressDialog");
        progressDialog.setAccessible(true);
        progressDialog.set(null, null);
    }

    @After
    public void stopHost() {
        backend.stop();
    }

    /** Starts the app as the phone's launcher does. */
    protected static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Lets the welcome screen's 2 s run out and starts the list that it opens. */
    protected static Activity listAfter(Activity welcome) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(welcome);
    }

    /** Starts the activity that the given one asked for last. */
    protected static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run until done (a Volley answer comes on it), for five seconds at most. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
