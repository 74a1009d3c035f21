package app.network

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener internal constructor(
    private val fragment: SinsangTalkListFragment,
) : ViewPager2.OnPageChangeCallback() {

    private var isDragging = false

    // Tracks whether the page change was started by the user dragging.
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Settling is ignored, so a drag stays flagged until the pager is idle again.
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> isDragging = true
            ViewPager2.SCROLL_STATE_IDLE -> isDragging = false
        }
    }

    // Only user-driven page changes select the matching tab.
    override fun onPageSelected(targetIndex: Int) {
        // Programmatic page changes leave isDragging false, so selecting a tab never loops back
        // into the pager.
        if (isDragging) fragment.selectTab(targetIndex)
    }
}
