/*
 * Base activity that connects Hilt injection to DomeUploadSearchMaterialActivity. A
 * context-available listener registered in the constructor injects the activity once through the
 * generated component. The component manager is created lazily, initialized in onCreate, and has
 * its holder's component cleared in onDestroy. The default ViewModel factory is wrapped by
 * ViewModelFactories.onTransact.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.common.DomeUploadSearchBaseActivity;


public abstract class DomeUploadSearchMaterialBaseActivity<VM extends SearchViewModel> extends DomeUploadSearchBaseActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unsynchronized first null check in componentManager sees a fully published
     * instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Prevents a second injection if the context-available callback fires again.
     */
    boolean injected = false;

    DomeUploadSearchMaterialBaseActivity() {
        DomeUploadSearchMaterialBaseActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is set before injecting. The cast assumes the concrete subclass is a
                // DomeUploadSearchMaterialActivity; any other subclass would fail here with
                // ClassCastException.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector7) activity.generatedComponent()).inject((DomeUploadSearchMaterialActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the holder's reference to the component; a null holder means there is nothing to
        // clear.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to ViewModelFactories.onTransact, whose result becomes
        // the factory for this activity's ViewModels.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {super.onStart();}
    @Override
    public void onResume() {super.onResume();}
    @Override
    public void onPause() {super.onPause();}
    @Override
    public void attachBaseContext(Context base) { super.attachBaseContext(base);}
}
