/*
 * Extends CommonWebViewActivity with a one-time component step that runs as soon as a context
 * becomes available. The constructor registers a listener, and that listener calls inject, which a
 * flag limits to a single run. The lifecycle overrides only delegate to the parent.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity2 extends CommonWebViewActivity {
    boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    InjectableActivity2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the casts, so if either cast throws, later calls return at once without
            // retrying.
            injected = true;

            // Resolves the generated component and checks the concrete activity type; there are no members to inject.
            ComponentEntryPoint2 componentEntryPoint =
                    (ComponentEntryPoint2) ((GeneratedComponentManager<?>) this).generatedComponent();

            ExchangeReturnPaymentActivity hiltActivity = (ExchangeReturnPaymentActivity) this;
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
