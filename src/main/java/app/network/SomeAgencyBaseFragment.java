/*
 * Adds Hilt's component plumbing to a binding fragment for the agency list screens. It wraps the
 * host context in a component context, swaps in Hilt's view-model factory, and creates one
 * ComponentManager on demand to back generatedComponent. Each onAttach overload builds the wrapper
 * once and runs the injection block once. The Activity overload also refuses a second attach to a
 * different activity. getContext and onGetLayoutInflater hand out the wrapped context.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class SomeAgencyBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built by ComponentManager.wrapContext on the first attach or the first getContext call, then
     * reused. It stays tied to the first host.
     */
    private ContextWrapper componentContext;
    /**
     * Created in componentManager(). It is volatile so that the unlocked first null check there
     * sees a fully built instance that another thread published.
     */
    private volatile ComponentManager componentManager;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled at the time the wrapper is
     * built. While true, getContext keeps returning the wrapper even after the host context is
     * gone.
     */
    private boolean usesLegacyContext = false;
    private final Object componentLock = new Object();
    /**
     * Makes the injection block run at most once per instance, whichever onAttach overload arrives
     * first.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to ViewModelFactories.createFragmentFactory and returns
        // that result in place of the plain default.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException unless the component is an
            // AgencyListPageFragmentInjector and this instance is a SomeAgencyListPageFragment, so
            // attaching any other subclass fails here.
            AgencyListPageFragmentInjector injector = (AgencyListPageFragmentInjector) generatedComponent();
            SomeAgencyListPageFragment fragment = (SomeAgencyListPageFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // sameActivity is 1 when no wrapper exists yet or the wrapper unwraps to this same
        // activity. It is 0 only when a wrapper from an earlier attach points elsewhere, for
        // example after an attach to activity A followed by one to activity B.
        int sameActivity = contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity ? 0 : 1;
        Object[] formatArgs = new Object[0];
        if (sameActivity == 0) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        } else if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            AgencyListPageFragmentInjector injector = (AgencyListPageFragmentInjector) generatedComponent();
            SomeAgencyListPageFragment fragment = (SomeAgencyListPageFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context, unless an earlier call set the
        // legacy flag. The flag starts false, so a fragment that was never attached gets null.
        if (super.getContext() == null && !this.usesLegacyContext) {
            return null;
        }
        // Building the wrapper here covers a call that arrives before onAttach has built it.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the context from wrapInflaterContext, so views inflated through
        // it get that context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking. The outer null test skips the lock once the manager exists, and
        // the inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
