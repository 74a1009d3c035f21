/*
 * Base for a Compose activity that gets its dependency component from one lazily built
 * ActivityComponentManager. On the first context-available callback it marks itself injected and
 * fetches the component. After that, onCreate, onDestroy, generatedComponent and the ViewModel
 * factory all work through that same manager instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectedActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once by componentManager(); being volatile, a thread that sees it non-null also sees a
     * fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first context-available callback, so any later callback skips the component
     * lookup.
     */
    boolean injected = false;

    InjectedActivityBase() {
        super();
        InjectedActivityBase activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    // Both casts throw ClassCastException if the component or this activity has a
                    // different type.
                    SinsangCashMarker marker = (SinsangCashMarker) activity.generatedComponent();
                    SinsangCashManualChargeActivity manualChargeActivity = (SinsangCashManualChargeActivity) activity;
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().asInterface();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and drops the holder's reference; nothing is done
        // when there is no holder.
        final ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.reference = null;
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the locked check keeps two threads from both building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
