/*
 * Fragment base that connects Hilt injection to BaseFragment. Both onAttach overloads first build
 * the component context wrapper once and then call inject, which runs only on the first call. The
 * component comes from a FragmentComponentManager that lazyComponentManager creates on demand
 * under a lock. getContext, the layout inflater and the default ViewModel factory are all routed
 * through Hilt wrappers, so anything created from this fragment sees the component.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.network.ViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SomeGoodsDetailBrandADFragment<VM extends BaseViewModel> extends BaseFragment<VM>
        implements GeneratedComponentManagerHolder {

    /** Lazily created component manager of this fragment. */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the double-checked creation in lazyComponentManager. The volatile field lets
     * a thread that skips the lock still see a completely built manager.
     */
    private final Object componentManagerLock = new Object();

    /** The ContextWrapper for the component. */
    private ContextWrapper componentContext;

    /** Whether the getContext fix is disabled; set together with the component context. */
    private boolean disableGetContextFix;

    /** Flag that indicates whether the fragment has been injected. */
    private boolean injected = false;

    /** Returns the lazily created {@link GeneratedComponentManager}. */
    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is built before injecting. Because inject() does nothing after its
        // first call, running both overloads on one attach injects only once.
        initializeComponentContext();
        inject();
    }

    /**
     * Fails if the retained component context belongs to a different activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A null wrapper means this is the first attach, so any activity is accepted. Otherwise
        // the wrapper's activity must be the very same instance, compared by reference.
        final boolean isRetainedContextValid =
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        if (!isRetainedContextValid) {
            throw new IllegalStateException(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
        }

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. The wrapper is kept across
        // detach, which onAttach(Activity) relies on to spot a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // disableGetContextFix only becomes true after componentContext is set, so a detached call
        // that reaches here returns the retained wrapper instead of wrapping a null context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper means views inflated for this fragment
        // resolve their context to one that carries the Hilt component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Returns the cached {@link FragmentComponentManager}, creating it on first use. */
    public final FragmentComponentManager lazyComponentManager() {
        // The first unlocked check skips the lock once the manager exists. The second check stops
        // two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injects the fragment once. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so an injection that throws is not retried
            // on a later attach.
            injected = true;
            ((SomeGoodsDetailBrandADFragment_GeneratedInjector) this.generatedComponent()).injectSomeGoodsDetailBrandADFragment((SomeGoodsDetailBrandADFragment) this);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as the delegate, so
        // ViewModels keep a fallback source.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
