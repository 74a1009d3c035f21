/*
 * Base activity that adds component injection to a BaseBindingActivity3 with a view binding and a
 * view model. A context-available listener registered in the constructor injects the activity
 * once, using the component that the lazily created ComponentManager supplies. onCreate then asks
 * that manager to ensure injection, and onDestroy clears the component kept in the manager's
 * holder. The default view-model factory is wrapped through ViewModelFactories. Each subclass must
 * be a SomeIntegratedSearchInputActivity, because the listener casts this instance to that type.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity;

public abstract class InjectableViewBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB,VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager(); volatile, so a thread that reads it as non-null
     * also sees a fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before it injects, so any later context callback skips
     * injection.
     */
    boolean injected = false;

    public InjectableViewBindingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // The component must implement ActivityInjector16 and this instance must be a
                    // SomeIntegratedSearchInputActivity; either cast fails with ClassCastException
                    // otherwise.
                    ActivityInjector16 activityInjector = (ActivityInjector16) generatedComponent();
                    activityInjector.inject((SomeIntegratedSearchInputActivity) InjectableViewBindingActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's component reference is cleared, and only when a holder exists; the
        // ComponentManager itself stays cached in this activity.
        ComponentHolder holder = componentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Routing through componentManager() means the constructor's listener, onCreate and
        // onDestroy all use one manager instance.
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in to be wrapped rather than replaced.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
}
