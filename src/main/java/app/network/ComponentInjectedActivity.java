/*
 * Base for a Compose activity that supplies a generated component through one lazily created
 * ActivityComponentManager. The constructor registers a listener that, the first time a context
 * becomes available, casts the component to AdditionalPayListInjector and injects this activity.
 * The concrete class must therefore be AdditionalPayListActivity, or the cast throws. onCreate and
 * onDestroy both go through the same manager, and the view-model factory is wrapped via
 * ViewModelFactories.onTransact.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity;

public abstract class ComponentInjectedActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before inject runs, so a second context callback does not inject again.
     */
    boolean injected = false;
    /**
     * Monitor used only for creating the manager.
     */
    private final Object lock = new Object();

    public ComponentInjectedActivity() {
        ComponentInjectedActivity componentInjectedActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                if (!componentInjectedActivity.injected) {
                    componentInjectedActivity.injected = true;
                    ((AdditionalPayListInjector) componentInjectedActivity.generatedComponent()).inject((AdditionalPayListActivity) componentInjectedActivity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation. The volatile field and the lock ensure only one
     * ActivityComponentManager is created across threads.
     */
    private ActivityComponentManager getComponentManager() {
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
        // The super factory is handed to ViewModelFactories.onTransact, and its result replaces it
        // as the default.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Touches the manager after super.onCreate, creating it here if the injection listener has
        // not already done so.
        getComponentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager componentManager = getComponentManager();
        // onTransact can be null here; only a present holder has its asBinder cleared.
        ComponentHolder componentHolder = componentManager.onTransact;
        if (componentHolder != null) {
            componentHolder.asBinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
