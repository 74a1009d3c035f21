/*
 * Stores every argument of a date picker call, including min and max Date bounds and three Int
 * masks. Calling it with a composer and an Int passes all of them unchanged to
 * datePickerRecompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

/**
 * The changed, changed1 and defaults fields are stored exactly as given and only forwarded, never
 * read here.
 */
class DatePickerLambda2(
    @JvmField val state: DatePickerState,
    @JvmField val modifier: Modifier,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val minDate: Date,
    @JvmField val maxDate: Date,
    @JvmField val primarySize: Float,
    @JvmField val secondarySize: Float,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val decorationContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val yearContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val monthContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val dateContent: Function4<Int, Boolean, Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Function2<Composer?, Int, Any> {
    /**
     * The force argument from the caller goes after the composer as the final parameter, following
     * the three stored masks.
     */
    override fun invoke(composer: Composer?, force: Int): Any {
        return datePickerRecompose(this.state, this.modifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.minDate, this.maxDate, this.primarySize, this.secondarySize, this.contentPadding, this.decorationContent, this.yearContent, this.monthContent, this.dateContent, this.changed, this.changed1, this.defaults, composer, force)
    }
}
