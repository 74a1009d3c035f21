/*
 * Supplies CreationExtras for view model creation, taking them from an override lambda when one is
 * held and otherwise from the activity's default extras.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Activity 의 기본 CreationExtras 를 반환하는 Provider 래핑 클래스. */
public class CreationExtrasProvider(activity: ComponentActivity) : () -> CreationExtras {
    private val `activity`: ComponentActivity

    private var extrasOverride: (() -> CreationExtras)? = null
    init {
        this.`activity` = activity
    }
    override fun invoke(): CreationExtras {
        // The elvis fallback runs only when extrasOverride is null, because its lambda returns a
        // non-null value.
        return extrasOverride?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
