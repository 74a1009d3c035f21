/*
 * Abstract activity base that ties a view-binding web-view activity to a lazily built
 * ActivityComponentManager. A context-available listener runs once per instance to fetch the
 * generated component. onCreate prepares the manager, onDestroy clears its holder's data, and the
 * default view-model factory is wrapped by ViewModelFactories; the start, resume, pause and
 * attachBaseContext overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

/**
 * ViewModel을 사용하는 ViewBinding 기반 Activity
 *
 * 생성된 컴포넌트와 ViewModel 팩토리를 처리합니다.
 *
 * @param <VB> ViewBinding 타입
 * @param <VM> ViewModel 타입
 */
public abstract class ViewBindingViewModelActivity<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Private monitor for creating componentManager, so no outside code can lock on it.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    boolean injected;

    /**
     * The constructor is package-private, so only subclasses inside app.network can extend this
     * class.
     */
    ViewBindingViewModelActivity() {
        super();
        this.injected = false;
        OnContextAvailableListener listener = new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps this body from running twice on the same instance.
                if (!injected) {
                    injected = true;
                    // 주입할 멤버가 없어 컴포넌트와 액티비티 타입만 확인합니다.
                    ActivityComponentMarker2 component = (ActivityComponentMarker2)generatedComponent();
                    // Throws ClassCastException when the concrete activity is not a
                    // ChinaMembershipGuideActivity.
                    ChinaMembershipGuideActivity activity = (ChinaMembershipGuideActivity)ViewBindingViewModelActivity.this;
                }
            }
        };
        addOnContextAvailableListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; componentManager() creates the manager on first use if it
        // does not exist yet.
        this.componentManager().prepare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager manager = this.componentManager();
        ComponentHolder holder = manager.holder;
        if (holder != null) {
            // A null holder is skipped; otherwise only its data reference is dropped.
            holder.data = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * 기본 ViewModel 팩토리를 감싸서 반환합니다.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.wrap(this, factory);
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
