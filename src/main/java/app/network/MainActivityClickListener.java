/*
 * Click listener that ignores which view was clicked and calls SomeSearchMainActivity.handleClick
 * with the activity given at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
  private SomeSearchMainActivity activity;

  public MainActivityClickListener(SomeSearchMainActivity someSearchMainActivity) {
    this.activity = someSearchMainActivity;
  }

  public final void onClick(final View view) {
    // Because the view is unused, the same action runs for every view this listener is attached
    // to.
    SomeSearchMainActivity.handleClick(this.activity);
  }
}
