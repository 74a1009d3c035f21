/*
 * Process-wide singleton that follows activity lifecycle and memory-trim callbacks to tell
 * BackgroundListeners when the app goes to the background and when it comes back. A UI-hidden trim
 * sets trimPending, clears foreground, then notifies listeners with true. The next activity create
 * or resume clears trimPending and notifies with false. Because the two steps check each other's
 * flag, each change is announced once. register must be given the Application before any of these
 * callbacks arrive.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public final AtomicBoolean trimPending = new AtomicBoolean();
    final AtomicBoolean foreground = new AtomicBoolean();
    public final ArrayList listeners = new ArrayList();
    private boolean registered = false;

    private ForegroundTracker() {
    }

    public static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    private void notifyListeners(boolean inBackground) {
        // The listeners are iterated while holding the singleton's monitor, the same lock register
        // takes.
        synchronized (INSTANCE) {
            for (BackgroundListener listener : (ArrayList<BackgroundListener>) this.listeners) {
                listener.onBackgroundStateChanged(inBackground);
            }
        }
    }

    public static void register(Application application) {
        ForegroundTracker foregroundTracker = INSTANCE;
        synchronized (foregroundTracker) {
            // The registered flag makes repeated calls harmless. Without it, the callbacks would
            // be added twice and each event would reach listeners twice.
            if (!foregroundTracker.registered) {
                application.registerActivityLifecycleCallbacks(foregroundTracker);
                application.registerComponentCallbacks(foregroundTracker);
                foregroundTracker.registered = true;
            }
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // compareAndSet returns true only when a trim was pending. So only the first create after
        // going to the background sends false; foreground is set either way.
        boolean wasTrimPending = this.trimPending.compareAndSet(true, false);
        this.foreground.set(true);
        if (wasTrimPending) {
            notifyListeners(false);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        // Same check as onActivityCreated. A resume that follows a create already seen finds
        // trimPending false and stays silent.
        boolean wasTrimPending = this.trimPending.compareAndSet(true, false);
        this.foreground.set(true);
        if (wasTrimPending) {
            notifyListeners(false);
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onConfigurationChanged(Configuration configuration) {
    }

    public final void onLowMemory() {
    }

    public final void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        if (level != 20) {
            return;
        }
        // If trimPending is already true, another UI-hidden trim with no resume in between is
        // ignored, so listeners hear true only once.
        if (!this.trimPending.compareAndSet(false, true)) {
            return;
        }
        // Clears foreground before the listeners are told the app is in the background.
        this.foreground.set(false);
        notifyListeners(true);
    }

    public interface BackgroundListener {
        void onBackgroundStateChanged(boolean inBackground);
    }
}
