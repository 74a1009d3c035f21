/*
 * Shows a comment screen whose state and events come from CommentViewModel, and routes the
 * screen's user actions back to that view model or to navigation, toasts and dialogs. Creation
 * starts two loads, the Compose content observes uiState and passes eventFlow through, and each
 * callback maps to a view model method or to a private handler here. Store navigation runs an
 * ordered chain of checks in which the first match acts and returns. Deletion waits for
 * confirmation in a two-button dialog.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.dravonix.designsystem.component.AlertDialog
import app.network.AppUtils
import app.network.CommentComponentActivity
import app.network.CommentScreen
import app.network.DispatchSeed
import app.network.CommentUiState
import x.AppFlags
import shared.ServiceMode
import app.network.Inject
import app.network.OverlayFeature
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.SomeInfoNavigator
import app.network.StoreHomeNavigator
import app.network.ToastUtil

class CommentActivity : CommentComponentActivity<CommentViewModel>() {
    /**
     * Being lateinit, this must be injected before provideSessionChecker is called, or the read
     * throws.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker
    override val vm: CommentViewModel by viewModels()
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadM runs before loadRecents, and both run on every creation, including recreation
        // after a configuration change.
        vm.loadM()
        vm.loadRecents()
    }

    @Composable
    override fun ComposeContent() {
        // Each new uiState value recomposes CommentScreen.
        val uiState by vm.uiState.collectAsState()
        val eventFlow = vm.eventFlow
        // Both retry callbacks and pull-to-refresh reach vm.reload, but only pull-to-refresh
        // passes through the isRefreshing guard in onRefresh.
        CommentScreen(
            uiState = uiState,
            eventFlow = eventFlow,
            onFetchComments = ::fetch,
            onRefreshComments = ::onRefresh,
            onMoveToStore = ::moveToStore,
            onDeleteComment = ::showDeleteConfirmAlertDialog,
            onReplyComment = vm::syncComment,
            onRetryComment = vm::reload,
            onTextChanged = vm::updateTextContent,
            onHideKeyboard = { vm.setIsKeyboardVisible(false) },
            onClickCopy = {
                ToastUtil.show(ResourceIds2.StringIds.loc_text_1773)
            },
            onRetryFetchComments = vm::reload,
            onPostComment = vm::refresh,
            onCommentText = vm::setTextContent,
        )
    }

    override fun onResume() {
        super.onResume()

        // The flag is read on every resume, so the logged screen name follows the mode that is
        // current at that moment.
        if (AppFlags.isWholesale()) {
            sendScreenLog("\ub3c4\ub9e4_\ub367\uae00_\uc0c1\ud488")
        } else {
            sendScreenLog("\uc18c\ub9e4_\ub367\uae00_\uc0c1\ud488")
        }
    }

    private fun fetch() {
        vm.loadM()
    }

    private fun onRefresh() {
        // Skips the reload while a refresh is already running, so repeated pulls start only one
        // reload.
        if (vm.isRefreshing) return
        vm.reload()
    }

    /**
     * Branches are checked in order and the first match wins; for example, in wholesale mode a
     * comment that is both blocked and editable shows the loc_text_726 toast and never reaches
     * SomeInfoNavigator.
     */
    private fun moveToStore(comment: CommentUiState.CommentItem) {
        if (comment.commentId == 9164L) return
        if (comment.commentId == AppFlags.duplicateCode()) {
            ToastUtil.show(getString(ResourceIds2.StringIds.loc_text_443), false)
            return
        }
        if (AppFlags.isWholesale() && comment.isBlocked) {
            ToastUtil.show(getString(ResourceIds2.StringIds.loc_text_726), false)
            return
        }
        if (AppFlags.isWholesale() && comment.isEditable) {
            SomeInfoNavigator.start(this@CommentActivity, comment.commentId, comment.storeId.toString())
            return
        }
        // Flag lookup goes through an indirect call that yields a Boolean
        val storeArgs = arrayOf<Any?>()
        // The three seeds are read before the call and passed as first, third, second.
        val storeFirst = DispatchSeed.value()
        val storeSecond = DispatchSeed.value()
        val storeThird = DispatchSeed.value()
        if (ServiceMode.dispatch(
                DispatchSeed.value(),
                storeArgs,
                1409194189,
                storeFirst,
                storeThird,
                storeSecond,
                -1409194187
            ) as Boolean && comment.isBlocked
        ) {
            // Passes commentId followed by null and zero for the remaining arguments.
            StoreHomeNavigator.openStoreHome(this@CommentActivity, comment.commentId, null, 0L, null, 0)
            return
        }
        val toastArgs = arrayOf<Any?>()
        val toastFirst = DispatchSeed.value()
        val toastSecond = DispatchSeed.value()
        val toastThird = DispatchSeed.value()
        // The dispatch is evaluated again here rather than reusing the earlier result; if this
        // check also fails, the tap does nothing.
        if (ServiceMode.dispatch(
                DispatchSeed.value(),
                toastArgs,
                1409194189,
                toastFirst,
                toastThird,
                toastSecond,
                -1409194187
            ) as Boolean && comment.isEditable
        ) {
            ToastUtil.show(getString(ResourceIds2.StringIds.loc_text_1572), false)
        }
    }

    /**
     * Only the right button deletes; the left button, like dismissal, leaves the comment
     * untouched.
     */
    private fun showDeleteConfirmAlertDialog(id: Long) {
        AlertDialog.DoubleButtonAlertBuilder(this@CommentActivity)
            .setTitle(AppUtils.getText(ResourceIds2.StringIds.loc_text_700))
            .setMessage(AppUtils.getText(ResourceIds2.StringIds.loc_text_702))
            .setButtonText(
                AppUtils.getText(ResourceIds2.StringIds.loc_text_2844),
                AppUtils.getText(ResourceIds2.StringIds.loc_text_3085)
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    vm.deleteComment(id)
                    dialog.dismiss()
                }
            })
            .build()
            .show()
    }

    /**
     * These overrides only call super and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Both screen identifiers are null for this screen.
     */
    override val screenCode: String?
        get() = null

    override val screenName: String?
        get() = null
}
