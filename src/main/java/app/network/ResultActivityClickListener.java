/*
 * Click listener that calls SomeIntegratedSearchResultActivity.handleClick with the activity
 * stored at construction, whatever view was clicked.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public final class ResultActivityClickListener implements View.OnClickListener {
  private SomeIntegratedSearchResultActivity activity;

  public ResultActivityClickListener(SomeIntegratedSearchResultActivity someIntegratedSearchResultActivity) {
    this.activity = someIntegratedSearchResultActivity;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is not passed on, so every attached view triggers the same handler.
    SomeIntegratedSearchResultActivity.handleClick(this.activity);
  }
}
