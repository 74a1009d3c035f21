/*
 * Gives a ViewBinding activity base a lazily built ActivityComponentManager, which
 * generatedComponent, onCreate and onDestroy all reach through componentManager(). A
 * context-available listener runs its casts once, when the activity's context first becomes
 * available. onCreate calls setUp on the manager after the superclass has finished creating.
 * onDestroy clears the holder's state. Requests for a default ViewModel factory go through
 * ViewModelFactories, which wraps the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseBindingActivity6<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards the listener so its casts run only on the first context-available callback; it is set
     * before the casts, so it stays true even if a cast throws.
     */
    boolean injected;

    BaseBindingActivity6() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!BaseBindingActivity6.this.injected) {
                    BaseBindingActivity6.this.injected = true;
                    // Only checks the component and activity types; nothing is injected here.
                    ComponentEntryPoint6 component = (ComponentEntryPoint6) BaseBindingActivity6.this.generatedComponent();
                    // Casting this to ZzimStoreGoodsListActivity throws ClassCastException for any
                    // other subclass of this base.
                    ZzimStoreGoodsListActivity activity = (ZzimStoreGoodsListActivity) BaseBindingActivity6.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the superclass is fully created first; componentManager()
        // builds the manager here if no earlier call has.
        componentManager().setUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null; when it is not, its state reference is dropped only after
        // super.onDestroy has run.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field, so only one ActivityComponentManager is ever
        // built.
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
        // Passes the superclass's default factory to ViewModelFactories.createActivityFactory, and
        // returns its result for ViewModels requested without an explicit factory.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle and attachBaseContext overrides only delegate to super and add no behaviour
     * of their own.
     */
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
