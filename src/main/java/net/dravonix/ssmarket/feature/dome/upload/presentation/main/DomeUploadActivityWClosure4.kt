package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 업로드 화면의 뷰모델 flow 수집을 각각 별도의 코루틴으로 시작
class DomeUploadActivityWClosure4(
    private val model: DomeUploadViewModel,
    private val act: DomeUploadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each launch is its own child coroutine, so the event collector starts without waiting
        // for the first block, which may never finish.
        scope.launch(block = DomeUploadActivityWClosure4x1(model, act))

        // 이벤트 처리는 별도의 콜렉터 객체에게 위임
        scope.launch { model.eventFlow.collect(DomeUploadActivityWClosure4x2x3(act)) }
    }
}
