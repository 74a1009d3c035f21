package app.network

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The screen of the Hilt-style base BaseScreenActivity2. No file names it or holds its content,
 * view model or route, so the screen composes nothing of its own.
 */
class ActivityInjectorHolder : BaseScreenActivity2<BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()
    override val screenName: String? = null
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
    }
}
