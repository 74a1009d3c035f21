/*
 * Base Compose activity that owns one lazily built ActivityComponentManager per instance and
 * exposes its generated component. onCreate initialises the manager after super.onCreate, and
 * onDestroy clears its component holder's state. The default ViewModel factory is wrapped through
 * ViewModelFactories. A context-available listener registered in the constructor runs its body at
 * most once per instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ViewModelHostActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager activityComponentManager;

    private final Object lock = new Object();

    /**
     * Guards the listener body. It is set before the component is fetched, so a repeated callback
     * skips the body.
     */
    boolean injected;

    ViewModelHostActivity() {
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // The casts throw ClassCastException unless the component implements
                    // ComponentBuilderEntryPoint and this instance is a DomeSomeInfoActivity.
                    Object component = generatedComponent();
                    ComponentBuilderEntryPoint componentBuilderEntryPoint = (ComponentBuilderEntryPoint) component;
                    DomeSomeInfoActivity activity = (DomeSomeInfoActivity) ViewModelHostActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This creates the manager on first use if none exists yet. initialize runs only after the
        // superclass has finished its own onCreate.
        activityComponent().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling activityComponent here creates a manager if none exists yet. A null holder is
        // skipped, so nothing is cleared in that case.
        ComponentHolder componentHolder = activityComponent().componentHolder;
        if (componentHolder != null) {
            componentHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponent().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentManager activityComponent() {
        // The volatile field lets the unlocked first check see a fully built manager. The second
        // check inside the lock stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to ViewModelFactories.createFactory as its
        // second argument, and the result replaces it.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override public void onStart() { super.onStart(); }
    @Override public void onResume() { super.onResume(); }
    @Override public void onPause() { super.onPause(); }

    @Override
    public void attachBaseContext(Context base) { super.attachBaseContext(base); }
}
