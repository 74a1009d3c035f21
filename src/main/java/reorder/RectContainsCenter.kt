/*
 * Predicate over two rects, true when the first contains the second's center.
 */
package reorder

import androidx.compose.ui.geometry.Rect

private object RectContainsCenter : (Rect, Rect) -> Boolean {
    override fun invoke(p1: Rect, p2: Rect): Boolean {
        return p1.contains(p2.center)
    }
}
