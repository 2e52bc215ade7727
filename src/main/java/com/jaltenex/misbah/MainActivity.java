/*
 * Hosts the composed root and forwards Android lifecycle callbacks to its own Lifecycle, so the
 * composed content follows create, start, resume, pause, stop and destroy. Incoming intents become
 * a route and an optional search phrase, stored on the app container, where AppRoot's effects pick
 * them up. AppRoot writes navigator during composition, and back handling and state saving read
 * it. savedRoutes carries the back stack across recreation until AppRoot takes it.
 */
package com.jaltenex.misbah;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import unnamed.ComposeHostView;
import unnamed.ComposeViewHelper;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.ReaderNavigator;
import unnamed.AppContainer;
import unnamed.StoreOwner;
import unnamed.ViewContextHandle;
import unnamed.ViewModelStore;

/**
 * The launcher activity: hosts the app's root content (AppRoot) in a ComposeView, is its lifecycle and view-model
 * store owner, hands a link's route (misbah://app/ROUTE) and a notification's search phrase to the root as the container's
 * pendingLink and pendingReader, and lets back pop the back stack.
 */
public final class MainActivity extends Activity implements LifecycleOwner, StoreOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private final ViewModelStore store = new ViewModelStore();
    /** The root's navigator, once the root has composed. */
    public ReaderNavigator navigator;
    /** The back stack's routes saved before the activity was made anew (e.g. for a language), for the root's navigator. */
    public java.util.ArrayList<String> savedRoutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On launch the link is written even when it is null, replacing any earlier value;
        // AppRoot's collector skips nulls.
        AppContainer.of(this).pendingLink.setValue(route(getIntent()));
        AppContainer.of(this).pendingReader.setValue(getIntent().getStringExtra("search"));
        // Read before setContent, so the first signed-in composition can hand these routes to its
        // navigator.
        savedRoutes = savedInstanceState == null ? null : savedInstanceState.getStringArrayList("routes");
        ComposeHostView host = new ComposeHostView(this);
        setContentView(host);
        ComposeViewHelper.setContent(host, new ViewContextHandle(host), new AppRoot(this));
        // ON_CREATE is dispatched only after the content has been set.
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop reach the Lifecycle before the superclass call, the reverse of the order
        // used for start and resume.
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a signed-in root sets a navigator, so a save while signed out stores no routes and
        // the next start begins at "home".
        if (navigator != null) {
            outState.putStringArrayList("routes", navigator.routes());
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(this, Lifecycle.Event.ON_DESTROY);
        // The view-model store is cleared only when the activity goes away for good, not when it
        // is recreated for a configuration change.
        if (!isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String route = route(intent);
        // For a new intent the phrase is always overwritten, even with null, but the link only
        // when one is present. A plain relaunch therefore leaves an earlier pending link as it
        // was.
        AppContainer.of(this).pendingReader.setValue(intent.getStringExtra("search"));
        if (route != null) {
            AppContainer.of(this).pendingLink.setValue(route);
        }
    }

    /** Results of the activities the screens started (the picture picker). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        unnamed.ImagePicker.dispatch(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first tries to pop the navigator's stack. When there is no navigator, or goBack
        // reports nothing was popped, the default behavior runs.
        if (navigator == null || !navigator.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** The route of a misbah://app/ROUTE link (path and query), "live" from the live circle's notification, or null. */
    static String route(Intent intent) {
        // The "openLive" extra takes precedence over any data URI.
        if (intent != null && intent.getBooleanExtra("openLive", false)) {
            return "live";
        }
        Uri data = intent == null ? null : intent.getData();
        if (data == null || !"misbah".equals(data.getScheme()) || data.getEncodedPath() == null) {
            return null;
        }
        String query = data.getEncodedQuery();
        return data.getEncodedPath().substring(1) + (query != null ? "?" + query : "");
    }
}
