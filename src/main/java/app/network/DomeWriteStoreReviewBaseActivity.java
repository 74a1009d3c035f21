/*
 * Provides injection setup for DomeWriteStoreReviewActivity on top of a ViewBinding-based base: a
 * single ActivityComponentManager is built lazily under a lock, the members injector runs once
 * when the context is available, the manager is initialized right after super.onCreate, and on
 * destroy any holder state is dropped. The default ViewModel factory is replaced by one that
 * ViewModelFactories builds around the inherited factory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity;

public abstract class DomeWriteStoreReviewBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile makes a manager written under the lock visible, fully built, to the unlocked null
     * check in componentManager().
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    /**
     * Flips to true before the first injection, so later listener calls do nothing.
     */
    boolean injected;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public DomeWriteStoreReviewBaseActivity() {
        super();
        lock = new Object();
        injected = false;
        final DomeWriteStoreReviewBaseActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast to DomeWriteStoreReviewActivity throws ClassCastException if another
                // subclass extends this base.
                if (!injected) {
                    injected = true;
                    ((DomeWriteStoreReviewActivityMembersInjector) generatedComponent()).injectMembers((DomeWriteStoreReviewActivity) self);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Checks twice, once without the lock and once inside it, so concurrent first calls still
     * build only one manager.
     */
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the holder's state once the activity is destroyed.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.state = null;
        }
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
