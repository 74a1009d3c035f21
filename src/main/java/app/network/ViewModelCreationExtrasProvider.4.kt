package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Never set, so the activity's default extras are always returned.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Returns the activity's default extras on every call, read when invoked.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
