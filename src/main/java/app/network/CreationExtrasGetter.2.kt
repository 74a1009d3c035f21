package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation Extras Getter
 *
 * Extracts the default ViewModel creation extras from ComponentActivity.
 *
 * @property activity The ComponentActivity that will create the ViewModel
 */
internal class CreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
