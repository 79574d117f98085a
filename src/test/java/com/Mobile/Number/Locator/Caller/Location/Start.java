/*
 * Walks the app for manual inspection and asserts nothing: it resolves a first intent, builds each
 * activity the walk reaches, prints its visible texts, may tap the next requested view, then
 * follows the next started intent. Intents that don't name an app Activity are printed and not
 * built. The walk ends when nothing was started or after 12 steps.
 */
package com.Mobile.Number.Locator.Caller.Location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a phone would: the manifest's launcher activity (or the screen class given as
 * -Dscreen=Name), then every activity the app starts, printing each screen and its visible texts.
 * -Dclick=id1,id2 taps, in order, the views with those ids as they show up, as a user would.
 * Run with: mvn -q test -Dtest=Start [-Dscreen=FirstPage] [-Dclick=searcheasynew]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        // Splitting an empty property gives one empty name; it resolves to id 0, so no tap
        // happens.
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("click", "").split(",")));
        Intent intent;
        if (screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first launcher match; get(0) throws if the manifest declares none.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            intent = main.setClassName(app, launcher.activityInfo.name);
        } else {
            // Names starting with "com." are taken as full class names; others get the package
            // prefixed.
            intent = new Intent().setClassName(app, (screen.startsWith("com.") ? "" : app.getPackageName() + ".") + screen);
        }
        // The cap of 12 stops a screen that keeps starting another from looping forever.
        for (int screens = 0; intent != null && screens < 12; screens++) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            Class<?> cls = null;
            try {
                cls = name == null ? null : Class.forName(name);
            } catch (ClassNotFoundException e) {
                // not one of the app's screens
            }
            // Covers intents with no component and classes that are missing or not activities,
            // such as dial or web intents.
            if (cls == null || !Activity.class.isAssignableFrom(cls)) {
                System.out.println("== intent " + intent.getAction() + " " + intent.getDataString() + " " + (name == null ? "" : name));
            } else {
                Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
                // Twenty seconds of paused-looper time lets timers and delayed starts fire before
                // the screen is printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
                System.out.println("== screen " + cls.getSimpleName());
                print(activity.getWindow().getDecorView());
                // Only the first pending name is tried, and it is removed only when its view is
                // shown, so it waits for a later screen otherwise.
                int id = clicks.isEmpty() ? 0 : activity.getResources().getIdentifier(clicks.get(0), "id", app.getPackageName());
                View tap = id == 0 ? null : activity.findViewById(id);
                if (tap != null && tap.isShown()) {
                    System.out.println("== tap " + clicks.remove(0));
                    tap.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
                }
            }
            // Null ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // isShown also checks ancestors, so hidden views and whole hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Texts print depth-first in child order, skipping empty ones.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
