/*
 * Exposes an activity's default view model factory as a function value, so the factory is looked
 * up only when invoked.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * MyPageSettingsActivity에서 defaultViewModelProviderFactory를 함수로 변환한 클래스
 *
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
