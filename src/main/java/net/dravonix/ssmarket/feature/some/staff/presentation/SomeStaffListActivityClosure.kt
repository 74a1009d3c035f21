package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.Lambda

import shared.ViewModelExtras
import shared.ViewModelHost

/**
 * Supplies creation extras lazily; the activity's default extras are read at each invoke, not
 * captured at construction.
 */
class SomeStaffListActivityClosure(private val activity: ViewModelHost) :
    Lambda<ViewModelExtras>(0), Function0<ViewModelExtras> {
    // Captured extras producer; never set, so the activity's default extras are used.
    private val extrasProducer: Function0<ViewModelExtras>? = null

    /**
     * Always returns the activity's default extras, since extrasProducer stays null.
     */
    override fun invoke(): ViewModelExtras =
        activity.defaultViewModelCreationExtras
}
