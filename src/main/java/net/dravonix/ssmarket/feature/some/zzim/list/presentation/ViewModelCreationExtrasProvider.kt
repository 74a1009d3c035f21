/*
 * Supplies the activity's default view model creation extras as a () -> CreationExtras. The
 * property is read on each call rather than stored.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** 뷰모델 provider */
class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {

    private var extrasFactory: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
