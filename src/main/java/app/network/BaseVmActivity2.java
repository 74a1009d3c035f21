/*
 * Base activity that owns a component provider and ties it to the activity lifecycle. The provider
 * is created on first request, initialized in onCreate after the superclass, and its holder's
 * component is cleared in onDestroy. A listener registered in the constructor runs a one-time
 * setup, guarded by the injected flag, once a context is available. The default ViewModel factory
 * is passed through ViewModelFactories.wrap together with this activity.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseVmActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a provider published by one thread is fully visible to threads that read it
     * outside the lock.
     */
    private volatile ActivityComponentProvider componentManager;
    private final Object lock = new Object();
    /**
     * Set before the setup body runs, so later context-available callbacks skip it.
     */
    boolean injected = false;

    BaseVmActivity2() {
        final BaseVmActivity2 activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseVmActivity2 target = activity;
                if (!target.injected) {
                    target.injected = true;
                    // Runs once; the component and activity are only cast here
                    GeneratedComponentOwner2 component = (GeneratedComponentOwner2) target.generatedComponent();
                    ImageDetailActivity detailActivity = (ImageDetailActivity) target;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; componentManager() creates the provider here if nothing has
        // requested it yet.
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null holder leaves nothing to clear; otherwise its component reference is dropped
        // after the superclass teardown.
        ComponentHolder holder = this.componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked null test avoids taking the lock once the provider
     * exists, and the second test inside the lock stops two racing threads from each building a
     * provider.
     */
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.wrap(this, defaultFactory);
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
