/*
 * Abstract base activity that creates an ActivityComponentManager lazily and builds ViewModel
 * factories through ViewModelFactories. When a context first becomes available, it injects the
 * activity through the generated component. onCreate prepares the manager after the superclass
 * runs, and onDestroy clears the component kept in the manager's holder. The listener casts to
 * SomeCsReturnDetailActivity, so any other subclass fails that cast with ClassCastException.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public abstract class ViewModelActivity5<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by getComponentManager. It is volatile so the double-checked locking
     * there hands a fully built instance to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only to guard creation of componentManager.
     */
    private final Object lock;
    /**
     * Set before inject is called, so a repeated context-available callback does not inject a
     * second time.
     */
    boolean injected;

    public ViewModelActivity5() {
        super();
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ViewModelActivity5 activity = ViewModelActivity5.this;
                // Inject only once, on the first available context
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector9) activity.generatedComponent()).inject((SomeCsReturnDetailActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare runs only after super.onCreate has returned.
        getComponentManager().prepare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the component reference after destruction lets its objects be released. If the
        // holder is null there is nothing to clear.
        ComponentHolder holder = getComponentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to ViewModelFactories.createFactory together
        // with this activity, and the result is used as the default ViewModel factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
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
