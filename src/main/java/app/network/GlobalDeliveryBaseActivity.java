package app.network;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * Base of the global delivery screens (GlobalDeliveryGoodsActivity): a compose screen on the
 * activity's Hilt component, whose view models come from the component's view-model factories.
 * Its screens have no injected members, so nothing is injected here; the subclass gives
 * screenName, screenCode, vm and ComposeContent.
 */
public abstract class GlobalDeliveryBaseActivity extends BaseComposeActivity<BaseViewModel> implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.factoryFor(this, super.getDefaultViewModelProviderFactory());
    }
}
