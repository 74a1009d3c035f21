/*
 * Base activity that builds its dependency component lazily and injects the activity once, as soon
 * as a context is available. The constructor registers a listener that, on its first call, casts
 * the component to GlobalCartInjector and injects the activity; the injected flag blocks later
 * calls. componentManager() creates one ActivityComponentManager under double-checked locking on
 * lock, and onCreate, onDestroy and generatedComponent all reuse that same instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity;

public abstract class ComponentBaseActivity2<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingActivity3<VB, VM>
        implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    /**
     * volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    boolean injected;

    public ComponentBaseActivity2() {
        this.injected = false;
        ComponentBaseActivity2 self = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ComponentBaseActivity2 holder = self;
                if (!holder.injected) {
                    holder.injected = true;
                    GlobalCartInjector component = (GlobalCartInjector) holder.generatedComponent();
                    // The cast requires every concrete subclass to be a SomeGlobalCartActivity;
                    // any other subclass throws ClassCastException here.
                    component.inject((SomeGlobalCartActivity) holder);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().asInterface();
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
        // After destruction the holder's asBinder reference is cleared; the null check covers a
        // manager whose holder was never set.
        ComponentHolder holder = this.componentManager().onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through ViewModelFactories.onTransact rather than
        // returning it directly.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }
}
