package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

/**
 * Hands out the activity's default creation extras on each call; the producer field is never
 * consulted here.
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras

    // Never set; the extras always come from the activity.
    private var producer: (() -> CreationExtras)? = null
}
