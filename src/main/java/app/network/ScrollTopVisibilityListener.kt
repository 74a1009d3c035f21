/*
 * Slides the bottom bar out while the goods list is dragged or settling and back in once it goes
 * idle. It also updates the view model's scroll-to-top flag from the scroll offset after every
 * state change.
 */
package app.network

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.update

class ScrollTopVisibilityListener(
    private val activity: ZzimStoreGoodsListActivity,
) : RecyclerView.OnScrollListener() {
    /**
     * Whether the bar is currently slid out, so each animation starts only once per switch between
     * moving and idle.
     */
    private var hidden = false

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (hidden) {
                    activity.binding.cvBottomBar.animate().translationY(0f).setDuration(200).start()
                    hidden = false
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING,
            -> {
                if (!hidden) {
                    // Slide the bar fully below its position, bottom margin included
                    activity.binding.cvBottomBar
                        .animate()
                        .translationY(
                            activity.binding.cvBottomBar.height.toFloat() +
                                ((activity.binding.cvBottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                        ).setDuration(200)
                        .start()
                    hidden = true
                }
            }
        }

        // The flag is true only past an offset of 100, so an offset of 150 gives true and an
        // offset of 80 gives false.
        val scrolledDown = recyclerView.computeVerticalScrollOffset() > 100
        activity.viewModel.isScrollTopVisible.update { scrolledDown }
    }
}
