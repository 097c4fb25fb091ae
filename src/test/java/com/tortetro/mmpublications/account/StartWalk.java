/*
 * Launches the app from its launcher activity under Robolectric, presses the ids named in mm.press
 * one by one, and prints each screen's visible texts. walk resolves the launcher activity and
 * hands it to open. open builds the screen, prints it, and uses settle to see whether it starts
 * another screen while finishing; if so, it follows on. After each press, settle again decides
 * whether a new screen replaces the current one or the same screen is printed again. print and
 * printTexts walk the window's view tree depth-first. The server URL is set before any screen
 * starts and cleared when the walk ends.
 */
package com.tortetro.mmpublications.account;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppConfig;

import com.tortetro.mmpublications.Fingers;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The README's start command (not a test of its own; run it by name):
 * {@code mvn test -Dtest=StartWalk [-Dmm.press=tv_agree,ll_main_tab_me] [-Dmm.port=8097]}.
 * Starts the stand-in server, then the app under Robolectric from the activity that the manifest
 * declares as MAIN/LAUNCHER, and prints the visible texts of each screen. Each id name in
 * mm.press is clicked in turn on the current screen; a screen that the click starts becomes the
 * current one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWalk {

    @Test
    public void walk() throws Exception {
        // A missing mm.port gives "0", which is passed to StubServer.start as it is; a value that
        // is not a number throws NumberFormatException before any server starts.
        StubServer server = StubServer.start(Integer.parseInt(System.getProperty("mm.port", "0")));
        // The URL goes both into the system property and into AppConfig. The finally block clears
        // only the property, so later tests in the same JVM don't see it.
        System.setProperty(AppConfig.SERVER_SETTING, server.url());
        AppConfig.useServer(server.url());
        try {
            // Limiting the query to the app's own package keeps launcher activities from other
            // packages out of the match list.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
            }
            // The first match is taken. The explicit component matters because open reads
            // getComponent() to find the class to build.
            launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            Activity screen = open(launch);
            // An absent property splits into a single empty string, which the check below skips.
            // "tv_agree,,ll_main_tab_me" presses two views and skips the empty entry between them.
            for (String name : System.getProperty("mm.press", "").split(",")) {
                if (name.trim().isEmpty()) {
                    continue;
                }
                // getIdentifier returns 0 for a name the app doesn't define, and findViewById is
                // not called with 0.
                int id = screen.getResources().getIdentifier(name.trim(), "id", screen.getPackageName());
                View view = id == 0 ? null : screen.findViewById(id);
                if (view == null) {
                    System.out.println("[walk] no view " + name + " on " + screen.getClass().getSimpleName());
                    // The walk stops at the first missing view, so names after it are never tried.
                    break;
                }
                System.out.println("[walk] press " + name);
                Fingers.tap(view);
                // With no new screen, the current one is printed again, because the tap may have
                // changed its texts.
                Intent next = settle(screen);
                if (next != null) {
                    screen = open(next);
                } else {
                    print(screen);
                }
            }
        } finally {
            server.stop();
            System.clearProperty(AppConfig.SERVER_SETTING);
        }
    }

    /** Runs the main looper until the screen starts another one or about 3 s have passed. */
    private static Intent settle(Activity screen) throws InterruptedException {
        // Each of the 150 rounds moves the looper clock 20 ms and sleeps 10 ms so work on other
        // threads can post back. That is 3 s of looper time before giving up.
        for (int i = 0; i < 150; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            // getNextStartedActivity removes the intent it returns, so a started screen is
            // reported once only.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The intent must name an explicit component. A class name not on the test classpath
        // throws ClassNotFoundException.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        print(screen);
        Intent next = settle(screen);
        // A started screen is followed only when this one is finishing, as a splash that forwards
        // does. Recursion repeats this for chains of such screens. Otherwise this screen stays
        // current, and the intent read by settle is not followed.
        return next != null && screen.isFinishing() ? open(next) : screen;
    }

    private static void print(Activity screen) {
        System.out.println("[walk] screen " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Skipping a view that is not VISIBLE also skips its whole subtree, so children of a
        // hidden layout are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                // Views without an id print with an empty name. An id that no resource names
                // throws, and the catch keeps the name empty.
                id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                // a view id that no resource names
            }
            System.out.println("[walk]   " + id + ": " + ((TextView) view).getText());
        }
        // Children are visited in drawing order, depth-first, so the output follows the layout's
        // nesting.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
