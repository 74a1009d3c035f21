/*
 * Base activity that lazily builds one ActivityComponentManager per instance and routes injection,
 * the generated component and the default ViewModel factory through it. A context-available
 * listener registered in the constructor triggers injection, and the injected flag keeps it to one
 * run. onCreate touches the manager after the superclass finishes, and onDestroy clears the
 * component held by the manager's onTransact holder. The start, resume, pause and
 * attachBaseContext overrides only call through.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public abstract class BaseBindingActivity5<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    public BaseBindingActivity5() {
        super();
        final BaseBindingActivity5 self = this;
        // The listener is registered in the constructor, so it is in place before the context
        // becomes available. Each firing calls inject, which does the work only the first time.
        self.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject(self);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getComponentManager creates a manager here if none exists yet; a null holder means there
        // is nothing to clear.
        ComponentHolder ch = getComponentManager().onTransact;
        if (ch != null) {
            ch.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unsynchronized check keeps the common path lock-free, and the
     * second check inside the lock stops two threads from both constructing a manager. The
     * volatile field makes the finished object visible to other threads.
     */
    private ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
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

    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    boolean injected = false;
    private void inject(BaseBindingActivity5 activity) {
        if (!injected) {
            injected = true;
            ((ActivityCallback)activity.generatedComponent()).inject((SChoiceGoodsDetailActivity)activity);
        }
    }
}
