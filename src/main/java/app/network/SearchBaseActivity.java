/*
 * Base activity that gives a binding activity a Hilt component. Injection is triggered from a
 * context-available listener registered in the constructor, the component store is initialized in
 * onCreate and has its activity reference cleared in onDestroy, and view model factories are
 * routed through ViewModelFactories. The store is created lazily, at most once, by
 * componentManager.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity;

public abstract class SearchBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentStore componentManager;
    /**
     * The flag becomes true on the first context-available callback, so any later callback does
     * not inject again.
     */
    boolean injected = false;

    public SearchBaseActivity() {
        // The listener is registered in the constructor, so it is in place before the activity
        // gets its context. The cast inside requires this instance to be a SomeLensSearchActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                if (!SearchBaseActivity.this.injected) {
                    SearchBaseActivity.this.injected = true;
                    ((SearchActivityInjectorContract) SearchBaseActivity.this.generatedComponent()).injectSearchActivity((SomeLensSearchActivity) SearchBaseActivity.this);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // componentManager creates the store here if nothing has asked for the component yet, and
        // then initializes it.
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
    public void onDestroy() {
        super.onDestroy();
        // When a holder exists, its activity reference is cleared after destroy so it no longer
        // points at the finished activity. A null holder is skipped.
        ComponentHolder componentHolder = componentManager().componentHolder;
        if (componentHolder != null) {
            componentHolder.activity = null;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentStore componentManager() {
        // With the volatile field and the second check inside the lock, only one store is ever
        // created, even when several threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentStore(this);
                }
            }
        }
        return this.componentManager;
    }
}
