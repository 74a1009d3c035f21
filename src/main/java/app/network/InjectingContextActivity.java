/*
 * Base for EmergencyWebActivity that runs its one-time injection step on whichever comes first,
 * the context becoming available or an explicit inject() call. Both paths share the injected flag,
 * so the step runs once. Each path casts the activity to GeneratedComponentManager and the
 * component to ComponentEntryPoint, and casts this to EmergencyWebActivity. The subclass must
 * therefore satisfy all of these types.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingContextActivity extends CommonWebViewActivity {

    /**
     * This flag is shared by the context listener and inject(), and whichever sets it first stops
     * the other.
     */
    boolean injected;

    /**
     * The constructor is package-private, so only classes in this package can extend it directly.
     */
    InjectingContextActivity() {
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ComponentEntryPoint injector = (ComponentEntryPoint) ((GeneratedComponentManager<?>) InjectingContextActivity.this).generatedComponent();
                    EmergencyWebActivity activity = (EmergencyWebActivity) InjectingContextActivity.this;
                }
            }
        });
    }

    @Override
    public final void inject() {
        // This mirrors the listener's body, so a call made before the context is available still
        // runs the step, and it runs once.
        if (!injected) {
            injected = true;
            ComponentEntryPoint injector = (ComponentEntryPoint) ((GeneratedComponentManager<?>) this).generatedComponent();
            EmergencyWebActivity activity = (EmergencyWebActivity) this;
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
