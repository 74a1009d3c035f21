/*
 * Base for Compose activities with view model type VM that supplies a lazily built activity
 * component and injects members into the screen. The constructor registers a context-available
 * listener that injects once through generatedComponent(), which creates the
 * ActivityComponentManager on first use. onCreate then calls inject() on that same manager, and
 * onDestroy clears the component kept in its holder. View models come from a factory built from
 * the inherited default one.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback on this instance does not
     * inject a second time.
     */
    boolean injected = false;

    public BaseActivity() {
        BaseActivity<VM> owner = this;
        // Registered in the constructor, so the listener already exists when the activity
        // dispatches its context during onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!owner.injected) {
                    owner.injected = true;
                    // The screen's @Inject members, from the component's screen injectors.
                    x.ScreenInjectorsKt.injectScreen(owner.generatedComponent(), owner);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates a manager if none exists yet, so only the holder can be null
        // here.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // set component to null
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the field is set, and the
     * second check inside the lock stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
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
        // Passes the activity and the inherited default factory to
        // ViewModelFactories.createFactory and returns its result.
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
