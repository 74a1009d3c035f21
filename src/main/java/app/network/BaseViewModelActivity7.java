/*
 * Base Compose activity that owns a lazily built ActivityComponentManager, exposes its component
 * through generatedComponent, and routes the default ViewModel factory through ViewModelFactories.
 * The context-available listener runs a one-time type check of the component. onCreate initializes
 * the manager, and onDestroy clears the value in the manager's holder. The remaining lifecycle
 * overrides only forward to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity7<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use by componentManager(); volatile, so a thread that reads a non-null value
     * also sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the listener body so it runs once per activity instance.
     */
    boolean injected = false;

    BaseViewModelActivity7() {
        addOnContextAvailableListener(new OnContextAvailableListener() { // from class: app.network.BaseViewModelActivity7.1
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!BaseViewModelActivity7.this.injected) {
                    BaseViewModelActivity7.this.injected = true;
                    // Nothing is injected; the casts only check the component and activity types.
                    ComponentProvider2 component = (ComponentProvider2) BaseViewModelActivity7.this.generatedComponent();
                    SubscribeCompleteActivity2 activity = (SubscribeCompleteActivity2) BaseViewModelActivity7.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and creates the manager here if no earlier generatedComponent
        // call did.
        componentManager().initialize();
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
    public void onDestroy() {
        super.onDestroy();
        // The holder field can be null, so it is checked before its value is cleared.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            // Clearing value drops the holder's reference to whatever it stored once the activity
            // is destroyed.
            componentHolder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, building it first if needed, so the call works whenever it
        // comes first, including from the context-available listener.
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one
     * ActivityComponentManager is built, even if several threads race.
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
        // Wraps the superclass default factory with ViewModelFactories.createFactory, so
        // ViewModels requested without an explicit factory go through this wrapper.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
