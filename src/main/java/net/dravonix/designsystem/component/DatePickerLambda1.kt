/*
 * Holds the padding, flags, sizes, state, year/month/date lists and content lambdas for the picker
 * body. It acts as the three-argument function for a BoxWithConstraints content slot, forwarding
 * everything to datePickerContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * Each value is fixed when the object is built; every invoke reuses the same captured values.
 */
class DatePickerLambda1(
    @JvmField val contentPadding: PaddingValues,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val decorationContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val primarySize: Float,
    @JvmField val state: DatePickerState,
    @JvmField val years: List<Int>,
    @JvmField val secondarySize: Float,
    @JvmField val yearContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val months: List<Int>,
    @JvmField val monthContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val dates: List<Int>,
    @JvmField val dateContent: Function4<Int, Boolean, Composer, Int, Unit>
) : Function3<BoxWithConstraintsScope, Composer?, Int, Any> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer?,
        changed: Int
    ): Any {
        // The captured fields go first, in the parameter order datePickerContent expects, which
        // differs from the field order here. The scope, composer and change mask go last; swapping
        // any two same-typed arguments, such as the Boolean flags or the Float sizes, would still
        // compile but change behavior.
        return datePickerContent(this.contentPadding, this.firstFlag, this.secondFlag, this.thirdFlag, this.decorationContent, this.primarySize, this.state, this.years, this.secondarySize, this.yearContent, this.months, this.monthContent, this.dates, this.dateContent, scope, composer, changed)
    }
}
