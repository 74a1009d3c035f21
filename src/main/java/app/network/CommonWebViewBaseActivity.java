/*
 * Base activity for web-view screens that creates its component holder lazily and ties injection
 * into the activity lifecycle. The constructor registers a context listener that runs its body
 * once, guarded by the injected flag, and calls generatedComponent, which builds the
 * ActivityComponentHolder on first use under componentLock. onCreate then calls ensureInjected on
 * that same holder. onDestroy clears its saved-state holder's extras. The default ViewModel
 * factory is wrapped by ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class CommonWebViewBaseActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel>
        extends CommonWebViewActivity2<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a holder published by one thread inside the lock is seen fully built by
     * threads that take the unlocked first check.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    CommonWebViewBaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes the body run once per activity instance, even if the listener is
                // called more than once.
                if (!injected) {
                    injected = true;

                    MarkerInterface injector = (MarkerInterface) generatedComponent();
                    CommonWebViewActivity activity = (CommonWebViewActivity) CommonWebViewBaseActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().ensureInjected();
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
    public void onDestroy() {
        super.onDestroy();
        // Drop the saved-state holder's extras once the activity is gone.
        ComponentHolder savedStateHolder = componentManager().savedStateHolder;
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The platform's default factory is handed to ViewModelFactories, and whatever that call
        // returns is the factory this activity's ViewModel lookups use.
        return ViewModelFactories.createFactory(this, factory);
    }
}
