/*
 * Returns the activity's ViewModelStore on every call instead of capturing it once, so each call
 * reads the store the activity currently holds.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Activity 의 ViewModelStore 를 반환하는 Provider 래핑 클래스. */
public class ViewModelStoreProvider(activity: ComponentActivity) : () -> ViewModelStore {
    private val `activity`: ComponentActivity

    init {
        this.`activity` = activity
    }

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
