/*
 * Pager callback that passes the index of each newly selected page to the page selection
 * indicator, by calling its RemoteActionCompatParcelizer method.
 */
package app.network;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PageSelectionIndicator;

public final class PhotoPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  private PageSelectionIndicator indicator;

  PhotoPageChangeCallback(PageSelectionIndicator pageSelectionIndicator) {
    this.indicator = pageSelectionIndicator;
  }

  @Override
  public final void onPageSelected(int position) {
    this.indicator.RemoteActionCompatParcelizer(position);
  }
}
