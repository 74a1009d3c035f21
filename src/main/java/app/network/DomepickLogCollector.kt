/*
 * Watches logLiveData with the fragment's view lifecycle owner, so the observer is removed when
 * the view is destroyed.
 */
package app.network

import androidx.lifecycle.Observer

/**
 * 값이 3이면 화면 로그를 보내고 새로고침한다.
 */
internal fun SomeDomepickContainerFragment.DomepickLogCollector() {
    viewModel.logLiveData.observe(viewLifecycleOwner, Observer { logType ->
        if (isDomepick && logType != null && logType == 3L) {
            sendScreenLog("소매_상품목록_도매픽", "WSP")
            refresh()
        }
    })
}
