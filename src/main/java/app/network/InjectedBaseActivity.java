/*
 * Base activity that connects a Hilt component manager to the Compose activity base. The component
 * manager is created lazily on first use and initialized in onCreate. Its held state is cleared in
 * onDestroy, and generatedComponent delegates to it. A listener registered in the constructor runs
 * a one-time injection step once a context is available. The default ViewModel factory is routed
 * through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectedBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so that the double-checked creation in activityComponentManager
     * publishes a fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This flag makes later context-available callbacks leave the injection step alone after its
     * first run.
     */
    boolean injected = false;

    private void onContextAvailable(Context context) {
        if (!this.injected) {
            this.injected = true;
            // The casts only check the component and activity types; no members are injected here.
            ComponentHolder4 component = (ComponentHolder4) generatedComponent();
            StockExpirationDetailActivity activity = (StockExpirationDetailActivity) this;
        }
    }

    InjectedBaseActivity() {
        // The listener is added in the constructor, so it is in place before the activity receives
        // a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                InjectedBaseActivity.this.onContextAvailable(context);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is initialized only after the superclass onCreate has finished.
        activityComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null holder means nothing is stored; otherwise its value is cleared so the destroyed
        // activity stops referencing it.
        ComponentHolder holder = activityComponentManager().stateHolder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private ActivityComponentManager activityComponentManager() {
        // The first check avoids taking the lock once the manager exists. The second check, inside
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to ViewModelFactories.getActivityFactory,
        // which returns the factory the activity uses.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
}
