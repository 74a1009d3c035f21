/*
 * Abstract web-view fragment base that gives SomeSpecialExhibitionWebFragment its Hilt component,
 * its context and a one-time injection through ExhibitionFragmentInjector. A lazily built
 * ComponentManager provides the generated component. The onAttach overloads build a context
 * wrapper once, record the FragmentGetContextFix flag, and inject. getContext and the layout
 * inflater return that wrapper, and the default view model factory goes through
 * ViewModelFactories. The cast during injection needs the instance to be a
 * SomeSpecialExhibitionWebFragment.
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

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;
import net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment;

public abstract class HiltWebViewFragment<VB extends ViewBinding, VM extends CommonWebViewViewModel> extends CommonWebViewFragment<VB, VM> implements GeneratedComponentManager<Object> {
	// Generated class for classes extending fragments with Hilt Jetpack libs
	
	private ContextWrapper componentContext;
	/**
	 * Volatile so that the double-checked creation below hands other threads a manager that is
	 * already constructed.
	 */
	private volatile ComponentManager componentManager;
	/**
	 * Copy of the FragmentGetContextFix flag. When it is true, getContext still returns the
	 * wrapper after the framework context is cleared.
	 */
	private boolean usesHiltContext = false;
	private final Object componentLock = new Object();
	/**
	 * Keeps injection to a single run per instance across both onAttach overloads.
	 */
	private boolean injected = false;
	
	/**
	 * The unlocked null check avoids locking after creation, and the check repeated under
	 * componentLock stops two threads from both creating a manager.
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
		// Super is called first so that there is a framework context to wrap. If that call reaches
		// onAttach(Activity), the setup is done there and skipped here.
		super.onAttach(context);
		if (componentContext == null) {
			componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		// The flag is set ahead of inject, so a failed inject is not repeated on a later attach.
		if (!injected) {
			injected = true;
			((ExhibitionFragmentInjector) generatedComponent()).inject((SomeSpecialExhibitionWebFragment) this);
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		ContextWrapper componentContext = this.componentContext;
		// True when no wrapper exists yet or when the wrapper's activity equals the new one. For
		// example, an attach to A followed by one to B yields false.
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
			((ExhibitionFragmentInjector) generatedComponent()).inject((SomeSpecialExhibitionWebFragment) this);
		}
	}
	
	@Override
	public Context getContext() {
		// Null is returned only when the framework context is missing and the fix flag is false,
		// which includes any call before the first attach.
		if (super.getContext() == null && !usesHiltContext) {
			return null;
		}
		
		// Lazily builds the wrapper if a context is present but onAttach has not built one.
		if (componentContext == null) {
			componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		return componentContext;
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone is bound to the context returned by wrapInflaterContext, so inflated views
		// receive that context instead of the original one.
		return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands ViewModelFactories this fragment and the superclass default factory.
		return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
