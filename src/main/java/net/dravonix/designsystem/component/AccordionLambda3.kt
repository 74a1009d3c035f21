/*
 * Holds one int so that preview3Content can run later as a function of a Composer and an int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class AccordionLambda3(
    val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // The stored int goes first, then both invoke arguments, unchanged.
        preview3Content(changed, p1, p2)
    }
}
