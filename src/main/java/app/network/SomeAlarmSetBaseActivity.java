/*
 * Base for another alarm-set activity that binds it to a dependency-injection component. Its
 * constructor registers a context-available listener that, on first use, casts
 * generatedComponent() to AlarmSetActivityCallback and calls onActivity with this activity.
 * onCreate initializes the lazily created ActivityComponentManager, and onDestroy nulls its
 * stateHolder's state. Default ViewModel creation is wrapped by
 * ViewModelFactories.activityFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;

// DI 조회 및 Hilt 생명 주기 Manager 연결 클래스
public abstract class SomeAlarmSetBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Guards the single construction of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile so the unlocked read in componentManager() never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Package-visible flag that makes the component callback run once even if the context is
     * provided again.
     */
    boolean injected = false;

    /**
     * Context가 준비되면 의존성을 한 번만 주입
     **/
    public SomeAlarmSetBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Set before onActivity is called, so a throwing callback is not repeated.
                    injected = true;
                    ((AlarmSetActivityCallback) generatedComponent()).onActivity(((SomeAlarmSetActivity) SomeAlarmSetBaseActivity.this));;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Builds the manager if it is still absent, then initializes it after the superclass
        // onCreate.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the holder's state after super.onDestroy; a null holder is left alone.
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
     * The first null check skips locking after creation, and the second inside the lock ensures
     * only one manager is built.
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
        // Default ViewModel creation goes through ViewModelFactories wrapping the superclass
        // factory.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Plain pass-through lifecycle overrides.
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
