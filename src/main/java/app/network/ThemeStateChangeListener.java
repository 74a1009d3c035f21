/*
 * On each page selection, runs the base ViewPager2 callback and then
 * PlaceDetailsController.updatePhotoPage for the stored controller.
 */
package app.network;

import androidx.viewpager2.widget.ViewPager2;

public final class ThemeStateChangeListener extends ViewPager2.OnPageChangeCallback {
    private PlaceDetailsController controller;

    ThemeStateChangeListener(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        PlaceDetailsController.updatePhotoPage(this.controller);
    }
}
