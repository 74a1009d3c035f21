/*
 * Base activity that lazily builds one ActivityComponentManager per instance, exposes its
 * generated component and wraps the default ViewModel factory through ViewModelFactories. A
 * context-available listener registered in the constructor runs a one-time step guarded by the
 * injected flag. onCreate touches the manager after super.onCreate, and onDestroy clears the
 * holder's component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseVmActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements  GeneratedComponentManager<Object>  {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully constructed
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set on the first context callback so later callbacks skip the injection step.
     */
    boolean injected = false;

    /**
     * Package-private, so only subclasses in app.network can extend this class.
     */
    BaseVmActivity3() {
        BaseVmActivity3 activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseVmActivity3 base = activity;
                if (!base.injected) {
                    base.injected = true;
                    // One-time injection: the component and the concrete activity are only resolved, nothing is set
                    ActivityComponentMarker component = (ActivityComponentMarker) base.generatedComponent();
                    // The concrete activity of this base is JoinStep1Activity.
                    JoinStep1Activity holder = (JoinStep1Activity) base;
                }
            }
        });
    }

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); componentManager().componentManager(); }
    /**
     * Drops the component reference held by the manager's holder after super.onDestroy; a null
     * holder is skipped.
     */
    @Override public void onDestroy() { super.onDestroy(); ComponentHolder holder = componentManager().holder; if (holder != null) { holder.component = null; } }

    @Override
    public final Object generatedComponent() { return componentManager().generatedComponent(); }

    private ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers.
        if (componentManager == null) { synchronized (lock) { if (componentManager == null) { componentManager = new ActivityComponentManager(this); } } }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the superclass default factory after ViewModelFactories.wrap has processed it
        // together with this activity.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onStart() { super.onStart(); }
    @Override public void onResume() { super.onResume(); }
    @Override public void onPause() { super.onPause(); }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
