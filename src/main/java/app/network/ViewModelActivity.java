/*
 * Base activity that lazily builds a single ComponentManager per instance and exposes its
 * generated component. A context-available listener registered in the constructor fetches that
 * component once. The manager is initialised in onCreate after the superclass runs, and its
 * holder's component is cleared in onDestroy. The default ViewModel factory is replaced by one
 * built by ViewModelFactories.createFactory from this activity and the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ViewModelActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the unlocked null check in componentManager() sees a fully constructed
     * manager published by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();

    boolean injected;

    ViewModelActivity() {
        injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager here if the context listener has not already done
        // so through generatedComponent.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the holder's component reference is cleared; the manager itself stays, and a
        // manager without a holder is left untouched.
        ComponentHolder holder = componentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building a manager.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // ===== AndroidX VM Factory 연결 =====
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is fetched on every call and handed to
        // ViewModelFactories.createFactory together with this activity.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onStart() { super.onStart(); }
    @Override public void onResume() { super.onResume(); }
    @Override public void onPause() { super.onPause(); }

    // ===== Context 주입 리스너 한 번만 boolean 체크 =====
    private class ContextAvailableListener implements OnContextAvailableListener {
        @Override
        public void onContextAvailable(Context context) {
            // The injected flag makes the body run at most once, even if the listener is notified
            // again.
            if (!injected) {
                injected = true;
                ComponentMarker component = (ComponentMarker) generatedComponent();
                CreditReceiptsActivity activity = (CreditReceiptsActivity) ViewModelActivity.this;
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
