/*
 * Supplies text and count colors, each picked by a selected flag, and compares instances by their
 * four colors.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultTextWithCountColors(
    private val selectedTextColor: Color,
    private val unselectedTextColor: Color,
    private val selectedCountColor: Color,
    private val unselectedCountColor: Color,
) : ColorSelectionColors {

    /**
     * rememberUpdatedState keeps one State object across recompositions and only refreshes its
     * value, so a holder sees a change of selected.
     */
    @Composable
    override fun textColor(selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (selected) selectedTextColor else unselectedTextColor,
        )
    }

    /**
     * Uses the same pattern as textColor, choosing between the two count colors.
     */
    @Composable
    override fun countColor(selected: Boolean): State<Color> {
        return rememberUpdatedState(
            if (selected) selectedCountColor else unselectedCountColor,
        )
    }

    /**
     * Equality uses the same four fields that hashCode mixes, so equal instances also have equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTextWithCountColors) return false

        if (selectedTextColor != other.selectedTextColor) return false
        if (unselectedTextColor != other.unselectedTextColor) return false
        if (selectedCountColor != other.selectedCountColor) return false
        if (unselectedCountColor != other.unselectedCountColor) return false

        return true
    }

    /**
     * Folds the four colors in declaration order with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = selectedTextColor.hashCode()
        result = 31 * result + unselectedTextColor.hashCode()
        result = 31 * result + selectedCountColor.hashCode()
        result = 31 * result + unselectedCountColor.hashCode()
        return result
    }
}
