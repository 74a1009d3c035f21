/*
 * Base compose activity that injects its members and owns a lazily built component manager. A
 * context-available listener registered in the constructor injects the activity once through the
 * generated component. onCreate prepares the manager's holder and onDestroy clears that holder's
 * reference. The same manager backs generatedComponent and the view-model factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public abstract class InjectableBaseActivity3<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public InjectableBaseActivity3() {
        InjectableBaseActivity3 activity = this;
        // Members are injected once, when the first context becomes available.
        addOnContextAvailableListener((Context context) -> {
            // The flag stops a second injection if the listener fires again for a later context.
            if (!activity.injected) {
                activity.injected = true;
                ((DetailCutActivityInjector) activity.generatedComponent()).inject(
                        (DetailCutDetailActivity) activity);
            }
        });
    }

    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares the holder whose reference onDestroy clears.
        componentManager().prepareHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is read from the same manager, which is created on demand if it does not
        // exist yet.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.reference = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Checked without the lock first and again inside it, so only one ComponentManager is
        // created even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed, along with this activity, to
        // ViewModelFactories.createFactory, and the result replaces it.
        return ViewModelFactories.createFactory(this,
                super.getDefaultViewModelProviderFactory());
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
