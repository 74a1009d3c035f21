/*
 * Counts down a timer held by the view model, running as a suspend function on the scope it is
 * given. Each pass reads the remaining seconds, posts them as mm:ss text to a LiveData, then waits
 * one second. At zero or below, it clears emailCertTimerLive, posts a string resource to another
 * LiveData and stops.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.network.AppUtils
import app.network.DispatchToken
import app.ResourceIds
internal class CountdownTimer(
    private val viewModel: MyPageEditViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope ends the loop at its next check.
        while (scope.isActive) {
            // Remaining time in seconds, read through the view model's dispatcher
            val remainingArgs = arrayOf<Any?>(viewModel)
            val remainingFirstToken = DispatchToken.current()
            val remainingSecondToken = DispatchToken.current()
            val remaining = MyPageEditViewModel.dispatch(
                -1246010676, DispatchToken.current(), remainingArgs, 1246010676,
                remainingSecondToken, DispatchToken.current(), remainingFirstToken
            ) as Long
            // A remaining value of 125 gives 2 and 5, shown as 02:05. A negative value such as -5
            // gives 0 and -5, both coerced to 0, so the text reads 00:00.
            val minutes = (remaining / 60L).coerceAtLeast(0L)
            val seconds = (remaining % 60L).coerceAtLeast(0L)
            val text = String.format("%02d:%02d", minutes, seconds)
            val textArgs = arrayOf<Any?>(viewModel)
            val textFirstToken = DispatchToken.current()
            val textSecondToken = DispatchToken.current()
            @Suppress("UNCHECKED_CAST")
            (MyPageEditViewModel.dispatch(
                -451797722, DispatchToken.current(), textArgs, 451797741,
                textSecondToken, DispatchToken.current(), textFirstToken
            ) as MutableLiveData<String?>).postValue(text)
            // The value is read again after each delay, so the view model, not this loop, decides
            // how fast it falls.
            if (remaining > 0L) {
                delay(1000L)
                continue
            }
            viewModel.emailCertTimerLive.postValue(null)
            val expiredArgs = arrayOf<Any?>(viewModel)
            val expiredFirstToken = DispatchToken.current()
            val expiredSecondToken = DispatchToken.current()
            @Suppress("UNCHECKED_CAST")
            (MyPageEditViewModel.dispatch(
                1861798294, DispatchToken.current(), expiredArgs, -1861798281,
                expiredSecondToken, DispatchToken.current(), expiredFirstToken
            ) as MutableLiveData<String?>).postValue(AppUtils.getString(ResourceIds.StringIds.loc_text_2356))
            break
        }
    }
}
