/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses it to inject
 * the activity once a context first becomes available. onCreate tells the manager the activity was
 * created. onDestroy nulls the holder's data. The default ViewModel factory is wrapped through
 * ViewModelFactories. The start, resume, pause and attachBaseContext overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public abstract class InjectableBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in componentManager() makes a fully built manager
     * visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Records that injection has already run, so a later context-available callback does not
     * inject again.
     */
    boolean injected = false;

    public InjectableBaseActivity() {
        final InjectableBaseActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                // The inject call casts this activity to DomeUploadActivity, so any other concrete
                // subclass gets a ClassCastException when the listener fires.
                InjectableBaseActivity host = activity;
                // Inject only once, on the first available context.
                if (!host.injected) {
                    // The flag is set before inject runs, so if inject throws, the activity still
                    // counts as injected.
                    host.injected = true;
                    ((ActivityReadyCallback) host.generatedComponent()).inject((DomeUploadActivity) host);
                }
            }
        });
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. It creates the manager here if no earlier call has done so.
        componentManager().onActivityCreated();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // A null holder leaves nothing to clear. The manager itself is kept.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.data = null;
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked null check avoids taking the lock once a manager exists. The second check under
     * the lock stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the activity and the inherited default factory to ViewModelFactories, which
        // builds the returned factory from both.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
