/*
 * A single shared constraint that pins a child to the parent's top-end corner, sizing it to its
 * content while still letting its constraints limit that width.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WrapContentEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.width = Dimension.preferredWrapContent // 가로 길이 >> preferredWrapContent
    }
}
