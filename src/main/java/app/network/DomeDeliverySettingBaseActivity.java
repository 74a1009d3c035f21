/*
 * Activity base for the delivery-setting screen that ties dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener, which takes the generated
 * component from a lazily built ActivityComponentManager and injects the concrete
 * DomeDeliverySettingActivity once. onCreate makes sure the manager exists. onDestroy clears the
 * asBinder reference on the manager's ComponentHolder. The default view model factory is wrapped
 * by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;

// Base activity that injects DomeDeliverySettingActivity's members once a context is available
public abstract class DomeDeliverySettingBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingActivity3<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Set to true before inject runs, so a later onContextAvailable callback skips injection even
     * if the first inject threw.
     */
    boolean injected = false;
    /**
     * volatile so the unsynchronized first null check in componentManager() sees a fully
     * constructed instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity go through ViewModelFactories.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes sure the component manager exists by the end of onCreate. The value returned by
        // asInterface is discarded.
        componentManager().asInterface();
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
        // Reading onTransact goes through componentManager(), so a manager is created here if none
        // exists yet. A null holder is skipped.
        ComponentHolder holder = componentManager().onTransact;
        if(holder != null) holder.asBinder = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates a single ActivityComponentManager per activity; the lock makes concurrent first
     * calls share one instance.
     */
    private ActivityComponentManager componentManager() {
        if(componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public DomeDeliverySettingBaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Both casts assume the component is a DomeDeliverySettingInjector and that this
                // object is a DomeDeliverySettingActivity. Otherwise a ClassCastException is
                // thrown inside the callback.
                if(!DomeDeliverySettingBaseActivity.this.injected) {
                    DomeDeliverySettingBaseActivity.this.injected = true;
                    ((DomeDeliverySettingInjector) DomeDeliverySettingBaseActivity.this.generatedComponent())
                        .inject((DomeDeliverySettingActivity) DomeDeliverySettingBaseActivity.this);
                }
            }
        });
    }
}
