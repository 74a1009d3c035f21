/*
 * Base Compose activity over BaseComposeActivity, with the same per-instance component manager,
 * one-shot injection hook and lifecycle wiring as BaseBindingActivity5. Its inject step only casts
 * the generated component to GeneratedComponentHolder and the argument to GoodsDetailInfoActivity.
 * A mismatched component or subclass therefore fails with ClassCastException the first time the
 * context becomes available.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * The constructor is package-private, so only classes in app.network can subclass it. The
     * listener registered here is what starts injection.
     */
    BaseViewModelActivity3() {
        super();
        final BaseViewModelActivity3 self = this;
        self.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject(self);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().asInterface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; when the manager's onTransact holder exists, its component
        // reference is set to null.
        ComponentHolder ch = getComponentManager().onTransact;
        if (ch != null) {
            ch.component = null;

        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The manager is created lazily under the per-instance lock with a second null check, so
     * concurrent first callers share one manager. The volatile field publishes it safely.
     */
    private ActivityComponentManager getComponentManager() {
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
        // Returns ViewModelFactories.wrap applied to this activity and the superclass default, so
        // ViewModel lookups through the default factory go through the wrapper.
        return ViewModelFactories.wrap(
                this, super.getDefaultViewModelProviderFactory());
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

    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * A plain, non-volatile flag that is set before the work, so repeated listener calls see true
     * and return at once.
     */
    boolean injected = false;
    private void inject(BaseViewModelActivity3 injectedParam) {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the types.
            GeneratedComponentHolder holder = (GeneratedComponentHolder) generatedComponent();
            GoodsDetailInfoActivity activity = (GoodsDetailInfoActivity) injectedParam;
        }
    }
}
