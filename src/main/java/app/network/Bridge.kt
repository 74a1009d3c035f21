package app.network

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The login area's screen that LoginActivityRegisterer registers under a hidden route name, on its
 * Hilt-style base BaseHiltActivity3. Its content (renderOwner) and its handlers (the contact
 * channel's onChangePassword, its packed dispatch) stand only in compiled-form closures, so the
 * screen composes nothing of its own.
 */
class Bridge : BaseHiltActivity3<BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()
    override val screenName: String? = null
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
    }
}
