package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.showZzimSnackBar

/**
 * Fragment용 이벤트 옵저버 유틸리티
 */
fun CoroutineScope.observeFragmentEvents(
    model: BaseViewModel,
    fragment: Fragment
) {
    // 토스트 이벤트 처리 ---------------------------------------
    launch {
        // Each collector runs in its own launch, so a collector that never ends cannot block the
        // others.
        model.toastFlow.collect(FragmentToastEmitter(fragment))
    }

    // 하단 스낵바 관련해서는 공통 함수를 사용해서 처리
    launch {
        fragment.collectFragmentSnackBars(model)
    }

    // 찜하기 스낵바 이벤트 처리
    launch {
        // Before showing the zzim snackbar, any shown toast and the common snackbar are cleared so
        // only one message is visible.
        model.zzimSnackBarFlow.collect { data ->
            ToastUtil.show()
            fragment.removeCommonSnackBar()
            fragment.showZzimSnackBar(data.imageUrl, data.onFolderSelectClick)
        }
    }
}
