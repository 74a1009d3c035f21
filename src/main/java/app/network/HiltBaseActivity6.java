/*
 * Abstract activity base that owns a lazily created ActivityComponentManager and exposes its
 * component through GeneratedComponentManager. componentManager() builds the manager on first use,
 * onCreate initializes it after the superclass runs, and onDestroy clears the holder's component
 * reference. A context listener runs its attach block once, guarded by isComponentAttached, and
 * the default ViewModel factory is replaced by one from ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltBaseActivity6<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully constructed
     * manager to every thread that reads it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    /**
     * Set to true the first time the context listener runs, so later context callbacks skip the
     * attach block.
     */
    boolean isComponentAttached;

    HiltBaseActivity6() {
        this.lock = new Object();
        this.isComponentAttached = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBaseActivity6 hiltActivity = HiltBaseActivity6.this;
                if (!hiltActivity.isComponentAttached) {
                    hiltActivity.isComponentAttached = true;
                    ActivityComponent9 component =
                            (ActivityComponent9) hiltActivity.generatedComponent();
                    // The concrete activity must be a SomeZzimStoreListActivity, or this cast
                    // throws ClassCastException.
                    SomeZzimStoreListActivity someActivity =
                            (SomeZzimStoreListActivity) hiltActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager if it does not exist yet, so initialize always
        // has an instance to act on.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reading through componentManager() creates a manager if none exists; a null holder
        // leaves nothing to clear.
        ComponentHolder holder = this.componentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it first if needed.
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (lock) {
                // Second null check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to createFactory together with this activity,
        // and the result replaces the default.
        return ViewModelFactories.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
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
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }
}
