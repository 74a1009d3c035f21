/*
 * Base for Compose bottom sheet dialogs that need a dependency-injection component. On first
 * attach it wraps the fragment's context in a component context and records the
 * FragmentGetContextFix setting, and getContext hands out that wrapper instead of the base
 * context. The ComponentManager is built lazily with double-checked locking and backs
 * generatedComponent(). Both onAttach overloads run the same one-time setup, and the Activity
 * overload also rejects attaching to a different activity than the wrapper holds. Layout inflation
 * and the default ViewModel factory are routed through the component as well.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment;

// Hilt 컴포넌트를 관리하는 Compose 바텀시트 기반 클래스
public abstract class BaseHiltBottomSheetFragment<VM extends BaseViewModel> extends BaseComposeBottomSheetDialogFragment<VM> implements GeneratedComponentManager<Object> {

    /**
     * Monitor guarding the one-time construction of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * volatile so that the unlocked read in componentManager() sees a fully built instance
     * published by another thread.
     */
    private volatile ComponentManager componentManager;

    /**
     * Refreshed from FragmentGetContextFix each time componentContext is created; getContext
     * consults it when the base context is null.
     */
    private boolean disableGetContextFix = false;

    /**
     * Created once per instance and then reused by later attaches and by getContext.
     */
    private ContextWrapper componentContext;

    /**
     * Keeps the one-time block in onAttach from running again when a second attach or the other
     * onAttach overload is called.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
            // The wrapper is created only when absent, so the fragment keeps one component context
            // for its whole life.
            if (componentContext == null) {
                // Context 생성 요청 수행 로직
                componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
          if (!injected) {
              injected = true;
              // 컴포넌트와 프래그먼트의 형식만 확인
              PlaceholderMarker component = (PlaceholderMarker) generatedComponent();
              ListDialog dialog = (ListDialog) this;
          }
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            // A null wrapper means this is the first attach; otherwise the wrapper's activity must
            // match the attaching one, so a fragment reattached elsewhere fails fast.
            boolean sameActivity = wrapper == null || ComponentManager.getActivity(wrapper) == activity;
            Object[] formatArgs = new Object[0];
            if (!sameActivity) {
                throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                        formatArgs));
            }
            if (componentContext == null) {
                // Context 생성 요청 수행 로직
                componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
          if (!injected) {
              injected = true;
              // 컴포넌트와 프래그먼트의 형식만 확인
              PlaceholderMarker component = (PlaceholderMarker) generatedComponent();
              ListDialog dialog = (ListDialog) this;
          }
    }

    @Override
    public Context getContext() {
      // 원본 Context가 없고 보정이 꺼져 있으면 null 반환
            if (super.getContext() == null && !disableGetContextFix) {
                // Context 객체 Null 때 처리 분기
                return null;
            }
      // 래핑된 Context가 없으면 생성
            if (componentContext == null) {
                // Context 초기화 설정 지점
                componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
          // Returns the wrapper, so code that resolves dependencies through getContext sees the
          // component context.
          return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            // The superclass inflater is cloned onto the context that ComponentManager builds from
            // it, so views this fragment inflates are tied to its component.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // 컴포넌트 Context로 LayoutInflater 복제
          return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    /**
     * The first call, from onAttach or elsewhere, creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The outer check avoids locking once the manager exists, and the inner check stops two racing
     * threads from each constructing one.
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
        // Wraps the superclass factory via ViewModelFactories.fragmentFactory, so ViewModels
        // requested with the default factory pass through it.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
