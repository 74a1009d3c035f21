/*
 * Abstract web view activity that fetches a generated component when the activity's context
 * becomes available. The constructor registers a context listener before any context exists, the
 * listener calls inject(), and the injected flag turns every later call into a no-op. Each
 * lifecycle override just forwards to the superclass.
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
public abstract class JoinWebViewActivityBase extends CommonWebViewActivity {
    JoinWebViewActivityBase() {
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

        // The flag flips before either cast runs, so if a cast throws, any later inject() call
        // skips the block instead of retrying.
        if(!injected) {
            injected = true;
            // This cast throws ClassCastException unless the activity also implements
            // GeneratedComponentManager.
            JoinComponent Component = ((JoinComponent) ((GeneratedComponentManager<?>) this).generatedComponent());
            // Throws ClassCastException unless the runtime class is SinsangPayJoinActivity or one
            // of its subclasses.
            SinsangPayJoinActivity activity = (SinsangPayJoinActivity) (this);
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
