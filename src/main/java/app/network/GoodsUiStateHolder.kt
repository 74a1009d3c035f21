/*
 * A Compose State of AnimationComposition that also exposes isActive and animationComposition.
 */
package app.network

import androidx.compose.runtime.State

interface GoodsUiStateHolder : State<AnimationComposition> {
    fun isActive(): Boolean
    fun animationComposition(): AnimationComposition
}
