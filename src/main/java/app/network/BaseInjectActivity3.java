package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for an activity that needs one-time component injection, guarded by contextInjected so it
 * runs at most once.
 */
public abstract class BaseInjectActivity3 extends CommonWebViewActivity {
    BaseInjectActivity3() {
        super();
        final BaseInjectActivity3 self = this;
        // Runs the one-time component injection as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag is checked and set before anything else so a later inject call
                // sees it already done.
                if (!self.contextInjected) {
                    self.contextInjected = true;
                    MarkerState injector = (MarkerState) ((GeneratedComponentManager<?>) self).generatedComponent();
                    SinsangPayPasswordResetActivity target = (SinsangPayPasswordResetActivity) self;
                }
            }
        });
    }

    /**
     * Shared by the context listener and inject; whichever runs first sets it and the
     * other then does nothing.
     */
    boolean contextInjected = false;

    /**
     * May be called before or after the context listener fires; only the first of the two takes
     * effect.
     */
    @Override
    public final void inject() {
        if (!this.contextInjected) {
            this.contextInjected = true;
            MarkerState injector = (MarkerState) ((GeneratedComponentManager<?>) this).generatedComponent();
            // The cast throws ClassCastException if this base is used by any other subclass.
            SinsangPayPasswordResetActivity target = (SinsangPayPasswordResetActivity) this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
