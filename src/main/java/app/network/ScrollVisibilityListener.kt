/*
 * On every scroll event, sets the activity's scroll-to-top button visible once the first visible
 * grid position reaches 2, and invisible below that.
 */
package app.network

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(
    private val layoutManager: GridLayoutManager,
    private val activity: SomeGoodsListCategoryActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (layoutManager.findFirstVisibleItemPosition() >= 2) {
            // Visibility is only written when the state actually changes. A button that is GONE
            // passes neither check and is left untouched.
            if ( activity.binding.fabTop.visibility == View.INVISIBLE ) {
                activity.binding.fabTop.visibility = View.VISIBLE
            }
        }
        // Below position 2 the button is hidden; the two checks never both pass in the same
        // callback.
        if (layoutManager.findFirstVisibleItemPosition() < 2) {
            if ( activity.binding.fabTop.visibility == View.VISIBLE ) {
                activity.binding.fabTop.visibility = View.INVISIBLE
            }
        }
    }
}
