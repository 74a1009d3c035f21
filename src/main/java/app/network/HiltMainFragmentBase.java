/*
 * Base fragment that gives an SChoiceMainFragment a wrapped context and injects it once. Both
 * onAttach overloads and getContext lazily build contextWrapper from super.getContext() and record
 * the FragmentGetContextFix flag with it; getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater into the context from ComponentManager.createInflater. Injection casts
 * generatedComponent() to SChoiceMainFragmentInjector, and the ComponentManager behind it is
 * created once by double-checked locking.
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
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public abstract class HiltMainFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    // 생성 컨텐스트를 감싼 ContextWrapper (getContext 반환 재료)
    private ContextWrapper contextWrapper;
    // Hilt 인젝션 컨텍스트 여부
    private boolean hiltContext = false;
    // componentManager 초기화 lock
    private final Object componentLock = new Object();
    // Hilt 컴포넌트 초기화 지연을 위한 변수
    private volatile ComponentManager componentManager;
    // Hilt 컴포넌트 주입 여부
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first call builds the wrapper; it then stays fixed, and onAttach(Activity)
        // compares later activities against it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // The flag is set before inject runs, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            ((SChoiceMainFragmentInjector) generatedComponent())
                    .inject((SChoiceMainFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // With no wrapper there is nothing to compare; otherwise the wrapper's activity must equal
        // the one now attaching, or the fragment is being attached to a second activity and this
        // throws.
        boolean sameActivity = wrapper == null
                || ComponentManager.findActivity(wrapper) == activity;
        if (!sameActivity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((SChoiceMainFragmentInjector) generatedComponent())
                    .inject((SChoiceMainFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment with the flag false yields null rather than a wrapper around a null
        // context.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the context from ComponentManager.createInflater, so views inflated
        // through it see that context instead of the original.
        return original.cloneInContext(
                ComponentManager.createInflater(original, this));
    }

    /**
     * @return the generated hilt component for this fragment
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: volatile publishes the manager, and the recheck under
        // componentLock stops racing threads from building two.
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
        // Hands this fragment and the superclass factory to
        // ViewModelFactories.createFragmentFactory.
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
