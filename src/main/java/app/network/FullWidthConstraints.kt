package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins the element to the parent's bottom across the full width.
internal object FullWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width fills between start and end; height stays at the content's own size.
            width = Dimension.fillToConstraints
        }
    }
}
