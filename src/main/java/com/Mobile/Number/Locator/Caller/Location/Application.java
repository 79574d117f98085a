package com.Mobile.Number.Locator.Caller.Location;

import com.google.firebase.FirebaseApp;

/**
 * The app's Application class; appOpenAdhanle is cleared by screens that leave the app on purpose.
 */
public class Application extends android.app.Application {
    public static boolean appOpenAdhanle;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
