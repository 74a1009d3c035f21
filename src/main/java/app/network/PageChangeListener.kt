package app.network

import androidx.viewpager2.widget.ViewPager2

// Forwards page selections that follow a user drag to the fragment.
class PageChangeListener(private val `this$0`: DomeOrderListFragment) :
    ViewPager2.OnPageChangeCallback() {
  private var dragging: Boolean = false

  override fun onPageSelected(position: Int) {
        // Selections made in code, such as setCurrentItem from the page collector, are not
        // forwarded back.
        if(dragging) `this$0`.onPageChanged(position)
    }

  override fun onPageScrollStateChanged(state: Int) {
    super.onPageScrollStateChanged(state)
        when(state) {
            // State 0 is idle and state 1 is dragging; settling (2) keeps the flag so the drag's
            // selection still counts.
            0 -> dragging = false
            1 -> dragging = true
        }
  }
}
