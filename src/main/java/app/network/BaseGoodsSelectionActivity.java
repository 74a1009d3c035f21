/*
 * Base activity for the goods-up goods selection screen that connects Hilt injection to a Compose
 * activity. A component manager is created lazily with double-checked locking. It is initialized
 * in onCreate, and its holder's component is cleared in onDestroy. On the first available context,
 * the component is cast to GoodsSelectionActivityInjectorComponent and injects the activity, which
 * is cast to DomeMembershipGoodsUpGoodsSelectionActivity, so only that subclass can be injected.
 * View models come from a default factory wrapped by ViewModelFactories around the superclass
 * factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public abstract class BaseGoodsSelectionActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked read in componentManager() never sees a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Set before inject runs, so a repeated context callback skips a second injection.
     */
    boolean injected = false;

    public BaseGoodsSelectionActivity() {
        BaseGoodsSelectionActivity self = this;
        // Injects members once, as soon as a context is available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    ((GoodsSelectionActivityInjectorComponent) self.generatedComponent())
                            .inject((DomeMembershipGoodsUpGoodsSelectionActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If no manager was built before, componentManager() builds one just to read its holder; a
        // null holder is skipped.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) holder.component = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops racing threads from each creating
                // their own manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
