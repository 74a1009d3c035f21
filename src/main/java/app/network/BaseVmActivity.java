/*
 * Abstract activity base that gives each instance one ActivityComponentManager, built on first use
 * and then shared by onCreate, onDestroy and generatedComponent. A listener added in the
 * constructor runs its body at most once, guarded by the injected flag. onCreate initializes the
 * manager after super.onCreate, and onDestroy clears the value in the manager's holder. The
 * default view model factory comes from ViewModelFactories.getActivityFactory, given this activity
 * and the superclass factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseVmActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, so a thread that skips the lock in componentManager sees a fully built manager and
     * not a partly written reference.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    /**
     * Set to true before the component is fetched, so any later context-available callback skips
     * the body.
     */
    boolean injected;

    BaseVmActivity() {
        injected = false;
        lock = new Object();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                BaseVmActivity activity = BaseVmActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    GeneratedComponent component = (GeneratedComponent) activity.generatedComponent();
                    GalleryPermissionActivity fileActivity = (GalleryPermissionActivity) BaseVmActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Calling componentManager here creates the manager if no earlier call did, so initialize
        // always has an instance.
        componentManager().initialize();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        // The holder may be null here; the check keeps onDestroy from throwing.
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two threads that both saw null from each building a manager.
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
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
