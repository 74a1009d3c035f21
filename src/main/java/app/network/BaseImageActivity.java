/*
 * Base for Compose-based activities that act as their own Hilt component manager. One lazily
 * created holder supplies the component, runs injection in onCreate and has its state cleared in
 * onDestroy. A context-available listener checks once that the component is an ActivityComponent10
 * and that the activity is a SentImageActivity. The default ViewModel factory comes from
 * ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseImageActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the listener so its type checks run only on the first context-available callback.
     */
    boolean activity;

    BaseImageActivity() {
        super();
        this.activity = false;
        BaseImageActivity<VM> that = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!that.activity) {
                    that.activity = true;
                    // The results are unused; the casts only check the types.
                    ActivityComponent10 component = (ActivityComponent10) that.generatedComponent();
                    // This cast fails with ClassCastException if the concrete activity is not a
                    // SentImageActivity.
                    SentImageActivity imageActivity = (SentImageActivity) that;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call runs after super.onCreate. If no earlier call created the holder,
        // componentManager() builds it here.
        componentManager().inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stateHolder is skipped when null. Otherwise its state is reset to null once the activity
        // is destroyed.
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
                // The second null check under the lock stops two racing threads from each creating
                // their own holder.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, with this activity, through ViewModelFactories.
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
