/*
 * Abstract web-view activity whose one-time setup runs from the context-available callback or from
 * inject(), whichever comes first. Both paths share the injected flag.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 컨텍스트가 준비되면 한 번만 컴포넌트와 액티비티 타입을 확인한다.
 */
public abstract class OnContextBaseActivity extends CommonWebViewActivity {
    boolean injected = false;

    OnContextBaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                OnContextBaseActivity self = OnContextBaseActivity.this;
                // Once the flag is set, neither this listener nor inject() repeats the casts.
                if (!self.injected) {
                    self.injected = true;
                    // These casts throw ClassCastException if the component is not a
                    // MarkerComponent or this object is not a SinsangPayEnrollActivity.
                    MarkerComponent component = (MarkerComponent) ((GeneratedComponentManager<?>) self).generatedComponent();
                    SinsangPayEnrollActivity activity = (SinsangPayEnrollActivity) self;
                }
            }
        });
    }

    @Override
    public final void inject() {
        // Uses the same flag as the listener, so a call after the context callback does nothing.
        if (!injected) {
            injected = true;
            MarkerComponent component = (MarkerComponent) ((GeneratedComponentManager<?>) this).generatedComponent();
            SinsangPayEnrollActivity activity = (SinsangPayEnrollActivity) this;
        }
    }

    @Override
    public void onCreate(Bundle bundle) { super.onCreate(bundle); }
    @Override
    public void onStart() { super.onStart(); }
    @Override
    public void onResume() { super.onResume(); }
    @Override
    public void onPause() { super.onPause(); }
    @Override
    public void attachBaseContext(Context context) { super.attachBaseContext(context); }
}
