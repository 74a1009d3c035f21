/*
 * Base activity that lazily builds one ActivityComponentManager per instance and serves its
 * component to the injection runtime. The component is fetched once, when a context first becomes
 * available. Injection is ensured right after super.onCreate, and the holder's component reference
 * is cleared in onDestroy. Every member reaches the manager through getComponentManager, so the
 * first of them to run creates it.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectingComponentActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use. It is volatile so that a thread skipping the lock still sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a later context callback does not fetch it again.
     */
    boolean injected = false;

    InjectingComponentActivity() {
        InjectingComponentActivity activity = this;
        // Resolves the component once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectingComponentActivity injectingComponentActivity = activity;
                if (!injectingComponentActivity.injected) {
                    injectingComponentActivity.injected = true;
                    ComponentEntryPoint4 component = (ComponentEntryPoint4) injectingComponentActivity.generatedComponent();
                    SinsangTalkSearchResultDetailActivity searchResultDetailActivity = (SinsangTalkSearchResultDetailActivity) injectingComponentActivity;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().ensureInjected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the holder's reference to the component after destruction. A null holder is
        // skipped.
        ComponentHolder holder = getComponentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking. The unlocked null test keeps later calls lock-free, and the
     * second test under componentLock stops two threads that both saw null from each building a
     * manager.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super through ViewModelFactories.provideFactory with this
        // activity, so view models are created through the wrapped factory.
        return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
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
