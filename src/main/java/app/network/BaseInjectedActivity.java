/*
 * Base Compose activity that gets its dependency component from a lazily created
 * ActivityComponentManager. Injection runs from a context-available listener registered in the
 * constructor, and the injected flag keeps it to one run. generatedComponent and onCreate go
 * through the same manager, and onDestroy clears the holder's component reference. The default
 * ViewModel factory is passed through ViewModelFactories.wrap before use.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity;

public abstract class BaseInjectedActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Monitor for the double-checked creation in componentManager(). The field it guards is
     * volatile, so other threads see a fully built manager.
     */
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    boolean injected = false;

    public BaseInjectedActivity() {
        // Injects dependencies once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectedActivity activity = BaseInjectedActivity.this;
                if(!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector2) activity.generatedComponent()).inject((DomeAccountListActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        // A null holder is skipped; otherwise its component reference is dropped when the activity
        // is destroyed.
        if(holder != null) holder.component = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if(componentManager == null) {
            synchronized (lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
