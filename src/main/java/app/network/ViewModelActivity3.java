/*
 * Abstract base for the Compose-based management activity. It lazily builds an
 * ActivityComponentManager and, the first time a context becomes available, injects this activity
 * through ManagementActivityComponent. onCreate prepares the manager, onDestroy clears the
 * holder's data, and the default view-model factory is wrapped by ViewModelFactories; the other
 * lifecycle overrides only delegate to super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity;

public abstract class ViewModelActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected;

    public ViewModelActivity3() {
        super();
        this.injected = false;
        // 컨텍스트가 준비되면 한 번만 의존성을 주입합니다.
        OnContextAvailableListener listener = new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    // The flag is set before inject runs, so an injection that throws is not
                    // retried on this instance.
                    injected = true;
                    ((ManagementActivityComponent)generatedComponent()).inject(
                        (ChinaMembershipManagementActivity)ViewModelActivity3.this
                    );
                }
            }
        };
        // Registered in the constructor, so the listener is in place before the activity is given
        // a context.
        addOnContextAvailableListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first; componentManager() builds the manager on first call if the
        // listener has not already done so.
        this.componentManager().prepare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager manager = this.componentManager();
        ComponentHolder holder = manager.holder;
        if (holder != null) {
            // Only data is cleared; the manager and holder objects stay referenced.
            holder.data = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under componentManagerLock so that concurrent first calls share one
                // manager; the volatile field publishes it.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The factory returned by ViewModelFactories.wrap replaces the default one that this
        // activity hands out.
        return ViewModelFactories.wrap(this, factory);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
