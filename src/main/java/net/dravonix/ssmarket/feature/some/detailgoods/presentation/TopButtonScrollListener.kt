/*
 * Toggles the fragment's top button while the list scrolls, based on the first visible item
 * position from the fragment's layout manager.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 상단으로 올라기는 버튼을 위한 스크롤 이벤트 처리 리스너입니다.
 */
class TopButtonScrollListener internal constructor(
    private val fragment: SomeHomePageDetailsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(view, dx, dy)
        // At position 3 or beyond the button is shown; checking its visibility first skips
        // redundant updates.
        if (fragment.layoutManager.findFirstVisibleItemPosition() >= 3 &&
            fragment.binding.topButton.visibility
            == View.INVISIBLE
        ) {
            fragment.binding.topButton.visibility = View.VISIBLE
        }
        // Below position 3 it becomes INVISIBLE, which keeps its layout space.
        if (fragment.layoutManager.findFirstVisibleItemPosition() < 3 &&
            fragment.binding.topButton.visibility
            == View.VISIBLE
        ) {
            fragment.binding.topButton.visibility = View.INVISIBLE
        }
    }
}
