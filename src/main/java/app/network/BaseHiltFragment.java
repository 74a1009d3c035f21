/*
 * Base for Compose activities that manages a lazily built activity component in the same way as
 * the binding bases. The constructor registers a context-available listener that runs its body
 * once per instance, fetching the component and casting both it and this instance. Either cast
 * throws a ClassCastException if the types differ. The component source is created once by
 * componentManager(), initialized after super.onCreate, and has its holder's activity cleared
 * after super.onDestroy.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseHiltFragment<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentSource generatedComponentManager;

    private final Object componentLock = new Object();

    /**
     * Set on the first context-available callback so later callbacks return at once.
     */
    boolean injected = false;

    BaseHiltFragment() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (injected) return;
                injected = true;
                // Only the type checks of the component and the activity remain.
                QrActivityInjector injector = (QrActivityInjector) generatedComponent();
                QrActivity activity = (QrActivity) BaseHiltFragment.this;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the source here if the listener has not already done so.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // Clears the destroyed activity from the holder so the holder no longer refers to it;
            // a null holder is skipped.
            holder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation: the volatile field is read without the lock, and only a null
     * value is rechecked under componentLock, so concurrent first calls create one
     * ActivityComponentSource.
     */
    private ActivityComponentSource componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentSource(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass factory to ViewModelFactories.createFactory, and
        // view models requested without an explicit factory use its result.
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
