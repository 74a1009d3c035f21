/*
 * Constrains an element's top edge to its parent's top edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 상위 부모 상단과 연결
 */
internal object LinkTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
