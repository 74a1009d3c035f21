/*
 * Base activity layer that runs a one-time inject step as soon as the activity's context becomes
 * available. The injected flag ensures the step's casts happen only once. The lifecycle and
 * attachBaseContext overrides only forward to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseStaffActivity extends CommonWebViewActivity {
    /**
     * Set on the first inject call, so later calls from the listener or anywhere else skip the
     * casts.
     */
    boolean injected = false;

    BaseStaffActivity() {
        // Registered in the constructor so that inject runs when the context is first available,
        // with no subclass call needed.
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: app.network.BaseStaffActivity.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BaseStaffActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and activity types.
            ComponentMarker10 component = (ComponentMarker10) ((GeneratedComponentManager<?>) this).generatedComponent();
            // This cast likewise throws ClassCastException for any instance that is not a
            // StaffSubscriptionPaymentActivity.
            StaffSubscriptionPaymentActivity activity = (StaffSubscriptionPaymentActivity) this;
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
