/*
 * Base for OrderSoPlusDetailActivity on top of CommonWebViewActivity that runs inject() once when
 * the context becomes available. inject() fetches the component through generatedComponent(). It
 * then casts that component to ReportViewModelMarker and casts itself to
 * OrderSoPlusDetailActivity. The lifecycle overrides only call super.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DomeOrderDetailBaseActivity extends CommonWebViewActivity implements GeneratedComponentManager<Object> {
  /**
   * Package-private, so only classes in app.network can extend it.
   */
  DomeOrderDetailBaseActivity() {
    super();
    initOnContextAvailable();
  }

  private void initOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        DomeOrderDetailBaseActivity.this.inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (!injected) {
      // A mismatched component or subclass throws ClassCastException below, after the flag is
      // already set.
      injected = true;
      // Only resolves the component and the activity type; no members are injected.
      ReportViewModelMarker component = (ReportViewModelMarker) ((GeneratedComponentManager<?>) DomeOrderDetailBaseActivity.this).generatedComponent();
      OrderSoPlusDetailActivity activity = (OrderSoPlusDetailActivity) DomeOrderDetailBaseActivity.this;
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
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
  }

  boolean injected = false;
}
