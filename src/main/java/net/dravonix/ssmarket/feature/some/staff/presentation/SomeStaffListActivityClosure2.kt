/*
 * Supplies the host activity's default view-model provider factory, read from the activity on each
 * invoke rather than captured at construction.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.Lambda

import shared.ModelProvider
import shared.ViewModelHost

class SomeStaffListActivityClosure2(private val activity: ViewModelHost) :
    Lambda<ModelProvider.Factory>(0), Function0<ModelProvider.Factory> {
    override fun invoke(): ModelProvider.Factory = activity.defaultViewModelProviderFactory
}
