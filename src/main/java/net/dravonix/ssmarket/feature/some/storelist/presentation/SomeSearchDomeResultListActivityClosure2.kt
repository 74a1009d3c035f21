/*
 * Producer of ViewModel creation extras that returns the host activity's default extras, read at
 * each call.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeSearchDomeResultListActivityClosure2(private val host: ComponentActivity) : () -> CreationExtras {
    // 별도로 지정된 extras 생성기 없음
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return host.defaultViewModelCreationExtras
    }
}
