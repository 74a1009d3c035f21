package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 참조 객체의 상하단에 높이를 채우도록 설정
 */
internal class FillHeightToReference(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Stretches this element to span exactly the reference's vertical extent.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top) // 상단 연결
        scope.bottom.linkTo(reference.bottom) // 하단 연결
        // fillToConstraints sizes the height from both links, so both must be set before it.
        scope.height = Dimension.fillToConstraints // 높이 채움
    }
}
