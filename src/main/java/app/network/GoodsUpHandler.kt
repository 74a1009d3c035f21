/*
 * Runs a two-step "goods up" request for one item id through a view model. requestGoodsUp sends a
 * first request and switches the view model's refreshing flag on and off as the request moves
 * through its states. It hands the response to handleResponse, which either shows the server's
 * message or raises a dialog event keyed by the response code and waits for the user's answer.
 * Depending on that answer, it sends a confirmation request, which goes through the same handling
 * again, or moves to editing. showResult builds the dialog for a code. setViewModel must be called
 * before any other method.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class GoodsUpHandler @Inject constructor(
    private val snapshotSource: SnapshotSource
) : GoodsUpCallback {
    /**
     * Until setViewModel runs, any access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BaseViewModel

    override fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }
    override fun requestGoodsUp(id: Long) {
        AnalyticsLogger2.log("upGoods")
        // The refreshing flag blocks a second request while one is running, because Loading sets
        // it to true until Success or Failure.
        if(viewModel.isRefreshing()) {
            viewModel.emitToast(StringIds.loc_text_816)
            return
        }
        DossierNetwork.request(
            source = snapshotSource.fetchGoodsUp(id),
            callback = { state: ResultState<ApiResponse2> ->
                when (state) {
                    ResultState.Loading -> {
                        viewModel.setRefreshing(true)
                    }
                    is ResultState.Success -> {
                        viewModel.setRefreshing(false)
                        // Success and Failure both carry an ApiResponse2, so a failed call is also
                        // judged by its meta code.
                        handleResponse(state.data, id)
                    }
                    is ResultState.Failure -> {
                        viewModel.setRefreshing(false)
                        handleResponse(state.data, id)
                    }
                }
            }
        ).launchIn(viewModel.viewModelScope)
    }
    private suspend fun handleResponse(result: ApiResponse2, id: Long) {
        when(result.meta.code) {
            // these codes only show the server's message
            900L,
            901L,
            -1L,
            2007L -> {
                viewModel.emitToast(result.meta.message)
            }
            else -> {
                val event = KeyedRequest("DIALOG_EVENT_TYPE_GOODS_UP", result.meta.code)
                // Suspends inside the request's coroutine until something answers this keyed
                // event; the answer is compared with Int literals below.
                val resultCode = viewModel.awaitEvent(event)
                // An answer of 0 means go ahead, but refreshing is checked again because another
                // request may have started while the dialog was open.
                if(resultCode == 0) {
                    if(viewModel.isRefreshing()) {
                        viewModel.emitToast(StringIds.loc_text_816)
                    }else {
                        DossierNetwork.request(
                            source = snapshotSource.confirmGoodsUp(id),
                            callback = { state: ResultState<ApiResponse2> ->
                                when (state) {
                                    ResultState.Loading -> {
                                        viewModel.setRefreshing(true)
                                    }
                                    is ResultState.Success -> {
                                        viewModel.setRefreshing(false)
                                        // The confirmation response goes back through
                                        // handleResponse, so any code outside the four
                                        // message-only codes starts another dialog round.
                                        handleResponse(state.data, id)
                                    }
                                    is ResultState.Failure -> {
                                        viewModel.setRefreshing(false)
                                        handleResponse(state.data, id)
                                    }
                                }
                            }
                        ).launchIn(viewModel.viewModelScope)
                    }
                }else if(resultCode == 2003 ||
                    resultCode == 2005 ||
                    resultCode == 2006) {
                    // For answers 2003, 2005 and 2006, the item id is sent with a move event
                    // instead of a new request.
                    viewModel.emitEvent(
                        KeyedRequest(code = "MOVE_EVENT_GO_MODIFY", value = id)
                    )
                }
            }
        }
    }

    override fun showResult(fragmentManager: FragmentManager, event: KeyedRequest) {
        // If the event value is not a Long, this cast throws ClassCastException.
        val resultCode = event.value as Long
        // Only 0 and 2002 to 2006 have messages. Any other code throws CancellationException, and
        // no dialog is shown.
        val message = when(resultCode) {
            0L -> getString(GoodsUpStrings.request_goods_up_code_0_message)
            2002L -> getString(GoodsUpStrings.request_goods_up_code_2002_message)
            2003L -> getString(GoodsUpStrings.request_goods_up_code_2003_message)
            2004L -> getString(GoodsUpStrings.request_goods_up_code_2004_message)
            2005L -> getString(GoodsUpStrings.request_goods_up_code_2005_message)
            2006L -> getString(GoodsUpStrings.request_goods_up_code_2006_message)
            else -> throw CancellationException("no code")
        }
        AnalyticsLogger2.event("upGoods", resultCode.toString())
        // Only codes 2002 and 2004 get a two-button dialog. The listener receives the original
        // event and code so it can report the user's choice.
        CommonAlertDialogFragment.showForNormal(
            fragmentManager = fragmentManager,
            twoButton = resultCode == 2002L || resultCode == 2004L,
            cancelable = true,
            titleText = getString(GoodsUpStrings.request_goods_up),
            contentText = message.trimIndent(),
            listener = AlertConfirmListener(
                event = event,
                code = resultCode
            )
        )
    }

    override fun launchUpload(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        type: Long,
        id: Long?,
        next: Boolean
    ) {
        // This uses the same refreshing guard, so an upload cannot start during a request.
        if(viewModel.isRefreshing()) {
            viewModel.emitToast(StringIds.loc_text_816)
        }else {
            // With a launcher, the launch goes through it so the caller gets the result; without
            // one, the launcher-free overload is called.
            launcher?.let {
                DossierArtifact.launch(
                    context = activity,
                    launcher = it,
                    type = type,
                    id = id,
                    next = next
                )
            } ?: let {
                DossierArtifact.launch(
                    context = activity,
                    type = type,
                    id = id,
                    next = next
                )
            }
        }
    }
}
