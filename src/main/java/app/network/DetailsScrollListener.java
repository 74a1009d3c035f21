/*
 * Scroll listener that forwards only the horizontal scroll position, along with its fragment, to
 * the fragment's static handleScrollChange; vertical and previous offsets are dropped.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment;

public final class DetailsScrollListener implements View.OnScrollChangeListener {
   private SomeHomePageDetailsFragment fragment;

   public DetailsScrollListener(SomeHomePageDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      SomeHomePageDetailsFragment.handleScrollChange(this.fragment, scrollX);
   }
}
