package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

// 생성된 컴포넌트를 관리하는 제네릭 ViewModel 기반의 기본 Activity 클래스
public abstract class ViewModelComponentActivity<VM extends BaseViewModel> extends BaseComposeActivity<VM> implements GeneratedComponentManager<Object> {

    // 컴포넌트의 관리자 객체 인스턴스
    private volatile ActivityComponentHolder componentManager;
    // 관리자 생성 시 사용하는 전용 동기화 객체
    private final Object lock = new Object();
    // 적용 요청이 있었는지 체크하는 플래그
    boolean injected = false;

    ViewModelComponentActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // 컴포넌트와 액티비티의 타입을 확인한다.
                    ReservationScreenComponent reservationScreenComponent =
                            ((ReservationScreenComponent) ViewModelComponentActivity.this.generatedComponent());
                    SubscribeCompleteActivity activity = (SubscribeCompleteActivity) ViewModelComponentActivity.this;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().prepare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 보관 중인 상태가 있으면 비운다.
        ComponentHolder stateHolder = getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // 컴포넌트 매니저 인스턴스가 가진 실제 컴포넌트를 리턴한다.
        return getComponentManager().generatedComponent();
    }

    // 컴포넌트 매니저 인스턴스를 지연 생성해 리턴하는 private 함수
    private ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
