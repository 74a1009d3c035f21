/*
 * Supplies SomeSinsangCashHistoryActivity with its dependency component and a wrapped ViewModel
 * factory. A listener added in the constructor injects the activity through
 * SomeHistoryActivityInjector on the first context callback. A single ActivityComponentManager per
 * instance backs generatedComponent, onCreate and onDestroy. onCreate uses the manager only after
 * the superclass has run. onDestroy runs the superclass first and then nulls the state of the
 * manager's holder, if one exists.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

// Hilt base: injects members once a context is available and lazily creates the component manager.
public abstract class SomeHistoryBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    boolean injected;
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    // Double-checked lazy creation
    private ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the manager
                // after the first check; this keeps one manager per activity.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    public SomeHistoryBaseActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        final SomeHistoryBaseActivity base = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                final SomeHistoryBaseActivity host = base;
                if (!host.injected) {
                    // The flag is set before inject runs. The generated component must implement
                    // SomeHistoryActivityInjector and this object must be a
                    // SomeSinsangCashHistoryActivity, or the casts throw ClassCastException.
                    host.injected = true;
                    ((SomeHistoryActivityInjector) host.generatedComponent()).inject((SomeSinsangCashHistoryActivity) host);
                }
            }
        });
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory and this activity to
        // ViewModelFactories.createFactory, and returns that result in place of the default
        // factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().asInterface();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        final ComponentHolder holder = this.componentManager().onTransact;
        if (holder != null) {
            holder.state = null;
        }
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
    public void attachBaseContext(final Context newBase) {
        super.attachBaseContext(newBase);
    }
}
