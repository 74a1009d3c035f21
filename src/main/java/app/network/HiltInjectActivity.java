/*
 * Base activity that builds its dependency component lazily and injects itself once, when its
 * context becomes available. componentManager() creates a single ActivityComponentManager using
 * double-checked locking on a volatile field, and generatedComponent, onCreate and onDestroy all
 * reach the manager through that method. onCreate initializes the manager after the superclass has
 * run, and onDestroy clears the retriever's reference. The default ViewModel factory is the
 * superclass factory wrapped by ViewModelFactories.create.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;

public abstract class HiltInjectActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingActivity3<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read the field without holding the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public HiltInjectActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context) {
                // 컨텍스트가 준비되면 한 번만 주입한다.
                HiltInjectActivity activity = HiltInjectActivity.this;
                // The injected flag stops a second context callback from injecting again. Because
                // of the cast to SomeOrderAlarmTalkActivity, only that subclass gets through
                // injection without a ClassCastException.
                if (!activity.injected) {
                    activity.injected = true;
                    ((AlarmTalkActivityReader) activity.generatedComponent())
                            .injectActivity((SomeOrderAlarmTalkActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // retriever may be null. When it is set, its reference is cleared so the holder no longer
        // keeps what it held once the activity is destroyed.
        ComponentHolder bridge = componentManager().retriever;
        if (bridge != null) {
          bridge.reference = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * onStart, onResume, onPause and attachBaseContext do nothing beyond calling the superclass.
     */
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
