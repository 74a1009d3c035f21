/*
 * Base activity that wires dependency injection into a view-model compose activity. A
 * context-available listener injects the instance once, through the component obtained from a
 * lazily created ActivityComponentManager. onCreate initializes that manager after the superclass
 * has run, and onDestroy drops the holder's instance. The default view model factory is passed
 * through ViewModelFactories.wrapFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity;

public abstract class InjectedViewModelActivity4<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the double-checked creation in componentManager() hands other
     * threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Keeps injection to a single run even if the context-available callback fires more than once.
     */
    boolean injected = false;

    public InjectedViewModelActivity4() {
        final InjectedViewModelActivity4 outer = this;
        // The inject call casts this to SomeRecentOrderContainerActivity, so an instance of any
        // other subclass throws ClassCastException here.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!outer.injected) {
                    outer.injected = true;
                    ((RecentOrderContainerInjector) outer.generatedComponent()).inject((SomeRecentOrderContainerActivity) outer);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's instance is cleared; the manager itself stays cached in the field.
        ComponentHolder holder = componentManager().componentHolder;
        if (holder != null) {
            holder.instance = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
