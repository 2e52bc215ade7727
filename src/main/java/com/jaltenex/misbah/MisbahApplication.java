package com.jaltenex.misbah;

import android.app.Application;

/**
 * The application: owns the app container that the screens, the receiver and the service reach
 * from a Context.
 */
public final class MisbahApplication extends Application {
}
