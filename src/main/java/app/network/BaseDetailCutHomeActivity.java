/*
 * Supplies dependency injection for DomeDetailCutHomeActivity. A lazily built
 * ActivityComponentManager yields the component, and a context-available listener injects the
 * activity once. onCreate then asks the manager to ensure injection, and onDestroy detaches the
 * holder's owner. The default ViewModel factory is wrapped through ViewModelFactories around the
 * superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

// Base activity that injects DomeDetailCutHomeActivity once a context is available.
public abstract class BaseDetailCutHomeActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    boolean injected = false;

    public BaseDetailCutHomeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    // The flag is set before injecting, so later context callbacks skip the work.
                    // Because of the cast, the concrete instance must be a
                    // DomeDetailCutHomeActivity, or injection throws ClassCastException.
                    injected = true;
                    ((HomeActivityInjector) generatedComponent()).inject((DomeDetailCutHomeActivity) BaseDetailCutHomeActivity.this);
                }
            }
        });
    }

    /**
     * Double-checked locking means that at most one manager is created even when threads race, and
     * calls after the first skip the lock.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null. When it is present, its owner reference is cleared so the holder
        // no longer points at this destroyed activity.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) holder.owner = null;
    }
}
