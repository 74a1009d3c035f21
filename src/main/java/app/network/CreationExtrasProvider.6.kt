/*
 * Supplies the given activity's default ViewModel creation extras whenever it is invoked.
 */
package app.network

import androidx.activity.ComponentActivity

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any {
        return activity.defaultViewModelCreationExtras
    }
}
