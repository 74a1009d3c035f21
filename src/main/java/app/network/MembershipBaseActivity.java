/*
 * Base activity that runs a one-time injection step, guarded by the injected flag. The step is
 * reached either from the listener that the constructor registers for when a context is available
 * or from an explicit inject() call, whichever comes first. Both paths set the flag before
 * resolving the generated component, so the later path finds it true and does nothing. The
 * lifecycle overrides only delegate to the parent class.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MembershipBaseActivity extends CommonWebViewActivity {
  boolean injected = false;

  MembershipBaseActivity() {
    MembershipBaseActivity self = this;
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            MembershipBaseActivity activity = self;
            if (!activity.injected) {
              activity.injected = true;
              // Only resolves the generated component and checks the activity type.
              MembershipJoinActivityInjector injector =
                  (MembershipJoinActivityInjector) ((GeneratedComponentManager<?>) activity).generatedComponent();
              // Both casts throw ClassCastException if this activity is not a
              // GeneratedComponentManager or not a MembershipJoinActivity, and injected is already
              // true by then.
              MembershipJoinActivity joinActivity = (MembershipJoinActivity) activity;
            }
          }
        }
    );
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      MembershipJoinActivityInjector injector =
          (MembershipJoinActivityInjector) ((GeneratedComponentManager<?>) this).generatedComponent();
      MembershipJoinActivity joinActivity = (MembershipJoinActivity) this;
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }
}
