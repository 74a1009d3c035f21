/*
 * Exposes an activity's view model store as a function value, so the store is fetched from the
 * activity only when invoked.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * MyPageSettingsActivity에서 viewModelStore를 함수로 변환한 클래스
 *
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
