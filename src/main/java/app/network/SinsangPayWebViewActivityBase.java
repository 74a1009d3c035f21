/*
 * Abstract web view activity that fetches a generated component once the activity's context
 * becomes available. The constructor registers a context listener, the listener calls inject(),
 * and the injected flag makes every later call skip the work. Each lifecycle override only calls
 * the superclass method of the same name.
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
public abstract class SinsangPayWebViewActivityBase extends CommonWebViewActivity {

    SinsangPayWebViewActivityBase() {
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
        // The flag is set before the casts, so if one throws, injected stays true and a later
        // inject() call does not try the casts again.
        if(!injected) {
            injected = true;
            // This cast throws unless this activity is a GeneratedComponentManager and its component
            // is a ChatRoute.
            ChatRoute Component = ((ChatRoute) ((GeneratedComponentManager<?>) this).generatedComponent());
            // Throws ClassCastException unless the runtime class is SinsangPayWebActivity or a
            // subclass of it.
            SinsangPayWebActivity activity = (SinsangPayWebActivity) (this);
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
