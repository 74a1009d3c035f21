/*
 * Replaces a list's main container with a Compose error screen when loading fails, and restores
 * the container when loading succeeds. The response-based setError checks and unwraps the result's
 * meta, then calls the meta-based setError. That method resets the swipe-refresh control, toggles
 * visibility and renders one ErrorCase chosen from the meta code or message. The ComposeView is
 * looked up once, during construction.
 */
package net.dravonix.ssmarket.core.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import app.network.AppUtils
import app.network.ApiResponse
import app.network.ApiResult
import app.ResourceIds
@Deprecated(message = "DravonixEmptyView 혹은 ErrorCase를 사용해주세요.")
class CommonEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private lateinit var composeEmptyView: ComposeView

    init {
        init(context)
    }

    private fun init(context: Context) {
        val view = inflate(context, R.layout.common_recycler_empty_view_v2, this)
        composeEmptyView = view.findViewById(R.id.composeEmptyView)
    }

    /**
     * Java callers see this overload as setErrorOfResponse.
     */
    @JvmName("setErrorOfResponse")
    fun setError(
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
        error: Boolean,
        response: ApiResult?,
        swipeRefreshLayout: SwipeRefreshLayout?,
        mainContainer: ViewGroup?
    ) {
        // An error needs a response to pick a layout; on success a null response is allowed and a
        // default ApiResponse is passed on, which the success branch never reads.
        if (error && response == null) throw NullPointerException("error 인 상황에서 response 은 null 이 되면 안됩니다.")
        val meta = response?.meta ?: ApiResponse()
        setError(onRefreshListener, error, meta, swipeRefreshLayout, mainContainer)
    }

    fun setError(
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
        error: Boolean,
        meta: ApiResponse,
        swipeRefreshLayout: SwipeRefreshLayout?,
        mainContainer: ViewGroup?
    ) {
        if (error) {
            // The spinner stops but pulling stays enabled, so the user can pull to refresh again
            // from the error screen.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.isRefreshing = false
                swipeRefreshLayout.isEnabled = true
            }
            mainContainer?.visibility  = View.GONE

            // Content is set anew on each error call, replacing any earlier error layout.
            composeEmptyView.setSSMContent {
                val modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.primary04)
                    .padding(top = 72.dp)
                // Pick the error layout from the response code and message
                when {
                    // Codes are checked before the message, so a 900 or 901 response gets its
                    // fixed layout whatever its message says.
                    meta.code == 900L -> {
                        ErrorCase(
                            message = stringResource(ResourceIds.string.loc_text_712),
                            buttonText = stringResource(ResourceIds.string.loc_text_2407),
                            state = ErrorCaseState.REFRESH,
                            onClick = onRefreshListener::onRefresh,
                            modifier = modifier
                        )
                    }
                    // This notice has no button or click handler.
                    meta.code == 901L -> {
                        ErrorCase(
                            message = stringResource(ResourceIds.string.loc_text_1898),
                            state = ErrorCaseState.NOTICE,
                            modifier = modifier
                        )
                    }
                    // Only an exact text match counts; the shown text then comes from the
                    // resource, with ErrorCase's default state.
                    meta.message == AppUtils.getString(ResourceIds.string.loc_text_816) -> {
                        ErrorCase(
                            message = stringResource(ResourceIds.string.loc_text_816),
                            modifier = modifier
                        )
                    }
                    else -> {
                        // Any other failure shows the response's own message as a notice.
                        ErrorCase(
                            message = meta.message,
                            state = ErrorCaseState.NOTICE,
                            modifier = modifier
                        )
                    }
                }
            }


            visibility = VISIBLE
        } else {
            // On success the swipe gesture is turned off and the container is shown, the reverse
            // of the error branch.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.isRefreshing = false
                swipeRefreshLayout.isEnabled = false
            }
            mainContainer?.visibility  = View.VISIBLE
            visibility = GONE
        }
    }

}
