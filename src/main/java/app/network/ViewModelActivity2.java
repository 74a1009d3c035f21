/*
 * Base activity that lazily builds one ActivityComponentHolder per instance and exposes its
 * component through generatedComponent. The first time a context becomes available it casts that
 * component to GeneratedComponentOwner3 and itself to JoinStep2Activity, so the concrete activity
 * must be a JoinStep2Activity or a ClassCastException is thrown there. onCreate initializes the
 * holder after the superclass call, onDestroy drops the holder's data, and the default ViewModel
 * factory is routed through ViewModelFactories.wrap.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ViewModelActivity2<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * Written at most once by componentManager(); volatile so the unlocked first null check sees a
     * fully constructed instance published by another thread.
     */
    private volatile ActivityComponentHolder componentManager;
    boolean injected = false;

    ViewModelActivity2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag makes the listener act only on the first context-available callback,
                // even if it fires again.
                if (ViewModelActivity2.this.injected) {
                    return;
                }
                ViewModelActivity2.this.injected = true;
                // 컴포넌트와 액티비티 타입만 확인하며 주입할 멤버는 없음
                GeneratedComponentOwner3 component = (GeneratedComponentOwner3) ViewModelActivity2.this.generatedComponent();
                JoinStep2Activity activity = (JoinStep2Activity) ViewModelActivity2.this;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the inner holder's data reference is cleared; the cached ActivityComponentHolder
        // itself stays in place for later calls.
        ComponentHolder holder = componentManager().holder;
        if (holder != null) {
            holder.data = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        // Double-checked locking: the outer check skips the lock once built, the inner check stops
        // two threads that both saw null from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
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
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
