/*
 * Captures a BoxWithConstraintsScope together with the picker's layout values, column data and
 * three Float State holders. As a two-argument composable function taking a composer and change
 * mask, it hands all of them to datePickerColumns.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The scope is captured here rather than passed in, since the invoke signature takes only a
 * composer and an Int.
 */
class DatePickerLambda11(
    @JvmField val scope: BoxWithConstraintsScope,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val primarySize: Float,
    @JvmField val firstFlag: Boolean,
    @JvmField val state: DatePickerState,
    @JvmField val years: List<Int>,
    @JvmField val secondarySize: Float,
    @JvmField val yearContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val months: List<Int>,
    @JvmField val monthContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val dates: List<Int>,
    @JvmField val dateContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val firstState: State<Float>,
    @JvmField val secondState: State<Float>,
    @JvmField val thirdState: State<Float>
) : Function2<Composer?, Int, Any> {
    /**
     * Forwards in datePickerColumns's own parameter order, with the three State<Float> values
     * after the content lambdas and composer and changed last.
     */
    override fun invoke(composer: Composer?, changed: Int): Any {
        return datePickerColumns(this.scope, this.contentPadding, this.primarySize, this.firstFlag, this.state, this.years, this.secondarySize, this.yearContent, this.secondFlag, this.thirdFlag, this.months, this.monthContent, this.dates, this.dateContent, this.firstState, this.secondState, this.thirdState, composer, changed)
    }
}
