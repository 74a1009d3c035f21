/*
 * Exposes an activity's default view model creation extras as a function value, read on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * MyPageSettingsActivity에서 defaultViewModelCreationExtras를 함수로 변환한 클래스
 *
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null

    /**
     * Nothing is cached: each call reads the activity's property anew.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
