/*
 * Supplies the activity's default ViewModel creation extras, read again on each invoke, as a
 * lambda-shaped producer.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
	private var extrasOverride: (() -> Any?)? = null
	override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
