/*
 * Abstract web view activity that fetches a generated component when its context becomes
 * available. A listener added in the constructor calls inject() on that event, and the injected
 * instance flag ensures the casts run at most once per activity, even if the event or a direct
 * call repeats. Every lifecycle override only passes control to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * [인프라 액티비티 공통로직]
 */
public abstract class PasswordCheckWebViewActivityBase extends CommonWebViewActivity {
    PasswordCheckWebViewActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    boolean injected = false;

    // 생성된 컴포넌트를 한 번만 가져옵니다.
    @Override
    public final void inject() {
        // Because the flag is set first, an exception from either cast below still leaves injected
        // true, so later calls do not run the casts again.
        if(!injected) {
            injected = true;
            // This cast fails unless this activity implements GeneratedComponentManager and its
            // component is a PasswordCheckComponent.
            PasswordCheckComponent Component = ((PasswordCheckComponent) ((GeneratedComponentManager<?>) this).generatedComponent());
            // Throws ClassCastException unless the runtime class is SinsangPayChangeActivity or a
            // subclass of it.
            SinsangPayChangeActivity activity = (SinsangPayChangeActivity) (this);
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    public void attachBaseContext(@NonNull Context context) {
        super.attachBaseContext(context);
    }
}
