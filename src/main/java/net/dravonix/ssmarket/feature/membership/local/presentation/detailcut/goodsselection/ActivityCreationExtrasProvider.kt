package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default creation extras on every call; no custom extras are ever
 * substituted.
 */
class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Never set: the activity's default creation extras are always used.
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
