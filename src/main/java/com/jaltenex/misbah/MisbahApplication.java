package com.jaltenex.misbah;

import android.app.Application;

import unnamed.RepositoryRef;

/**
 * The application: owns the app container that the screens, the receiver and the service reach
 * from a Context.
 */
public final class MisbahApplication extends Application {
    public RepositoryRef container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new RepositoryRef(this);
    }
}
