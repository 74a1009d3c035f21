/*
 * Base for a Compose activity that gets its dependency component from an ActivityComponentManager.
 * The constructor registers a context-available listener that, once per instance, fetches the
 * generated component and type-checks it and the activity. onCreate initializes the manager after
 * super.onCreate, and onDestroy clears the holder's state. getComponentManager creates at most one
 * manager per activity, using double-checked locking on a volatile field with its own lock.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class InjectableActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the listener so a repeated context-available callback does no second injection.
     */
    boolean injected;

    InjectableActivity3() {
        InjectableActivity3<VM> self = this;
        componentManagerLock = new Object();
        injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                InjectableActivity3 activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    // The component declares no injection method; only the type checks are made.
                    ActivityComponent8 component = (ActivityComponent8) activity.generatedComponent();
                    SelectGoodsInquiryStockActivity target = (SelectGoodsInquiryStockActivity) activity;
                }
            }
        });
    }

    /**
     * Wraps the default factory with ViewModelFactories.getActivityFactory, so view models are
     * built through it.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, and only its state is cleared; the manager itself is kept.
        ComponentHolder componentHolder = getComponentManager().holder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists; the second, made under the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
