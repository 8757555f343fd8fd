package com.cylario.sdxhy;

import android.app.Application;

/**
 * The manifest's application class. {@link #get()} hands the running instance to the screens that
 * read SharedPreferences, start services or ask for the package name.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
