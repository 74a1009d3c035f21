package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel

/**
 * The buyer main screen's my page tab, drawn with SomeMyPageScreen from SomeMyPageViewModel's
 * state. SomeMainActivity keeps one instance under the MY_PAGE tag and reloads it when the tab is
 * selected again.
 */
class SomeMyPageFragment : HiltFragmentBase2<SomeMyPageViewModel>() {

    private val viewModel: SomeMyPageViewModel by viewModels()

    override val vm: SomeMyPageViewModel
        get() = viewModel

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState().collectAsState()
        SomeMyPageScreen(
            state = state,
            onRefreshClick = { reloadData() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    /** Reloads the member's store state and the app version label while the page is shown. */
    fun reloadData() {
        if (!isFragmentReady()) return
        viewModel.observeStore(UserSession.getUserCode())
        viewModel.requestAppInfo(DeviceInfo2.getVersionName(requireContext()))
    }

    companion object {
        @JvmStatic
        fun create(): SomeMyPageFragment = SomeMyPageFragment()
    }
}
