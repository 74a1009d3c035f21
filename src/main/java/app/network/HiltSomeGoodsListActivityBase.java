/*
 * Base activity that binds a lazily created ActivityComponentManager to the activity lifecycle and
 * injects it as a GoodsListBuildingActivity. The constructor registers a context-available
 * listener that runs inject once; onCreate then calls ensureInjected on the manager, and onDestroy
 * nulls the holder's component. componentManager() builds the manager once under componentLock,
 * and both generatedComponent and the default ViewModel factory go through it.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import net.dravonix.ssmarket.feature.some.search.presentation.base.SomeSEGoodsListBaseActivity;

public abstract class HiltSomeGoodsListActivityBase<VM extends BackAdBaseViewModel> extends SomeSEGoodsListBaseActivity<VM>
        implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    // Hilt 컴포넌트 초기화 지연을 위한 변수 @Volatile 이 없으면 thread-safe 하지 않을 수 있다.
    private volatile ActivityComponentManager componentManager;

    // Hilt 컴포넌트 주입 여부
    boolean injected = false;

    HiltSomeGoodsListActivityBase() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void inject() {
        if (!injected) {
            // Set before injecting, so a second context callback is a no-op even if the first
            // injection threw.
            injected = true;
            ((SomeSEGoodsListActivityInjector) generatedComponent()).inject((GoodsListBuildingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() creates the manager here if nothing has requested it yet.
        componentManager().ensureInjected();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        ComponentHolder componentHolder = componentManager().holder;
        if (componentHolder != null) {
            // component 삭제를 위해 null 로 설정한다.
            componentHolder.component = null;
        }
    }

    //region LocalComponent 를 관리하는 구현 항목(componentLock, componentManager())

    /**
     * @return 액티비티에 바인드된 hilt 컴포넌트를 반환한다.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the built manager, and the recheck
        // inside the lock keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass factory to
        // ViewModelFactories.createActivityFactory.
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    //endregion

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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
