/*
 * Abstract base activity that wires Hilt's generated component into the lifecycle of
 * SomeImageSearchActivity. The constructor registers a context-available listener that injects at
 * most once, by casting the generated component to SomeImageSearchInjector. The component comes
 * from a lazily built ActivityComponentProvider, which generatedComponent, onCreate and onDestroy
 * all share. onCreate calls init on that provider after the superclass runs, and onDestroy clears
 * the holder's state.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity;

public abstract class HiltBaseActivity5<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentProvider componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public HiltBaseActivity5() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // The flag is set before injecting, so the listener never injects twice. The cast
                // to SomeImageSearchActivity throws ClassCastException for any other subclass.
                if (!HiltBaseActivity5.this.injected) {
                    HiltBaseActivity5.this.injected = true;
                    ((SomeImageSearchInjector) HiltBaseActivity5.this.generatedComponent()).injectActivity((SomeImageSearchActivity) HiltBaseActivity5.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentHolder may be null. Only its state is cleared; the provider itself stays cached
        // in the field.
        ComponentHolder componentHolder = componentManager().componentHolder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking. The volatile field lets later calls skip the lock, and the
     * second null check inside the lock stops two threads from each creating a provider.
     */
    private ActivityComponentProvider componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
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
