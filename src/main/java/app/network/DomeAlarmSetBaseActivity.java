/*
 * Base for the alarm-set activity that wires it to a dependency-injection component. The
 * constructor registers a context-available listener that injects the activity once, through
 * generatedComponent() cast to DomeAlarmSetInjector. onCreate initializes the lazily built
 * ActivityComponentManager, and onDestroy clears the state held by its stateHolder. The default
 * ViewModel factory is routed through ViewModelFactories.activityFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// Dagger Hilt 의존성 주입 알람 설정 액티비티
public abstract class DomeAlarmSetBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Lock object used only for creating componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile so the double-checked read publishes a fully constructed manager across threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Package-visible guard that stops the listener from injecting twice if the context becomes
     * available again.
     */
    boolean injected = false;

    /**
     *  Context가 준비되면 의존성을 한 번만 주입
     **/
    public DomeAlarmSetBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // The flag is set before inject is called, so if injection throws it is not
                    // attempted a second time.
                    injected = true;
                    ((DomeAlarmSetInjector) generatedComponent()).inject(((DomeAlarmSetActivity) DomeAlarmSetBaseActivity.this));;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // componentManager() creates the manager here if injection has not already done so, then
        // initializes it after the superclass setup.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the holder's state reference is dropped; a missing holder is
        // skipped.
        ComponentHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked check keeps later calls cheap, and the locked recheck stops two threads from
     * each building a manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels obtained through the default factory go
        // through ViewModelFactories.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This and the following lifecycle overrides only call the superclass.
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
