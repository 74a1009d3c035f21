package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element above the price summary, aligned to the parent's end.
internal class PriceBottomConstraints(
    private val priceSummaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Anchoring to the summary's top keeps a 16dp gap above it whatever the summary's
            // height.
            bottom.linkTo(priceSummaryRef.top, margin = 16.dp)
            // Only bottom and end are linked, so the element keeps its own measured size.
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
