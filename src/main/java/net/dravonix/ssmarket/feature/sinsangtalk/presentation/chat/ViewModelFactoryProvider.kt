package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 이 람다가 생성된 Activity 의 Default Factory 를 반환한다.
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The factory is read lazily on each call, so it is the activity's factory at the time the
        // ViewModel is created.
        return activity.defaultViewModelProviderFactory
    }
}
