/*
 * Hosts the per-account memo editing screen, passing all state and actions to
 * DomeAccountMemoViewModel. onCreate subscribes to view model events, sets up the back-press check
 * and starts a refresh. ComposeContent draws the screen from the view model's state and sends each
 * UI callback back to it. On back, current memos are compared with the original data to choose
 * between an exit dialog and finishing.
 */
package app.network

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel

/**
 * 계좌별 메모 편집 Screen
 */
class DomeAccountMemoActivity : DaggerBaseComposeActivity<BaseViewModel>() {
    private val viewModel: DomeAccountMemoViewModel by ViewModelLazy(
        DomeAccountMemoViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * The base class reaches the memo view model through vm, which returns the same instance the
     * lazy delegate creates.
     */
    override val vm:BaseViewModel get() = viewModel
    override val screenName = "\ub3c4\ub9e4_\uc0c1\uac00_\ub0b4\uacc4\uc88c\uc124\uc815_\ub9e4\uc7a5\uc8fc\ubb38\uba54\ubaa8\uad00\ub9ac"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are matched on their type string, and any other type is ignored. An expired
        // password confirmation returns RESULT_OK with the reauth extra set to true before
        // finishing.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when(event.type) {
                "EVENT_FINISH" -> {
                    finish()
                }
                "EVENT_PASSWORD_CONFIRM_EXPIRED" -> {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("EXTRA_RESULT_NEED_PASSWORD_REAUTH", true)
                    })
                    finish()
                }
            }
        }

        // Back presses go through checkMemoChanged instead of closing directly, so edited memos
        // can raise the exit dialog.
        setOnBackPressedCallBack { checkMemoChanged() }

        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        var screenState = viewModel.memoState.collectAsState().value
        val refreshing = viewModel.ldIsRefreshing.observeAsState(false).value
        val isKeyboardVisible = viewModel.ldIsKeyboardVisible.observeAsState(false).value

        DomeAccountMemoScreen(
            screenState,
            refreshing,
            isKeyboardVisible,
            remember(viewModel) { viewModel::refresh },
            remember(viewModel) { viewModel::updateMemo },
            remember(viewModel) { viewModel::setMemoText },
            { viewModel.setMemoText("") },
            remember(viewModel) { viewModel::fillMemoText },
            remember(viewModel) { viewModel::submit },
            { viewModel.setExitDialogVisible(false) },
            { finish() }
        )
    }

    // back 버튼 눌렀을 때 변경된 데이터가 있는지 체크
    private fun checkMemoChanged(){
        val memoState = viewModel.originalData
        // When originalData is null, nothing is compared and the screen finishes.
        memoState?.let { memoState ->
            val currList = viewModel.memoState.value

            var isChanged = false
            // A different memo count is a change. Otherwise memos are compared by position on
            // their memo text only, so three original memos against three current ones with the
            // second text edited counts as a change.
            if (memoState.memos.size != currList.memos.size) {
                isChanged = true
            } else {
                memoState.memos.forEachIndexed { index, item ->
                    val newItem = currList.memos.getOrNull(index)
                    if (newItem == null || item.memo != newItem.memo) {
                        isChanged = true
                        return@forEachIndexed
                    }
                }
            }

            if (isChanged) {
                viewModel.setExitDialogVisible(true)
            } else {
                finish()
            }
        } ?: finish()
    }

}
