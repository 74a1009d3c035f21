/*
 * Abstract fragment base that gives SomeHomeDomePickSubFragment its Hilt component, its context
 * and a one-time injection. A ComponentManager, built lazily, supplies the generated component. On
 * attach, a context wrapper is built once, the FragmentGetContextFix flag is recorded, and the
 * fragment is injected through FragmentInjector2. getContext and the layout inflater expose that
 * wrapper. The default view model factory is routed through ViewModelFactories. The injection cast
 * requires the instance to be a SomeHomeDomePickSubFragment.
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
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment;

public abstract class HiltDomePickSubFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
	// Generated class for classes extending fragments with Hilt Jetpack libs
	
	private ContextWrapper componentContext;
	/**
	 * Volatile so that the double-checked creation in componentManager() publishes the constructed
	 * manager to other threads.
	 */
	private volatile ComponentManager componentManager;
	/**
	 * Holds the FragmentGetContextFix result. When it is true, getContext keeps returning the
	 * wrapper even after the framework context is gone.
	 */
	private boolean usesHiltContext = false;
	private final Object componentLock = new Object();
	/**
	 * Makes injection run once per instance, even though both onAttach overloads attempt it.
	 */
	private boolean injected = false;
	
	/**
	 * Double-checked locking: the outer null check skips the lock once the manager exists. The
	 * inner check, under componentLock, stops two racing threads from each building one.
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
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public void onAttach(Context context) {
		// Calling super first sets the framework context before it is wrapped. If that call
		// reaches onAttach(Activity), that overload does the setup, and the checks below then find
		// it done.
		super.onAttach(context);
		if (componentContext == null) {
			componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		// The flag is set before inject is called, so an inject that throws is not retried on a
		// later attach.
		if (!injected) {
			injected = true;
			((FragmentInjector2) generatedComponent()).inject((SomeHomeDomePickSubFragment) this);
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		ContextWrapper componentContext = this.componentContext;
		// True on a first attach, when no wrapper exists yet, or when the wrapper's activity is
		// the one now attaching. For example, attached first to A and later to B gives false.
		boolean sameActivity = componentContext == null || (ComponentManager.findActivity( componentContext) == activity);
		// Attaching again to a different activity is rejected.
		if (!sameActivity) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
		}
		
		if (this.componentContext == null) {
			this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		if (!injected) {
			injected = true;
			((FragmentInjector2) generatedComponent()).inject((SomeHomeDomePickSubFragment) this);
		}
	}
	
	@Override
	public Context getContext() {
		// Returns null only when there is no framework context and the fix flag is false. Before
		// the first attach the flag is still false, so null is returned then too.
		if (super.getContext() == null && !usesHiltContext) {
			return null;
		}
		
		// Builds the wrapper here if a context exists but onAttach has not yet made one.
		if (componentContext == null) {
			componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		return componentContext;
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Returns a clone bound to the context from wrapInflaterContext, so views inflated with it
		// get that context rather than the original.
		return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the superclass default factory along with this fragment, so view model creation
		// goes through ViewModelFactories.
		return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
