/*
 * Base activity that lazily creates one ActivityComponentProvider per instance, exposes its
 * generated component, and ties it to the create and destroy lifecycle. A context-available
 * listener registered in the constructor runs its body once, guarded by injected. That body
 * fetches the component and casts both the component and the activity. onCreate tells the provider
 * that the activity was created, and onDestroy clears the holder's state. The default view-model
 * factory is routed through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressActivity;

public abstract class HiltBaseActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentProvider componentManager;
    private final Object componentManagerLock;
    /**
     * Set on the first context callback, so any later callback returns early.
     */
    boolean injected;

    public HiltBaseActivity3() {
        this.componentManagerLock = new Object();
        this.injected = false;
        HiltBaseActivity3 hiltBaseActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBaseActivity3 hiltBaseActivity2 = hiltBaseActivity;
                if (hiltBaseActivity2.injected) {
                    return;
                }
                hiltBaseActivity2.injected = true;
                // Only the component and target types are checked here; nothing is injected
                AddressMarker component = (AddressMarker) hiltBaseActivity2.generatedComponent();
                // Throws ClassCastException if this runs on an instance that is not a
                // GlobalNewDeliveryAddressActivity.
                GlobalNewDeliveryAddressActivity target = (GlobalNewDeliveryAddressActivity) hiltBaseActivity2;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate. The provider may already exist if the context listener
        // asked for the component earlier.
        componentManager().onActivityCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder's state is cleared after the superclass finishes its own teardown; a null
        // holder is skipped.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked first read see a fully built
     * provider, and the lock ensures only one provider is created when threads race.
     */
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to
        // ViewModelFactories.createFactory, and returns what it builds.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
