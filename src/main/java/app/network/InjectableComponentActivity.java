package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

// 컨텍스트가 준비되면 생성된 컴포넌트를 한 번만 확인하는 기본 액티비티
public abstract class InjectableComponentActivity extends CommonWebViewActivity {

    // 작업 완료 여부를 체크하기 위해 설정한 불리언 플래그
    boolean injected = false;

    InjectableComponentActivity() {
        // 콜백을 등록
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // 이미 작업이 완료되었다면 재작업하지 않도록 한다.
                if (!injected) {
                    injected = true;

                    // 컴포넌트와 액티비티의 타입을 확인한다.
                    ActivityComponent4 component =
                            (ActivityComponent4) ((GeneratedComponentManager<?>) InjectableComponentActivity.this).generatedComponent();
                    MembershipPayMethodsActivity activity = (MembershipPayMethodsActivity) InjectableComponentActivity.this;
                }
            }
        });
    }


    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // 컴포넌트와 액티비티의 타입을 확인한다.
            ActivityComponent4 component =
                    (ActivityComponent4) ((GeneratedComponentManager<?>) InjectableComponentActivity.this).generatedComponent();
            MembershipPayMethodsActivity activity = (MembershipPayMethodsActivity) InjectableComponentActivity.this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
