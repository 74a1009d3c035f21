/*
 * Base activity that injects its Hilt-generated component the first time a context becomes
 * available. It creates an ActivityComponentManager lazily under double-checked locking and
 * initializes it in onCreate. In onDestroy it clears the holder's reference, and it wraps the
 * default ViewModel factory through ViewModelFactories. The remaining lifecycle overrides only
 * call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;

public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingViewModelActivity<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile is needed so the double-checked creation below publishes a fully built manager to
     * other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards against running inject again if the context listener fires more than once.
     */
    boolean injected = false;
    private ActionBar actionBarView;

    public BaseBindingActivity() {
        BaseBindingActivity self = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    // The casts throw ClassCastException unless the component is an
                    // AlarmActivityInjector and this activity is an AlarmActivity.
                    AlarmActivityInjector injector = (AlarmActivityInjector) self.generatedComponent();
                    injector.inject((AlarmActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the activity is set up.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            // Dropping the holder's manager reference stops a destroyed activity's component from
            // being reached through it.
            holder.componentManager = null;
        }
    }

    /** Keeps the screen's support action bar (setActionBar(supportActionBar)) for the action bar helper. */
    public void setActionBar(ActionBar actionBar) {
        this.actionBarView = actionBar;
    }

    public ActionBar getActionBarView() {
        return actionBarView;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from both creating one.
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
        // The superclass factory is passed in so ViewModelFactories can fall back to it.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 액티비티 생명주기 시작 시 호출
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 액티비티 생명주기 재개 시 호출
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 액티비티 생명주기 일시정지 시 호출
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 액티비티 기본 컨텍스트 연결 시 호출
     *
     * @param newBase 컨텍스트
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
