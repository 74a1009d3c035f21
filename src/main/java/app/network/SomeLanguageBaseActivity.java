/*
 * Activity base for the language screen that ties dependency injection to the activity lifecycle.
 * A context-available listener registered in the constructor takes the generated component from a
 * lazily created ActivityComponentManager and injects the SomeLanguageActivity once. onCreate
 * makes sure the manager exists. onDestroy nulls asBinder on the manager's ComponentHolder. View
 * models made through the default factory go through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity;

/**
 * Base class for SomeLanguageActivity that injects its members once a context is available
 * Generic: VB (ViewBinding) + VM (BaseViewModel)
 */
public abstract class SomeLanguageBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseBindingActivity3<VB, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so the unsynchronized null check in componentManager() sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before inject is called, so a repeated onContextAvailable skips injection even if the
     * first inject threw.
     */
    boolean injected = false;

    public SomeLanguageBaseActivity() {
        SomeLanguageBaseActivity.this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                SomeLanguageBaseActivity self = SomeLanguageBaseActivity.this;
                // The casts require the component to be a SomeLanguageInjector and this object a
                // SomeLanguageActivity. Otherwise a ClassCastException is thrown in the callback.
                if (!self.injected) {
                    self.injected = true;
                    ((SomeLanguageInjector) self.generatedComponent()).inject((SomeLanguageActivity) self);
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation through ViewModelFactories for this activity.
        return ViewModelFactories.onTransact(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes sure the component manager exists by the end of onCreate. The result of
        // asInterface is not used.
        componentManager().asInterface();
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
        // Reaching onTransact through componentManager() creates a manager if none exists yet. A
        // null holder leaves nothing to clear.
        ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.asBinder = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Only one ActivityComponentManager is ever created per activity, even under concurrent first access.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
