/*
 * Abstract web-view activity base whose injection step runs once, from either the
 * context-available listener registered in the constructor or the inject() override, whichever
 * comes first. Both paths check and set the shared injected flag. Both then fetch the component
 * through GeneratedComponentManager.generatedComponent(), cast it to MarkerInterface3 and cast the
 * activity to GlobalSubscriptionPaymentActivity. The generatedComponent() method itself is left to
 * a concrete subclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMembershipActivity extends CommonWebViewActivity implements GeneratedComponentManager<Object> {

    /**
     * Package-private, so only classes in app.network can extend this activity.
     */
    BaseMembershipActivity() {
        BaseMembershipActivity activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Casts to GeneratedComponentManager and MarkerInterface3 fail at runtime if the component does not
                    // implement them.
                    MarkerInterface3 component = (MarkerInterface3) ((GeneratedComponentManager<?>) activity).generatedComponent();
                    // Fails with ClassCastException unless the instance is a
                    // GlobalSubscriptionPaymentActivity.
                    GlobalSubscriptionPaymentActivity target = (GlobalSubscriptionPaymentActivity) activity;
                }
            }
        });
    }

    boolean injected = false;

    @Override
    public final void inject() {
        // Same guard as the listener, so a second call after either path has run does nothing.
        if (!this.injected) {
            this.injected = true;
            MarkerInterface3 component = (MarkerInterface3) ((GeneratedComponentManager<?>) this).generatedComponent();
            GlobalSubscriptionPaymentActivity target = (GlobalSubscriptionPaymentActivity) this;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
