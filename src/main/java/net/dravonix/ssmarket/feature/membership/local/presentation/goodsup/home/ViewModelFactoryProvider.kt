/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it again on every invoke
 * rather than caching it at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Activity 의 기본 ViewModel 팩토리를 반환하는 Provider 래핑 클래스. */
public class ViewModelFactoryProvider(activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    private val `activity`: ComponentActivity

    init {
        this.`activity` = activity
    }

    /**
     * The result is whatever factory the activity reports when this is called.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
