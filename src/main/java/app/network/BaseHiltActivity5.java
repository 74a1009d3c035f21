/*
 * Base Compose activity that keeps a lazily built ActivityComponentStore and exposes it through
 * Dagger Hilt's GeneratedComponentManager. The constructor registers a context listener whose body
 * is guarded by the injected flag. onCreate initializes the store, and generatedComponent reads
 * from it. onDestroy clears the component held by the store's ComponentHolder.
 * getDefaultViewModelProviderFactory wraps the superclass factory through
 * ViewModelFactories.create.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

// Base activity that lazily creates its component store and exposes the generated component.
public abstract class BaseHiltActivity5<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in activityComponentManager sees a store that
     * another thread has fully published.
     */
    private volatile ActivityComponentStore componentManager;
    private final Object componentLock = new Object();
    /**
     * Set to true on the first onContextAvailable call, so later calls skip the listener body.
     */
    boolean injected = false;

    BaseHiltActivity5() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseHiltActivity5 activity = BaseHiltActivity5.this;
                if (!activity.injected) {
                    activity.injected = true;
                    GeneratedComponentOwner5 componentOwner = (GeneratedComponentOwner5) activity.generatedComponent();
                    SomeStaffUnsubscribeActivity target = (SomeStaffUnsubscribeActivity) activity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's component reference is cleared; the store itself stays cached in
        // componentManager.
        ComponentHolder holder = activityComponentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private ActivityComponentStore activityComponentManager() {
        // Double-checked locking: the second check inside componentLock stops two threads that
        // both saw null from each creating a store.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentStore(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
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
