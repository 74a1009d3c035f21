/*
 * Holds every argument of a price container call as a function object, so the composer can run
 * that call again when its scope is invalidated. invoke passes the stored values, plus the
 * composer and flags it receives, to restartPriceContainer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange

// Restarts the recompose scope of the price container with its captured arguments.
class PriceContainerLambda9(
    val startPrice: String,
    val maxPrice: String,
    val priceRange: IntRange,
    val sliderValues: List<*>,
    val modifier: Modifier,
    val startOffset: Function1<*, *>,
    val endOffset: Function1<*, *>,
    val onRangeClick: Function2<*, *, *>,
    val priceRangeDelegate: Function1<*, *>,
    val sliderValuesDelegate: Function1<*, *>,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed and changed1 come from the original call. changedFlags is supplied
     * fresh on each restart.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are passed by position in field order.
        restartPriceContainer(
            startPrice,
            maxPrice,
            priceRange,
            sliderValues,
            modifier,
            startOffset,
            endOffset,
            onRangeClick,
            priceRangeDelegate,
            sliderValuesDelegate,
            changed,
            changed1,
            composer,
            changedFlags
        )
    }
}
