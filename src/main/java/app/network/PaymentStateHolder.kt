/*
 * Holds one animation composition result as Compose snapshot state, so composables that read
 * value, animation, hasValue or hasResult recompose when it changes. update writes the composition
 * into animationState and animationRef, but only while neither a composition nor an error is
 * present, so the first result wins. The derived conditions recompute from the animation and error
 * getters, which read the mutable states.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State container for an animation composition result.
 *
 * A composition is accepted only while no result (composition or error) is present.
 * Once a result exists, further updates are ignored.
 */
class PaymentStateHolder : GoodsUiStateHolder {

    private val animationRef: MutableRef<AnimationComposition?> = PropertyContainer(null)

    private val animationState: MutableState<AnimationComposition?> = mutableStateOf(null)

    private val errorState: MutableState<Throwable?> = mutableStateOf(null)

    private val idleCondition: State<Boolean> = derivedStateOf {
        animation == null && error == null
    }

    private val hasResultCondition: State<Boolean> = derivedStateOf {
        animation != null || error != null
    }

    private val hasErrorCondition: State<Boolean> = derivedStateOf {
        error != null
    }

    private val hasValueCondition: State<Boolean> = derivedStateOf {
        animation != null
    }

    override val value: AnimationComposition?
        get() = animation

    override val animation: AnimationComposition?
        get() = animationState.value

    val error: Throwable?
        get() = errorState.value

    val hasResult: Boolean
        get() = hasResultCondition.value

    override val hasValue: Boolean
        get() = hasValueCondition.value

    private fun setAnimation(composition: AnimationComposition) {
        animationState.value = composition
    }

    /**
     * The hasResult check and the writes happen together inside synchronized(this), so two
     * concurrent callers cannot both pass the check. If A and B arrive together, only the first to
     * take the lock stores its composition, and the second sees hasResult true and is dropped.
     */
    fun update(data: AnimationComposition) {
        synchronized(this) {
            if (!hasResult) {
                setAnimation(data)
                animationRef.put(data)
            }
        }
    }
}
