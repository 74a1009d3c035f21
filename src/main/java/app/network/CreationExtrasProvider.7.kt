/*
 * Supplies the activity's default ViewModel creation extras as a no-argument function, reading
 * them from the activity each time invoke is called.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private val extrasProducer: Function0<*>? = null

    // ViewModel 생성을 위한 기본 추가 정보를 반환
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
