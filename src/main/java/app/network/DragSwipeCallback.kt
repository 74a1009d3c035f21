/*
 * Lets RecyclerView rows be reordered by vertical drag only, with long-press start and swiping
 * both turned off. ItemTouchHelper reports each move, and onMove passes the two adapter positions
 * to moveListener.matches, whose answer tells the helper whether the move was accepted. While
 * dragging, onChildDraw moves the row by the offsets and lifts it while it is held, and clearView
 * resets translation and elevation to zero.
 */
package app.network

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragSwipeCallback(private val moveListener: PairComparator) : ItemTouchHelper.Callback() {
  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    // Swipe flags are 0, so a row can only be dragged up or down and onSwiped is never reached.
    return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
  }

  override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    // A true result makes ItemTouchHelper treat the source row as moved to the target position.
    return moveListener.matches(source.bindingAdapterPosition, target.bindingAdapterPosition)
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
  }

  override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
    viewHolder.itemView.apply {
      translationX = dX
      translationY = dY
      // Elevation is set only while the finger still holds the row; clearView later sets it back
      // to 0.
      if (isCurrentlyActive) {
        // Elevation of the dragged item, resolved through the call dispatcher
        val args = arrayOf<Any>(2.0f)
        val seed = SeedGenerator.nextSeed()
        val seed1 = SeedGenerator.nextSeed()
        val seed2 = SeedGenerator.nextSeed()
        elevation = AppUtils.dispatch(seed1, 55652359, -55652351, args, SeedGenerator.nextSeed(), seed2, seed) as Float
      }
    }
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    viewHolder.itemView.apply {
      translationX = 0.0f
      translationY = 0.0f
      elevation = 0.0f
    }
  }

  /**
   * With long press off, a drag begins only when ItemTouchHelper.startDrag is called for a row.
   */
  override fun isLongPressDragEnabled(): Boolean {
    return false
  }

  override fun isItemViewSwipeEnabled(): Boolean {
    return false
  }
}
