/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses its
 * component to inject the activity. Injection runs from the context-available listener registered
 * in the constructor, which is before onCreate, and the injected flag keeps it from running twice.
 * generatedComponent, onCreate and onDestroy all go through componentManager, so every path shares
 * the same manager. The default ViewModel factory is wrapped through ViewModelFactories.withHilt,
 * and onDestroy clears the component kept in the manager's holder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity;

public abstract class BaseHiltActivity<VM extends BaseViewModel>
        extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager manager;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseHiltActivity() {
        BaseHiltActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context ctx) {
                // The flag limits injection to the first context-available call. The cast to
                // SomeGlobalCertActivity throws ClassCastException for any other subclass.
                if (!self.injected) {
                    self.injected = true;
                    ((ActivityInjector) self.generatedComponent())
                            .injectActivity((SomeGlobalCertActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the component kept in the manager's onTransact holder so it is not held after
        // destroy; the null check covers a holder that was never set.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked read keeps later calls free of the lock, and the second
     * check inside the lock stops two threads from each creating a manager.
     */
    private ActivityComponentManager componentManager() {
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }
        return manager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with ViewModelFactories.withHilt, so ViewModels
        // requested without an explicit factory are created through the wrapped one.
        return ViewModelFactories.withHilt(this, super.getDefaultViewModelProviderFactory());
    }

    // Passthrough callbacks from BaseComposeActivity
    @Override public void onStart() { super.onStart(); }
    @Override public void onResume() { super.onResume(); }
    @Override public void onPause() { super.onPause(); }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
