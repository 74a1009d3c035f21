/*
 * Base for the password-check activity that links it to a dependency-injection component. The
 * constructor registers a context-available listener that injects once, through
 * generatedComponent() cast to MyInfoPwCheckInjector. The ActivityComponentManager is created
 * lazily under a lock, initialized in onCreate, and its stateHolder's state is cleared in
 * onDestroy. The default ViewModel factory is wrapped by ViewModelFactories.activityFactory.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity;

// 비밀번호 확인 액티비티의 Hilt 컴포넌트 관리 기반 클래스
public abstract class MyInfoPwCheckBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    /**
     * Monitor for the one-time construction of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile so a manager built on one thread is seen fully constructed by others.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Package-visible; stops a repeated context-available callback from injecting again.
     */
    boolean injected = false;

    /**
     * Context가 준비되면 의존성을 한 번만 주입
     */
    public MyInfoPwCheckBaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Marked before inject runs, so a throwing injection is not retried.
                    injected = true;
                    ((MyInfoPwCheckInjector) generatedComponent()).inject(((MyInfoPwCheckActivity) MyInfoPwCheckBaseActivity.this));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the manager if needed and initializes it once the superclass onCreate has
        // returned.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder's state reference is cleared after super.onDestroy, and the step is skipped
        // when no holder exists.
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
     * Double-checked creation: the outer test avoids the lock once built, and the inner test
     * prevents two constructions.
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
        // The superclass factory is wrapped, so default ViewModel lookups pass through
        // ViewModelFactories.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * These lifecycle overrides do nothing beyond calling super.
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
