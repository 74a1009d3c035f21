/*
 * Exposes the activity's default view-model creation extras as a no-argument function.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    private var extrasOverride: (() -> CreationExtras)? = null
    /**
     * Reads the property on each call instead of keeping a copy.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
