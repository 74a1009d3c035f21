/*
 * Base for Compose activities that obtain their Dagger Hilt component from a lazily built
 * ActivityComponentManager. The default view model factory is wrapped by
 * ViewModelFactories.createFactory. onCreate touches the manager, and onDestroy clears the
 * asBinder reference on its holder. The context-available listener runs at most once per instance
 * and casts the component to NoticeComponentMarker and this activity to
 * StoreStyleManagementActivity. A mismatch in either type throws ClassCastException at that point.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class HiltBaseActivity7<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully constructed manager
     * once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the casts, so a repeated context-available callback does nothing the second time.
     */
    boolean injected = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Package-private, so only classes in app.network can extend this activity.
     */
    HiltBaseActivity7() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!HiltBaseActivity7.this.injected) {
                    HiltBaseActivity7.this.injected = true;
                    // Nothing is injected; only the component and activity types are checked.
                    NoticeComponentMarker component = (NoticeComponentMarker) HiltBaseActivity7.this.generatedComponent();
                    StoreStyleManagementActivity activity = (StoreStyleManagementActivity) HiltBaseActivity7.this;
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the manager during onCreate; the value returned by asInterface is not used.
        componentManager().asInterface();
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
    public void onDestroy() {
        super.onDestroy();
        // A null holder is skipped; otherwise its asBinder reference is cleared when the activity
        // is destroyed.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
