/*
 * Base class for Compose activities that obtain their dependency component through an
 * ActivityComponentManager. The manager is built lazily on first use under a lock. onCreate asks
 * it to prepare saved state, and onDestroy clears the extras of its saved-state holder. A listener
 * registered in the constructor fetches the component once the context is available, and the
 * injected flag limits that to one run. The default view-model factory is wrapped by
 * ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();

    /**
     * volatile is needed for the double-checked locking in componentManager(), so a thread that
     * skips the lock still sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Starts false; the context listener sets it to true before doing its work, so later
     * context-available events skip the body.
     */
    boolean injected = false;

    HiltViewModelActivity() {
        // 注册一个 OnContextAvailableListener，在 Context 可用时只执行一次，
        // 检查生成的组件与当前 Activity 的类型。
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                // Both casts throw ClassCastException if the component is not an
                // ActivityComponent6 or the concrete activity is not a SomeMbsUnsubscribeActivity.
                ActivityComponent6 component = (ActivityComponent6) generatedComponent();
                SomeMbsUnsubscribeActivity activity = (SomeMbsUnsubscribeActivity) this;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate; this call is also where the manager is created if nothing
        // has requested it yet.
        componentManager().prepareSavedState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder savedStateHolder = componentManager().savedStateHolder;
        // The holder may be null, so the check keeps onDestroy from throwing while it drops the
        // extras reference.
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a separate manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that ViewModelFactories wraps.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
