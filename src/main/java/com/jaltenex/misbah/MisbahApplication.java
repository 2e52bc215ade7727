/*
 * Sets up process-wide state before any activity starts: the resources and language for
 * LocaleFormatter, the preferences DataStore, then the container, whose reminders are rescheduled
 * at once.
 */
package com.jaltenex.misbah;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.AppContainer;

/**
 * The application: owns the app container that the screens, the receiver and the service reach
 * from a Context.
 */
public final class MisbahApplication extends Application {
    public AppContainer container;
    /** The app's preferences on the device: the tokens and the environment setting. */
    public DataStore<Preferences> dataStore;

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleFormatter.resources = getResources();
        // The saved name must match an AppLanguage constant, since valueOf throws on any other
        // name. English is used when nothing is saved.
        LocaleFormatter.language = AppLanguage.valueOf(getSharedPreferences("misbah", MODE_PRIVATE).getString("app.language", AppLanguage.English.name()));
        // dataStore is created before the container is built, and reminders are rescheduled only
        // once the container exists.
        dataStore = PreferenceDataStoreFactory.INSTANCE.create(() -> new File(getFilesDir(), "datastore/misbah.preferences_pb"));
        container = new AppContainer(this);
        container.reminders.rescheduleAll();
    }
}
