/*
 * Abstract activity base that runs a one-time injection step. The step can start from a
 * context-available listener registered at construction or from an explicit inject() call. The
 * shared injected flag lets only the first of the two act. The step needs the activity to be a
 * GeneratedComponentManager whose component is a GeneratedComponentMarker3, and to be a
 * WebContentFragment; if not, a ClassCastException is thrown. The lifecycle overrides pass
 * straight to CommonWebViewActivity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity4 extends CommonWebViewActivity {
    /**
     * Set by whichever of the listener or inject() runs first, before the casts, so any later call
     * returns at once.
     */
    boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it. The listener is added
     * before any context exists and runs once a context is available.
     */
    HiltBaseActivity4() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (injected) {
                    return;
                }
                injected = true;
                // Nothing is injected; the casts only check the component and target types.
                GeneratedComponentMarker3 component = (GeneratedComponentMarker3) ((GeneratedComponentManager<?>) HiltBaseActivity4.this).generatedComponent();
                WebContentFragment target = (WebContentFragment) HiltBaseActivity4.this;
            }
        });
    }

    @Override
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // Nothing is injected; the casts only check the component and target types.
        GeneratedComponentMarker3 component = (GeneratedComponentMarker3) ((GeneratedComponentManager<?>) this).generatedComponent();
        WebContentFragment target = (WebContentFragment) this;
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
