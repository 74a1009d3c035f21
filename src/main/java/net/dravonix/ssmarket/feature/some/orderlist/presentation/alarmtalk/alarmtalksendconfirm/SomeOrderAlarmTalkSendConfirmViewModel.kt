package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ChatMessage
import app.network.InjectConstructor
import app.network.ResultService
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeOrderAlarmTalkSendConfirmViewModel @InjectConstructor constructor(
    savedStateHandle: SavedStateHandle,
    private val resultService : ResultService
) : BaseViewModel(savedStateHandle) {

    /**
     * Held in memory only, so it resets to 0 when the ViewModel is recreated.
     */
    var sendSequence = 0L

    internal val sendResult = MutableLiveData<ChatMessage>()
}
