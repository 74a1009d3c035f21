/*
 * Base Compose activity that owns one ActivityComponentManager, created lazily under componentLock
 * and exposed through generatedComponent. The constructor registers a context-available listener
 * that runs a one-time block casting the generated component and the activity. onCreate
 * initializes the manager after the superclass has run, and onDestroy clears the value in the
 * manager's holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseScreenActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Package-private flag set when the context first becomes available, so the listener's block
     * runs once even if the listener fires again.
     */
    boolean injected = false;

    BaseScreenActivity3() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // The casts throw ClassCastException if the component is not a
                    // HiltActivityComponentOwner or this activity is not a
                    // GlobalDeliveryDetailActivity.
                    HiltActivityComponentOwner _hiltParent = (HiltActivityComponentOwner) generatedComponent();
                    GlobalDeliveryDetailActivity self = (GlobalDeliveryDetailActivity) BaseScreenActivity3.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the superclass's creation work is finished before the
        // manager is initialized.
        getComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the held value once the activity is destroyed.
        ComponentHolder holder = getComponentManager().holder;
        // The holder may be null, in which case nothing is cleared.
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first callers end up sharing one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This override and the onResume, onPause and attachBaseContext overrides below only forward
     * to the superclass.
     */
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
