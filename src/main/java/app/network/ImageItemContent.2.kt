/*
 * Fits the four-argument slot type (image scope, loading state, composer, int) with an empty body,
 * so invoking it has no effect.
 */
package app.network

import androidx.compose.runtime.Composer

/**
 * Image slot content that draws nothing.
 */
internal class ImageItemContent(unit: Unit) :
    Function4<AsyncImageScope, AsyncImageLoadingState, Composer, Int, Unit> {
    override fun invoke(
        p1: AsyncImageScope,
        p2: AsyncImageLoadingState,
        p3: Composer,
        p4: Int,
    ) {

    }
}
