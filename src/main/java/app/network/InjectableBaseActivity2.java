/*
 * Activity base above CommonWebViewActivity that performs a single injection pass, reachable both
 * from a context-available listener and from the inject() override. Both paths share the injected
 * flag, so whichever runs first does the work and the other returns at once. At runtime the
 * instance must implement GeneratedComponentManager and be a ResultActivity, or the casts throw
 * ClassCastException.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBaseActivity2 extends CommonWebViewActivity {
    /**
     * Package-visible flag shared by the listener and inject(). It is set before the casts, so it
     * stays true even if a cast throws.
     */
    boolean injected = false;

    InjectableBaseActivity2() {
        InjectableBaseActivity2 self = this;
        self.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectableBaseActivity2 activity = self;
                if (activity.injected) return;
                activity.injected = true;
                ActivityComponent3 component =
                        (ActivityComponent3) ((GeneratedComponentManager<?>) activity).generatedComponent();
                ResultActivity result = (ResultActivity) activity;
            }
        });
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ActivityComponent3 component = (ActivityComponent3) ((GeneratedComponentManager<?>) this).generatedComponent();
        ResultActivity result = (ResultActivity) this;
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
