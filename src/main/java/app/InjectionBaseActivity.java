/*
 * Base activity that lazily builds one ActivityComponentManager per instance and routes component
 * lookup, view-model factory creation and teardown through it. A listener registered in the
 * constructor fetches the generated component once the Context exists. onCreate forces the manager
 * into existence, generatedComponent() delegates to it, and onDestroy clears the activity
 * reference held by the manager's holder.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import app.network.ActivityComponentManager;
import app.network.ViewModelFactories;
import app.network.ComponentHolder;

public abstract class InjectionBaseActivity<VM extends BaseViewModel> extends ViewModelActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in componentManager() sees a manager only after its
     * construction is fully published to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped on the first context callback so any later callback skips the component lookup and
     * cast.
     */
    boolean injected = false;

    InjectionBaseActivity() {
        InjectionBaseActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectionBaseActivity target = activity;
                if (!(target).injected) {
                    (target).injected = true;
                    // Resolves the component and the concrete activity type; no members are injected here.
                    SheetContentProvider component = (SheetContentProvider) target.generatedComponent();
                    // Throws ClassCastException if the concrete subclass does not implement
                    // InjectedActivity, so every subclass must.
                    InjectedActivity injectedActivity = (InjectedActivity) target;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().componentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null holder means there is nothing to release; otherwise the reference to this
        // destroyed activity is dropped.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the common path reads the volatile field without locking, and the
     * second null check inside the lock keeps racing first callers from building two managers.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models created without an explicit
        // factory go through ViewModelFactories.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
