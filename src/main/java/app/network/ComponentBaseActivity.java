/*
 * Base activity that lazily creates one ActivityComponentManager per instance, using
 * double-checked locking, and exposes that manager's generated component to the Dagger Hilt
 * machinery through generatedComponent. A context-available listener registered in the constructor
 * runs its body at most once, guarded by injected. onCreate initializes the manager after the
 * superclass, and onDestroy clears the holder's component. The default ViewModel factory is
 * wrapped through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartActivity;

/**
 * 생성된 컴포넌트를 지연 생성해 제공하는 기반 액티비티
 */
public abstract class ComponentBaseActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed by the double-checked locking in componentManager(), so that other
     * threads see a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set on the first context callback, so later callbacks skip the body.
     */
    boolean injected = false;

    protected ComponentBaseActivity() {
        ComponentBaseActivity self = ComponentBaseActivity.this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;

                    // 컴포넌트와 액티비티의 타입을 확인
                    ContentMarker4 marker = (ContentMarker4) self.generatedComponent();
                    JoinStartActivity holder = (JoinStartActivity) self;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager on first use, and it is then initialized after
        // the superclass's onCreate has run.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the component drops the reference the holder keeps for this activity. The null
        // check covers a holder that was never set.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unsynchronized first check avoids taking the lock once the manager exists. The second
     * check, under the lock, stops two threads from both constructing one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
