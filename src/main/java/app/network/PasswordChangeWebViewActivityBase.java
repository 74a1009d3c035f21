/*
 * Abstract web view activity that fetches a generated component once its context is available. The
 * constructor adds a context listener, the listener calls inject(), and the per-instance injected
 * flag makes repeat calls return without doing anything. The lifecycle overrides add nothing
 * beyond calling the superclass version, and @CallSuper asks overriding subclasses to do the same.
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
public abstract class PasswordChangeWebViewActivityBase extends CommonWebViewActivity {
    PasswordChangeWebViewActivityBase() {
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

        // Setting the flag before the casts means a cast failure is not retried: a second inject()
        // call sees true and skips the block.
        if(!injected) {
            injected = true;
            // This cast throws ClassCastException unless this activity is a
            // GeneratedComponentManager whose component is a PasswordChangeComponent.
            PasswordChangeComponent Component = ((PasswordChangeComponent) ((GeneratedComponentManager<?>) this).generatedComponent());
            // Throws ClassCastException unless the runtime class is PaymentWebViewActivity or a
            // subclass of it.
            PaymentWebViewActivity activity = (PaymentWebViewActivity) (this);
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
