/*
 * A base activity that injects DomeOrderListParentActivity through a lazily built component once a
 * context becomes available, and manages the holder's retained state across the lifecycle.
 * Injection runs from a listener registered in the constructor; onCreate prepares the retained
 * state and onDestroy clears it. The holder is created on first use under a lock.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity;

public abstract class HiltParentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentHolder componentManager;
    /**
     * Set before injecting, so injection runs at most once per activity instance.
     */
    boolean injected = false;

    public HiltParentActivity() {
        final HiltParentActivity activity = this;
        // The listener fires when the activity gains its context, so the injected fields are set
        // by the time code after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((ParentActivityInjector) activity.generatedComponent()).inject((DomeOrderListParentActivity) activity);
                }
            }
        });
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().prepareRetainedState();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Only the retained holder's state field is cleared, and only when a holder exists; the
        // holder itself stays referenced.
        ComponentHolder retainedState = componentManager().retainedState;
        if (retainedState != null) {
            retainedState.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        // Double-checked locking, with the volatile field making sure other threads see a fully
        // built holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides and attachBaseContext only call super and add no behavior.
     */
    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
