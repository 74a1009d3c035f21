/*
 * Base activity for view binding that builds one component manager on first use and ties it to the
 * lifecycle. The constructor registers a context listener that injects the activity once. onCreate
 * attaches the manager after the superclass has run, and onDestroy drops the component held by the
 * manager. generatedComponent and the default ViewModel factory both go through that same manager
 * instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity;

public abstract class BaseHiltActivity6<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Created on first use by componentManager(). It is volatile so that a thread which reads a
     * non-null value also sees a fully built object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector runs, so a repeated context-available callback skips injection.
     */
    boolean injected = false;

    public BaseHiltActivity6() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(@NonNull Context context) {
                if (!injected) {
                    injected = true;

                    // Inject this Activity
                    ActivityInjector18 injector =
                            ((ActivityInjector18) generatedComponent());
                    // The casts require the component to implement ActivityInjector18 and the
                    // concrete activity to be a SomeOrderDetailActivity; if either does not hold,
                    // a ClassCastException is thrown when the context becomes available.
                    injector.injectActivity((SomeOrderDetailActivity) BaseHiltActivity6.this);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is attached only after super.onCreate has finished.
        componentManager().attach();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's component reference is cleared; the manager field stays set. The null
        // check covers a holder that was never filled.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the manager exists, and
     * the second check under componentLock stops two threads from each building a manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through createActivityFactory, so ViewModel
        // lookups from this activity go through that wrapper.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
