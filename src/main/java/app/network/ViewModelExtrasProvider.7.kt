/*
 * Supplies the activity's default CreationExtras on demand, for view model creation that needs
 * them.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 内部类：ViewModel额外数据提供者
class ViewModelExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var extrasProducer: Function0<CreationExtras>? = null

    /**
     * Each call reads the activity property anew, and nothing is cached here.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
