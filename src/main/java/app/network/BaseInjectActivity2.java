/*
 * Abstract web-view activity base that calls inject once the activity's context is available,
 * through a listener registered in the constructor. inject casts the generated component to
 * ActivityComponent5 and casts this to CommonWebViewActivity. A runtime object that does not
 * implement GeneratedComponentManager fails there with a ClassCastException. The lifecycle
 * overrides only delegate to the superclass.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity2 extends CommonWebViewActivity {
  BaseInjectActivity2() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before the casts, so later calls return at once even if a cast threw.
    if (!injected) {
      injected = true;
      // The component interface declares no injection methods, so only the types are checked.
      ActivityComponent5 component = (ActivityComponent5) ((GeneratedComponentManager<?>) this).generatedComponent();
      CommonWebViewActivity activity = (CommonWebViewActivity) this;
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
