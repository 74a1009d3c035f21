/*
 * Base for view-binding search-result activities that act as their own Hilt component manager. A
 * lazily created component holder is shared by every lifecycle hook that needs it. Injection
 * happens in onCreate, and the holder's state is cleared in onDestroy. On first context
 * availability the component is checked to be a SearchResultComponentHolder and the activity a
 * SinsangTalkSearchResultActivity. ViewModel creation goes through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class SinsangTalkBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped to true inside the listener so its one-time checks are not repeated.
     */
    boolean activity;

    SinsangTalkBaseActivity() {
        super();
        this.activity = false;
        SinsangTalkBaseActivity<VB, VM> that = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!that.activity) {
                    that.activity = true;
                    // The results are unused; the casts only check the types.
                    SearchResultComponentHolder component = (SearchResultComponentHolder) that.generatedComponent();
                    // A ClassCastException is thrown here if the concrete activity is not a
                    // SinsangTalkSearchResultActivity.
                    SinsangTalkSearchResultActivity searchActivity = (SinsangTalkSearchResultActivity) that;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call must follow super.onCreate. It reuses the holder if generatedComponent already
        // created one.
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A holder with no stateHolder is left alone. Otherwise its state is dropped so nothing
        // keeps it past destruction.
        ComponentHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-tested under componentLock so that only one holder is ever assigned, even
                // when several threads race past the unlocked check.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is not returned directly. It is passed with this
        // activity to ViewModelFactories.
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

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
