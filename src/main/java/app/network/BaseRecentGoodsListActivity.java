/*
 * Injects a SomeRecentGoodsListActivity from a generated component. The constructor registers a
 * context-available listener that casts the component to RecentGoodsListActivityInjector and
 * injects this instance, at most once per instance. An ActivityComponentManager created on first
 * use supplies the component; onCreate registers its lifecycle and onDestroy drops the component
 * from its holder. Start, resume, pause and attachBaseContext only delegate to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity;

public abstract class BaseRecentGoodsListActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public BaseRecentGoodsListActivity(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag is set before injecting, so a repeated context-available callback does
                // nothing.
                if(!injected){
                    injected = true;
                    RecentGoodsListActivityInjector injector = (RecentGoodsListActivityInjector) generatedComponent();
                    // Throws ClassCastException unless this object is a
                    // SomeRecentGoodsListActivity.
                    injector.inject((SomeRecentGoodsListActivity) BaseRecentGoodsListActivity.this);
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
        componentManager().registerLifecycle();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory through ViewModelFactories.createActivityFactory,
        // which also receives this activity.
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
        // After destruction the holder's component reference is set to null; a null holder is
        // skipped.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock with a volatile field creates the manager
        // exactly once.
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
