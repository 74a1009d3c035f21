/*
 * Builds a RecyclerView for a given Context and wires it to an adapter, layout manager,
 * ItemTouchHelper and item decoration that are created elsewhere and only attached here. The view
 * fills its parent, and touching it hides the soft keyboard.
 */
package app.network

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration

class RecyclerViewFactory(
    private val adapter: FavoriteColorAdapter,
    private val layoutManager: LinearLayoutManager,
    private val touchHelper: ItemTouchHelper,
    private val decoration: LinearItemDecoration
) : (Context) -> RecyclerView {
    override fun invoke(context: Context): RecyclerView {
        val recyclerView = RecyclerView(context)
        // -1 is MATCH_PARENT, so the list fills its container in both directions.
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            -1,
            -1
        )
        recyclerView.adapter = this.adapter
        recyclerView.layoutManager = this.layoutManager
        // Binds the touch helper to this new view so its drag and swipe handling applies to the
        // list items.
        this.touchHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(this.decoration)
        // Touching the list closes the keyboard, while scrolling and dragging still work.
        recyclerView.setOnTouchListener(TouchHideKeyboardListener())
        return recyclerView
    }
}
