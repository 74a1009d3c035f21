/*
 * Base fragment that routes getContext, layout inflation and the default ViewModel factory through
 * a wrapped component context and a lazily built component manager. Both onAttach overloads create
 * the wrapper on first attach and run a one-time component step. The Activity overload also
 * rejects attaching to a different activity. Whichever of onAttach or getContext runs first
 * creates the wrapper, and generatedComponent creates the manager under a lock on first use.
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

public abstract class HiltBaseFragment5<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object>
{
    /**
     * Once created, this wrapper stays set for the life of the fragment object, which is why a
     * later, different activity is refused.
     */
    private ContextWrapper componentContext;
    /**
     * Makes the attach-time component step run once per instance, whichever overload enters first.
     */
    private boolean injected = false;
    private final Object lock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext does not
     * return null just because the base context is gone.
     */
    private boolean isHiltContext = false;

    public HiltBaseFragment5() {}

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // The flag is set before the casts, so if a cast throws, the step is not retried on a
            // later attach.
            injected = true;
            // 생성된 컴포넌트와 이 프래그먼트의 타입을 캐스트로 확인.
            HiltComponentMarkerAlt component = (HiltComponentMarkerAlt) generatedComponent();
            // Throws ClassCastException if anything other than a DomeSalesResearchKeywordFragment
            // extends this base.
            DomeSalesResearchKeywordFragment fragment = (DomeSalesResearchKeywordFragment) this;
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        boolean matchesExisting = true;
        if (wrapper != null) {
            Context unwrapped = ComponentManager.unwrap(wrapper);
            // Compares by identity: the same activity object passes, but a recreated activity of
            // the same class fails.
            if (unwrapped != activity) matchesExisting = false;
        }
        Object[] empty = new Object[0];
        if (matchesExisting == false) {
            // The message has no format specifiers, so String.format with an empty array returns
            // it unchanged.
            throw new IllegalStateException(String.format(
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                empty));
        }
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // 생성된 컴포넌트와 이 프래그먼트의 타입을 캐스트로 확인.
            HiltComponentMarkerAlt component = (HiltComponentMarkerAlt) generatedComponent();
            DomeSalesResearchKeywordFragment fragment = (DomeSalesResearchKeywordFragment) this;
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null while there is no base context, unless the fix-disabled flag was recorded
        // as true.
        if ((super.getContext() == null) && (!isHiltContext)) {
            return null;
        }
        // Lets getContext work when it is called before any onAttach has built the wrapper.
        if (componentContext == null) {
            componentContext = ComponentManager.create(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the context from wrapInflater, so views inflated for this
        // fragment get that context instead of the original one.
        return inflater.cloneInContext(ComponentManager.wrapInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the unlocked test avoids the lock after creation, and the test
        // under the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The parent's default factory goes through wrapFragmentFactory, and the result becomes
        // this fragment's default.
        return ViewModelFactories.wrapFragmentFactory(this, superFactory);
    }
}
