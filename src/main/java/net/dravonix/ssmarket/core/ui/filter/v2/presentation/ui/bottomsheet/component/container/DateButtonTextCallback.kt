/*
 * A shared, stateless text-change handler for the date input. Because it is an object, one
 * instance serves every composition that reads it from a remembered slot.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

internal object DateButtonTextCallback : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        // Text changes are ignored.
    }
}
