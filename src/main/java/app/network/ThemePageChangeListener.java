/*
 * On page selection, reports the position to onPageChanged, then counts and records it only when
 * it differs from the stored current page.
 */
package app.network;

import androidx.viewpager2.widget.ViewPager2;

public final class ThemePageChangeListener extends ViewPager2.OnPageChangeCallback {

    private ThemePageState state;

    ThemePageChangeListener(ThemePageState state) {
        this.state = state;
    }

    @Override
    public final void onPageSelected(int position) {
        ThemePageState state = this.state;
        state.onPageChanged(position);
        // currentPage still holds the previous page during onPageChanged. For example, selecting
        // page 2 twice from page 0 raises pageChangeCount once.
        if (position != state.currentPage) {
            state.pageChangeCount++;
            state.currentPage = position;
        }
    }
}
