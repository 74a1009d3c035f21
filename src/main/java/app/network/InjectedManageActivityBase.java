/*
 * Base for the cash manage activity that lazily builds one ActivityComponentManager and routes the
 * component, lifecycle cleanup and the ViewModel factory through it. The first context-available
 * callback casts the component to ManageActivityInjector2 and injects the concrete activity's
 * members. The injected flag makes that injection happen at most once per instance.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity;

/*
 * SomeSinsangCashManageActivity 베이스 클래스
 */
public abstract class InjectedManageActivityBase<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * Created only inside componentManager(); volatile so that a non-null value read without the
     * lock is a fully built object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public InjectedManageActivityBase() {
        super();
        InjectedManageActivityBase activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Guards injection so it runs at most once per instance, however often the
                // listener fires.
                if (!activity.injected) {
                    activity.injected = true;
                    // Throws ClassCastException unless the component implements
                    // ManageActivityInjector2 and this object is a SomeSinsangCashManageActivity.
                    ManageActivityInjector2 injector = (ManageActivityInjector2) activity.generatedComponent();
                    injector.inject((SomeSinsangCashManageActivity) activity);
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().asInterface();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, clears the holder's reference if a holder exists; a null holder
        // is skipped.
        final ComponentHolder holder = componentManager().onTransact;
        if (holder != null) {
            holder.reference = null;
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The first null check skips locking once the manager exists; the second, under the lock,
        // stops two threads creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels created for this activity go through
        // ViewModelFactories.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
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
