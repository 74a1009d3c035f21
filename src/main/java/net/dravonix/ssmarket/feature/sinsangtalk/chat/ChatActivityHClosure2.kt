/*
 * Dialog listener whose right button requests the current chat room again. It builds a request
 * from the activity's roomId as a Long and gets the repository's response flow. It pairs that flow
 * with a ChatStateObserver holding the view model, then collects the result in the view model's
 * scope.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.ChatRoomRequest
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import x.ViewModelScopeKt

class ChatActivityHClosure2 internal constructor(
    private val activity: ChatActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    
    override fun onRightButtonClicked() {
        val model = activity.viewModel()
        val request = ChatRoomRequest(activity.roomId.toLong())
        val flow = model.chatRepository.requestChatRoom(request)
        val observer = ChatStateObserver(model)
        // 응답 흐름을 관찰자와 묶은 뒤 뷰모델 스코프에서 수집한다
        val observed = kotlinx.coroutines.flow.flow(CollectOrderFlow(flow, observer))
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(model), block = CollectLambda(observed))
    }
}
