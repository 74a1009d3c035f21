/*
 * Base activity that injects its concrete subclass once, as soon as a context becomes available,
 * through a lazily created component provider. The constructor registers that listener, onCreate
 * registers the provider, and onDestroy clears the activity reference kept by the provider's
 * holder. The remaining lifecycle overrides only call through to super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity;

public abstract class HiltResearchCenterActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so the double-checked creation in componentManager() publishes a complete provider.
     */
    private volatile ActivityComponentProvider componentManager;
    private final Object lock = new Object();
    /**
     * Package-private so the listener can read and set it directly.
     */
    boolean injected = false;


    public HiltResearchCenterActivity() {
        // Captured in a local because inside the anonymous listener, this refers to the listener
        // rather than the activity.
        HiltResearchCenterActivity activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                // The flag allows injection at most once even if the listener fires again. The
                // component must be a ResearchCenterInjector and the activity a
                // DomeHomeSalesResearchCenterActivity, or the casts throw.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ResearchCenterInjector) activity.generatedComponent())
                        .inject((DomeHomeSalesResearchCenterActivity)activity);
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. If injection has not already created the provider, it is
        // created here.
        componentManager().register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null. When it is present, its activity reference is cleared so it
        // stops pointing at the destroyed activity.
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            componentHolder.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        // Double-checked locking on the volatile field and the lock yields one provider per
        // activity.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory goes through wrapActivityFactory, and the result becomes
        // the activity's default.
        return ViewModelFactories.wrapActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
