/*
 * Supplies the host activity's view-model store, read from the activity on each invoke rather than
 * captured at construction.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.Lambda

import shared.ModelStore
import shared.ViewModelHost

class SomeStaffListActivityClosure4(private val activity: ViewModelHost) :
    Lambda<ModelStore>(0), Function0<ModelStore> {
    override fun invoke(): ModelStore = activity.viewModelStore
}
