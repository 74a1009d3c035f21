/*
 * Base class for web-view activities that obtain their dependency component through an
 * ActivityComponentManager. The manager is created lazily with double-checked locking. onCreate
 * has it prepare saved state, and onDestroy drops the extras held by its saved-state holder. A
 * listener registered in the constructor, guarded by the injected flag, fetches the component once
 * the context is available. getDefaultViewModelProviderFactory wraps the superclass factory
 * through ViewModelFactories.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class HiltWebViewActivity2<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM>
        implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();

    /**
     * volatile makes the unlocked null check in componentManager() see a fully published manager,
     * which the double-checked locking needs.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * The listener sets this to true before its body runs, so a second context-available event
     * does nothing.
     */
    boolean injected = false;

    HiltWebViewActivity2() {
        // 注册一个 OnContextAvailableListener，在 Context 可用时只执行一次，
        // 检查生成的组件与当前 Activity 的类型。
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                // ClassCastException follows if the component is not an ActivityComponentB or the
                // runtime subclass is not AdditionalPayActivity.
                ActivityComponentB component = (ActivityComponentB) generatedComponent();
                AdditionalPayActivity activity = (AdditionalPayActivity) this;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if nothing has requested the manager yet, it is created here.
        componentManager().prepareSavedState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder savedStateHolder = componentManager().savedStateHolder;
        // The holder can be null; the check lets onDestroy finish while releasing the extras.
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The recheck under the lock means only the first thread to enter builds the
                // manager; a later thread reuses it.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate that ViewModelFactories wraps.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
