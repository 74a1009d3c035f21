/*
 * Base activity that lazily builds an ActivityComponentSource and uses it both to inject members
 * and to supply the generated component. The constructor registers a listener that, on the first
 * context-available callback, casts the generated component to MyPageEditInjector and injects this
 * activity as a DomeMyPageEditActivity. onCreate initializes the source after the superclass has
 * run, and onDestroy clears the component held in its ComponentHolder.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity;

public abstract class DomeMyPageEditBase<VM extends BaseViewModel> extends BaseComposeActivity<VM>
        implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    private volatile ActivityComponentSource componentManager;
    /**
     * Set before inject runs, so later context-available callbacks skip injection even if the
     * first attempt threw.
     */
    boolean injected = false;

    public DomeMyPageEditBase() {
        DomeMyPageEditBase self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast in the inject call succeeds only when the concrete class is
                // DomeMyPageEditActivity; any other subclass gets a ClassCastException here.
                if (!self.injected) {
                    self.injected = true;
                    ((MyPageEditInjector) self.generatedComponent()).inject((DomeMyPageEditActivity) self);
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
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates the source if none exists yet; a null holder means there is
        // no component to clear.
        ComponentHolder component = componentManager().holder;
        if (component != null) {
            component.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field, so at most one ActivityComponentSource is
     * created per activity even under concurrent calls.
     */
    private ActivityComponentSource componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentSource(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view model creation to ViewModelFactories, with the parent factory as its
        // base.
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.createFactory(this, parentFactory);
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
