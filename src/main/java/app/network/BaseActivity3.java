/*
 * Base for view-binding activities that get their Dagger Hilt component from a lazily built
 * ActivityComponentManager. The context-available listener injects members at most once. The
 * default view model factory is wrapped by ViewModelFactories.createFactory. onCreate touches the
 * manager, and onDestroy clears the asBinder reference on the manager's holder. The injection step
 * casts the component to NoticeListActivityInjector and this activity to
 * SomeStoreNoticeListActivity. Any subclass or component of another type throws ClassCastException
 * when its context first becomes available.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity;

public abstract class BaseActivity3<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully constructed
     * manager once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated context-available callback skips a second injection.
     */
    boolean injected = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public BaseActivity3() {
        // Registered in the constructor so injection runs when the context becomes available,
        // before subclass code in onCreate can use injected members.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!BaseActivity3.this.injected) {
                    BaseActivity3.this.injected = true;
                    ((NoticeListActivityInjector) BaseActivity3.this.generatedComponent()).injectNoticeListActivity((SomeStoreNoticeListActivity) BaseActivity3.this);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the manager to be created during onCreate; the value returned by asInterface is
        // discarded.
        componentManager().asInterface();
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
        // The holder may be null, in which case nothing is cleared; otherwise its asBinder
        // reference is dropped as the activity is destroyed.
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
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from each building one.
     */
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
}
