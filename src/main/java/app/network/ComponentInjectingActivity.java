/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses it for
 * injection, lifecycle hooks and the view-model factory. Injection runs once, from the
 * context-available listener added in the constructor. onCreate calls prepareState on the manager
 * and onDestroy clears its stateHolder's state, so both depend on componentManager() returning the
 * same instance each time.
 */
package app.network;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class ComponentInjectingActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements ComponentProvider {
    
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object lock = new java.lang.Object();
    /**
     * It is set before inject runs, so later context-available events skip injection.
     */
    boolean injected = false;
    
    public ComponentInjectingActivity() {
        super();
        
        final ComponentInjectingActivity<VM> activity = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public final void onContextAvailable(@androidx.annotation.NonNull android.content.Context context) {
                // The cast below needs this instance to be a DomeGoodDetailSoldOutByOptionActivity
                // and the component to implement SoldOutOptionActivityCallback; otherwise a
                // ClassCastException is thrown.
                if (!injected) {
                    injected = true;
                    ((SoldOutOptionActivityCallback) activity.generatedComponent()).inject((net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity) activity);
                }
            }
        });
    }
    
    @java.lang.Override
    public void onCreate(@androidx.annotation.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager testerManager = componentManager();
        testerManager.prepareState();
    }
    
    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        ActivityComponentManager testerManager = componentManager();
        // Only the held state is cleared, and a null stateHolder is skipped.
        if (testerManager.stateHolder != null) {
            testerManager.stateHolder.state = null;
        }
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    private ActivityComponentManager componentManager() {
        // Created lazily with double-checked locking.
        if (componentManager == null) {
            // componentManager is volatile, so a thread that sees it non-null outside the lock
            // also sees a fully built manager; the second check stops two threads from both
            // creating one.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped anew on each call.
        androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }
    
    @java.lang.Override
    public void onStart() {
        super.onStart();
    }
    
    @java.lang.Override
    public void onResume() {
        super.onResume();
    }
    
    @java.lang.Override
    public void onPause() {
        super.onPause();
    }
    
    @java.lang.Override
    public void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(newBase);
    }
}
