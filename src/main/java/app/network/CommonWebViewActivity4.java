package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;

public abstract class CommonWebViewActivity4<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewActivity2<VB, VM> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    CommonWebViewActivity4() {
        CommonWebViewActivity4<VB, VM> activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                CommonWebViewActivity4 a = activity;
                if (!a.injected) {
                    a.injected = true;
                    CommonWebViewActivity_GeneratedInjector commonWebViewActivity1_GeneratedInjector = (CommonWebViewActivity_GeneratedInjector) a.generatedComponent();
                    CommonWebViewActivity a2 = (CommonWebViewActivity) a;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder holder = this.getComponentManager().componentHolder;
        if (holder != null) {
            holder.component = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
