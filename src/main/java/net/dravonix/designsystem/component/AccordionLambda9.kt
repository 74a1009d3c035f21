/*
 * Holds one int so that preview2Content can run later as a function of a Composer and an int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AccordionLambda9(
    val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // The stored int goes first, then both invoke arguments, unchanged.
        preview2Content(changed, p1, p2)
    }
}
