@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * [expanded] 상태를 토글하고 [constraintSet]을 다시 계산해야 함을 표시합니다.
 *
 * @property expanded 토글할 상태를 나타내는 [MutableState] 객체.
 * @property constraintSet 다시 계산할 [ConstraintSetForInlineDsl] 객체.
 */
class ConstraintSetSyncAction(
    private val expanded: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) :
    () -> Unit {
    /**
     * [expanded] 상태를 토글하고 [constraintSet]을 다시 계산해야 함을 표시합니다.
     */
    override fun invoke() {
        // Every call flips the state, so two calls in one frame cancel out as a value change;
        // knownDirty still stays true.
        toggle()
    }

    /**
     * The flip only exists to invalidate readers of expanded; the Boolean value itself carries no
     * meaning.
     */
    fun toggle(){
        // 'expanded' 상태를 토글합니다 (true -> false, false -> true)
        expanded.value = !expanded.value
        // 제약 조건 집합(constraintSet)을 다시 계산해야 함을 표시합니다.
        constraintSet.knownDirty = true
    }
}
