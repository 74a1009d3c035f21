package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 생성을 위한 factory provider
 * <p>
 * 역할:
 *   - activity의 기본 ViewModelProvider.Factory를 반환
 *   - factory 반환 트리거 = activity -> defaultViewModelProviderFactory(ViewModelProvider.Factory)
 * <p>
 * @param activity factory를 제공하는 activity
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Called on each invoke rather than cached, so the activity's current default factory is
     * returned; the activity must be attached before the first ViewModel is created.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
