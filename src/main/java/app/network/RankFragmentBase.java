/*
 * Base fragment that wires Hilt injection into a binding fragment. On the first attach it wraps
 * the host context and injects itself exactly once through the generated component. The component
 * manager behind generatedComponent is created lazily under a lock. getContext returns the wrapped
 * context, layout inflaters are cloned onto a wrapped context, and the view-model factory is
 * wrapped by ViewModelFactories. The inject call casts this to SomeRankPeriodFragment, so the
 * runtime instance must be of that type or a ClassCastException is thrown.
 */
package app.network;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RankFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends net.dravonix.ssmarket.core.appbase.vm.BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first null check in createComponentManager sees a fully built
     * manager published by another thread.
     */
    private volatile ComponentManager componentManager;

    private final java.lang.Object lock;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
     * reads it to decide whether a null base context yields null.
     */
    private boolean contextUtilsEnabled;

    private android.content.ContextWrapper contextWrapper;

    /**
     * Guards injection so it runs at most once per instance, even though both onAttach overloads
     * contain the same injection block.
     */
    private boolean injected;

    public RankFragmentBase() {
        super();
        this.contextUtilsEnabled = false;
        this.lock = new java.lang.Object();
        this.injected = false;
    }

    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The wrapper is built only once; later attachments keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            contextUtilsEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Injection goes through generatedComponent, which creates the component manager on first
        // use.
        if (!injected) {
            injected = true;
            ((RankFragmentInjector) (this.generatedComponent())).inject(((net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment) (this)));
        }
    }

    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // True when nothing has been wrapped yet or the wrapper still resolves to this activity; a
        // different activity means the fragment is being reattached elsewhere, and this throws.
        boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        // The message has no placeholders, so the empty argument array leaves it unchanged.
        java.lang.Object[] formatArgs = new java.lang.Object[0];
        if (!sameActivity) {
            throw new java.lang.IllegalStateException(java.lang.String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            contextUtilsEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((RankFragmentInjector) (this.generatedComponent())).inject(((net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment) (this)));
        }
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // With no base context and the flag false, null is returned and no wrapper is created.
        if (super.getContext() == null && !contextUtilsEnabled) {
            return null;
        }
        // A wrapper is created lazily here as well, so the first caller to reach this point,
        // whether getContext or onAttach, builds it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            contextUtilsEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // cloneInContext returns a new inflater bound to the wrapped context, leaving the parent's
        // inflater unchanged.
        android.view.LayoutInflater extOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return extOnGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(extOnGetLayoutInflater, this));
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return this.createComponentManager().generatedComponent();
    }

    private ComponentManager createComponentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory is passed in and wrapped, not replaced.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
