package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 이 람다가 생성된 Activity 의 [androidx.lifecycle.ViewModelStore] 를 반환한다.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // The store is read on each call rather than captured, so the activity's store at call
        // time is returned.
        return activity.viewModelStore
    }
}
