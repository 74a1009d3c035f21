/*
 * Holds a preview of the keyword container: a composable lambda singleton created once with a
 * fixed key, and a composable function that renders KeywordContainer with an empty value and
 * callbacks that ignore their input.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

internal object ComposableSingletonsKeywordContainerKt {
    // Sample KeywordContainer with an empty keyword and no-op callbacks
    @Suppress("UNCHECKED_CAST")
    internal val keywordContainerPreview: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 13559953,
        tracked = false,
        block = ComposableSingletonsKeywordContainerKtLambda2(),
    ) as (Composer, Int) -> Unit

    @Composable
    internal fun KeywordContainerPreviewContent() {
        // remember keeps one lambda instance across recompositions, so KeywordContainer gets the
        // same callback object each time.
        val onValueChanged = remember { { _: String -> } }

        val onKeywordCheckedChanged = remember { { _: String, _: Boolean -> } }

        KeywordContainer(
            value = "",
            onValueChanged = onValueChanged,
            onKeywordCheckedChanged = onKeywordCheckedChanged
        )
    }
}
