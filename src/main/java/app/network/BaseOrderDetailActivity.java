/*
 * Base activity that connects Hilt injection to the order detail screens. A context-available
 * listener injects the activity once, through the component returned by generatedComponent(). That
 * component is built lazily by componentManager() and initialized in onCreate, and onDestroy
 * clears the component held by the holder. The default ViewModel factory is wrapped so that
 * ViewModels are supplied from the same component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD;

public abstract class BaseOrderDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager(); it is volatile so that the unlocked first check
     * sees a fully constructed instance.
     */
    private volatile ActivityComponentProvider activityComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true before inject runs, so a later context-available callback does not inject the
     * activity a second time.
     */
    boolean injected = false;

    public BaseOrderDetailActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseOrderDetailActivity activity = BaseOrderDetailActivity.this;
                // The cast to SomeOrderDetailActivityForSSD means injection succeeds only for that
                // subclass; any other subclass fails here with a ClassCastException.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ComponentInjector4)activity.generatedComponent()).inject((SomeOrderDetailActivityForSSD)activity);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, so the component is cleared only when a holder exists.
        ComponentHolder holder = this.componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentProvider componentManager() {
        if (this.activityComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentProvider(this);
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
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
