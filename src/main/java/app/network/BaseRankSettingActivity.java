/*
 * Injects a SomeRankSettingActivity through a generated component. A listener registered in the
 * constructor casts the component to RankSettingActivityInjector and injects this instance once,
 * when the context becomes available. The component comes from an ActivityComponentManager built
 * on first use; onCreate has that manager register its lifecycle, and onDestroy clears its stored
 * component.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity;

public abstract class BaseRankSettingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public BaseRankSettingActivity(){
        // Registered in the constructor so it is in place before the context-available event; the
        // injected flag stops a second injection if the event fires again.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if(!injected){
                    injected = true;
                    RankSettingActivityInjector injector = (RankSettingActivityInjector) generatedComponent();
                    // The cast requires this instance to be a SomeRankSettingActivity; any other
                    // subclass throws ClassCastException here.
                    injector.inject((SomeRankSettingActivity) BaseRankSettingActivity.this);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the manager the injection listener created, or creates it if none exists yet.
        componentManager().registerLifecycle();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() builds a manager if none exists; the holder may still be null, hence
        // the check.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
