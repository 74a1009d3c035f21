/*
 * Builds the dependency-injection base for SortOptionBottomSheetFragment. The first attach wraps
 * the fragment's context once and then injects the fragment through the generated component. The
 * component manager is created lazily under a lock and shared by generatedComponent(). getContext,
 * the layout inflater and the default view-model factory all go through the wrapped context or the
 * component manager, so their results depend on onAttach having run first.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

import android.view.LayoutInflater;

import app.network.ComponentManager;
import app.network.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SortOptionBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding, VM extends net.dravonix.ssmarket.core.appbase.vm.BaseViewModel> extends app.network.BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Read by getContext only after initializeComponentContext sets it, so before the first attach
     * it keeps its default false.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so a thread skipping the locked block in getComponentManager still sees a fully
     * constructed manager.
     */
    private volatile app.network.ComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before the injector call so a second onAttach overload in the same attach does not
     * inject the fragment again.
     */
    private boolean injected;
    /**
     * Created at most once, on first attach or first getContext with a base context, and kept for
     * the fragment's lifetime.
     */
    private android.content.ContextWrapper componentContext;
    
    public Hilt_SortOptionBottomSheetFragment() {
        super();
    }
    
    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }
    
    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // A wrapped context from an earlier attach that resolves to a different activity means
        // this instance is being reused across hosts, which the wrapped context and injection done
        // once cannot follow.
        if (componentContext != null && ComponentManager.findActivity(componentContext) != activity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        }
        initializeComponentContext();
        inject();
    }
    
    @java.lang.Override
    public android.content.Context getContext() {
        // With the fix enabled, a detached fragment reports null instead of the stale wrapped
        // context; with it disabled, the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then uses a context built from this fragment, so inflated views get the
        // wrapped context instead of the plain one.
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }
    
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    /**
     * Override hook; getComponentManager calls it at most once per instance.
     */
    protected app.network.ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }
    
    public final app.network.ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test avoids the lock after creation, and the second
        // test stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    private void initializeComponentContext() {
        // Null check makes this idempotent, so every caller can invoke it freely;
        // disableGetContextFix is read from the same base context at that one moment.
        if (componentContext == null) {
            componentContext = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    protected void inject() {
        if (!injected) {
            // The cast requires the generated component to implement the injector interface and
            // this object to be a SortOptionBottomSheetFragment, or a ClassCastException follows.
            injected = true;
            ((SortOptionBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectSortOptionBottomSheetFragment((SortOptionBottomSheetFragment) this);
        }
    }
    
    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to getFragmentFactory, and its result is where
        // view models for this fragment come from.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
