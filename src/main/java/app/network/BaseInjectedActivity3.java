/*
 * Base activity for Compose screens with view model VM that wires dependency injection through a
 * lazily created ActivityComponentManager. The constructor registers a context-available listener.
 * On its first call, the listener asks generatedComponent() for the component, casts it to
 * ActivityInjector4 and injects the activity cast to ChinaMembershipPaymentHistoryActivity.
 * onCreate calls asInterface on the manager. onDestroy clears asBinder on the manager's onTransact
 * holder. The default view model factory is wrapped by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity;

public abstract class BaseInjectedActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Shared with the listener so injection runs at most once per instance, even if the
     * context-available callback fires again.
     */
    boolean injected = false;

    public BaseInjectedActivity3() {
        // Captured so the anonymous listener can reach the activity; inside the listener, this
        // would refer to the listener itself.
        BaseInjectedActivity3 activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Throws ClassCastException if the generated component does not implement
                    // ActivityInjector4.
                    ActivityInjector4 injector = ((ActivityInjector4) activity.generatedComponent());
                    // This cast succeeds only when the instance is a
                    // ChinaMembershipPaymentHistoryActivity.
                    ChinaMembershipPaymentHistoryActivity target = (ChinaMembershipPaymentHistoryActivity) activity;
                    injector.inject(target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate and builds the manager if the listener has not already done
        // so, then calls asInterface on it.
        this.componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = this.componentManager().onTransact;
        // When the manager's onTransact holder is null there is nothing to clear, so the step is
        // skipped.
        if (holder != null) {
            holder.asBinder = null;
        }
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

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), which creates the manager on first use, so this also
        // works when called from the listener before onCreate.
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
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
        // The superclass factory is wrapped so view models created through the default provider go
        // through ViewModelFactories.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }
}
