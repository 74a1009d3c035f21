/*
 * Holds every argument of an accordion call, including optional content, so that accordionContent
 * can run later as a function of a Composer and an int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AccordionLambda6(
    val title: String,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val content: @Composable (() -> Unit)?,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // content sits between changed and changed1, matching the field order, and the invoke
        // arguments come last.
        accordionContent(
            title, expanded, onClick, modifier, changed, content,
            changed1, changed2, p1, p2
        )
    }
}
