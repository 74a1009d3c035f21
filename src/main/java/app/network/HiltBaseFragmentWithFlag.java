/*
 * Base fragment that keeps a component context wrapper and a component manager and exposes them
 * through getContext, onGetLayoutInflater and generatedComponent. The first attach, through either
 * overload, builds the wrapper and runs a one-time component step. The Activity overload throws if
 * the fragment is attached to an activity other than the one its wrapper already holds. The
 * default ViewModel factory is passed through wrapFragmentFactory.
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

public abstract class HiltBaseFragmentWithFlag<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object>
{
    /**
     * Built once by whichever of onAttach or getContext runs first, and kept afterwards; a later
     * activity mismatch is detected against it.
     */
    private ContextWrapper componentContext;
    /**
     * Keeps the component step to one run per fragment instance across both attach overloads.
     */
    private boolean injected = false;
    private final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in componentManager() is visible, fully built, to
     * other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Records isFragmentGetContextFixDisabled from the base context at the moment the wrapper was
     * created.
     */
    private boolean isHiltContext = false;

    public HiltBaseFragmentWithFlag() {
    }

    // ── Lifecycle ──────────────────────────────────────────────

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // Set ahead of the casts, so if one throws, a later attach does not try again.
            injected = true;
            // 생성된 컴포넌트와 이 프래그먼트의 타입을 캐스트로 확인.
            HiltComponentMarker component = (HiltComponentMarker) generatedComponent();
            // The cast fails with ClassCastException unless the concrete class is a
            // DomeSalesResearchGoodsFragment.
            DomeSalesResearchGoodsFragment fragment = (DomeSalesResearchGoodsFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        boolean contextMismatch = false;
        if (componentContext != null) {
            // Identity comparison: the same activity object passes, and any other object, even of
            // the same class, is a mismatch.
            if (ComponentManager.unwrap(componentContext) != activity) {
                contextMismatch = true;
            }
        }
        Object[] args = new Object[0];
        if (contextMismatch) {
            // The fixed message has no format specifiers, so formatting with an empty array
            // returns it unchanged.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    args));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // 생성된 컴포넌트와 이 프래그먼트의 타입을 캐스트로 확인.
            HiltComponentMarker component = (HiltComponentMarker) generatedComponent();
            DomeSalesResearchGoodsFragment fragment = (DomeSalesResearchGoodsFragment) this;
        }
    }

    @Override
    public Context getContext()
    {
        // With no base context this returns null, unless the fix-disabled flag was true when it
        // was recorded.
        if ((super.getContext() == null) && (!isHiltContext)) {
            return null;
        }
        // Creates the wrapper here if getContext is called before any onAttach.
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses the context from wrapInflater, so inflated views see that context rather
        // than the base one.
        return inflater.cloneInContext(ComponentManager.wrapInflater(inflater, this));
    }

    // ── Component / Factory 위임 ───────────────────────────────

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager()
    {
        // The unlocked test avoids synchronizing after creation, and the locked recheck stops two
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The parent's default factory is handed to wrapFragmentFactory, and its result is
        // returned as the default.
        return ViewModelFactories.wrapFragmentFactory(this, superFactory);
    }
}
