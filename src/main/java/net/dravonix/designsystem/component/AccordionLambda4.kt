/*
 * Holds the arguments for a title row so that titleContent can run later, once a Composer and an
 * int are supplied.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccordionLambda4(
    val title: String,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Arguments go in field order, and p1 and p2 are appended last.
        titleContent(
            title, expanded, onClick, modifier, changed, changed1,
            changed2, p1, p2
        )
    }
}
