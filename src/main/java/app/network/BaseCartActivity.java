/*
 * Base for cart screens that sets up dependency injection through one lazily created
 * ActivityComponentManager. The constructor registers a context listener that injects the activity
 * the first time a context arrives. onCreate makes sure the manager exists, and onDestroy clears
 * the binder reference held by the manager's ComponentHolder. The default ViewModel factory is
 * wrapped through ViewModelFactories. generatedComponent, injection and the lifecycle hooks all
 * use the same manager instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;

public abstract class BaseCartActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * The listener sets this before injecting, so a later onContextAvailable call does nothing.
     */
    boolean componentInjected;

    public BaseCartActivity() {
        this.componentInjected = false;

        final BaseCartActivity activity = this;
        // Injects the activity once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!activity.componentInjected) {
                    activity.componentInjected = true;
                    
                    // The component must implement ContainerInjector and the activity must be a
                    // SomeCartContainerActivity; otherwise these casts throw ClassCastException.
                    Object component = activity.generatedComponent();
                    ((ContainerInjector) component).inject((SomeCartContainerActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Creates the manager after the superclass is set up, if the listener has not already done
        // so.
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        ActivityComponentManager manager = componentManager();
        // onTransact may be null. When it is present, only its asBinder reference is cleared and
        // the manager itself is kept.
        ComponentHolder holder = manager.onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager manager = componentManager();
        return manager.generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // This is double-checked locking. The unsynchronized check skips the lock once the manager
        // exists, and the second check stops two threads that both saw null from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // Passes this activity and the superclass factory to ViewModelFactories.onTransact and
        // returns the factory it produces.
        return ViewModelFactories.onTransact(this, base);
    }

    /**
     * This override and the ones below only delegate to the superclass.
     */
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
