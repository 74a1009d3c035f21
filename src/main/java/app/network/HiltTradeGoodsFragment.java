/*
 * Hilt base fragment for the trade-goods screen. On the first attach it wraps the context and
 * injects the fragment by passing it to the generated component's accept. Either onAttach overload
 * can do this first, and the injected flag keeps it to once. getContext and the layout inflater
 * expose the wrapped context. The component manager is created lazily with double-checked locking.
 * View models come from a Hilt fragment factory built on the superclass default.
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
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment;

public abstract class HiltTradeGoodsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * When true, getContext still wraps even while the base context is null.
     */
    private boolean disableGetContext = false;
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the lazily built manager is safely published to threads that read it outside
     * componentLock.
     */
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Set before accept runs, so if injection throws it is not retried on a later attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            TradeGoodsFragmentConsumer component = (TradeGoodsFragmentConsumer) generatedComponent();
            // Casting this to the concrete fragment type fails with ClassCastException for any
            // other subclass, and accept is never reached.
            component.accept((SomeHomePageTradeGoodsFragment) this);

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean equals = true;

        if (contextWrapper != null) {
            // Identity check: a retained fragment re-attached to a new activity fails here. An
            // instance with no wrapper yet passes.
            equals = ComponentManager.activityOf(contextWrapper) == activity;
        }
        Object[] formatArgs = {};
        // No format specifiers, so String.format with the empty array leaves the text as is.
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        if (!equals) {
            throw new IllegalStateException(String.format(message, formatArgs));
        }

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            TradeGoodsFragmentConsumer component = (TradeGoodsFragmentConsumer) generatedComponent();
            component.accept((SomeHomePageTradeGoodsFragment) this);

        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fix is disabled; otherwise the wrapper is built on
        // demand and then reused.
        if (super.getContext() == null && !disableGetContext) return null;

        if (contextWrapper == null) {
            contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context through the clone, while the original
        // inflater stays unchanged.
        return local.cloneInContext(ComponentManager.wrapInflaterContext(local, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer null check avoids locking after the first build; the inner one makes a race
     * between two first callers create only one manager.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
