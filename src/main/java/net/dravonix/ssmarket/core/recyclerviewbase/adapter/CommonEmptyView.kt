/*
 * An error and empty-state panel for list screens that inflates common_recycler_empty_view_v2, the
 * same layout the adapter registers for view type 104. setError moves the screen between two
 * states. On error it stops the swipe refresh, hides the main list and shows this panel with an
 * icon, a message and an optional retry button, all chosen from the ApiResponse meta code and
 * message. With no error it hides itself and shows the list again.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.utils.essential.common.getString
import app.network.ApiResponse
import x.ContextResourceUtil

class CommonEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Glide's RequestManager, taken from the view's context, loads the error icon drawable into
     * ivErrorViewImg.
     */
    private lateinit var glideManager: RequestManager
    private lateinit var flButton: FrameLayout
    private lateinit var tvButtonCaption: TextView
    private lateinit var tvErrorViewDescription: TextView
    private lateinit var ivErrorViewImg: ImageView

    init {
        init(context)
    }

    private fun init(context: Context) {
        glideManager = Glide.with(context)
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // view and the lookups below search inside it.
        val view = inflate(context, R.layout.common_recycler_empty_view_v2, this)
        flButton = view.findViewById<FrameLayout>(R.id.flButton)
        tvButtonCaption = view.findViewById<TextView>(R.id.tvButtonCaption)
        tvErrorViewDescription = view.findViewById<TextView>(R.id.tvDescription)
        ivErrorViewImg = view.findViewById<ImageView>(R.id.ivImg)

        // Default text stays until setError sets the description.
        tvErrorViewDescription.setText(getString(R.string.loc_text_709))
    }

    /**
     * The first argument must be non-null and runs only from the retry button shown for code 900.
     * Both the swipe layout and the container may be null, and each is then left alone.
     */
    fun setError(
            onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
            error: Boolean,
            response: ApiResponse?,
            swipeRefreshLayout: SwipeRefreshLayout?,
            mainContainer: ViewGroup?
    ) {
        if (error) {
            swipeRefreshLayout?.let { sr ->
                sr.isRefreshing = false
                // Swipe-to-refresh stays enabled while the error shows, so the user can pull to
                // retry.
                sr.isEnabled = true
            }

            mainContainer?.let {
                mainContainer.visibility = View.GONE
            }

            if (response == null) {
                // Throws only after the swipe layout and the container have already changed, so
                // those changes stay in place.
                throw NullPointerException("error 인 상황에서 response 은 null 이 되면 안됩니다.")
            }

            // Hidden first, so only the code 900 branch shows the button; its click listener stays
            // set from that branch but cannot be reached while the button is hidden.
            flButton.visibility = View.GONE

            // 기본 노티스 아이콘을 보여 줌
            var resId = R.drawable.ic_notice_filled_32_gray50_ver01
            // Checks run in order: code 900, then code 901, then a message equal to loc_text_816,
            // then any other message. A 900 response therefore gets the refresh icon and retry
            // button whatever its message says.
            if (response.meta.code == 900L) {
                // <error code : 900> 네트워크 통신 불가 상태.
                resId = R.drawable.ic_refresh_filled_32_gray50_ver01
                tvErrorViewDescription.setText(getString(R.string.loc_text_712))
                tvButtonCaption.setText(getString(R.string.loc_text_2407))
                flButton.setOnClickListener {
                    onRefreshListener.onRefresh()
                }
                flButton.visibility = View.VISIBLE
            }else if (response.meta.code == 901L) {
                // <error code : 901> API 리턴 코드에 따른 response 오류 상태.
                tvErrorViewDescription.setText(getString(R.string.loc_text_1898))
            }else if (response.meta.message == getString(R.string.loc_text_816)) {
                // 메시지가 loc_text_816 문구와 같으면 투명 이미지로 표시
                resId = R.drawable.transparent
                tvErrorViewDescription.setText(getString(R.string.loc_text_816))
            } else{
                tvErrorViewDescription.setText(response.meta.message)
            }

            // The drawable is resolved from resId here, after a branch has chosen it; code 901 and
            // the last branch keep the notice icon.
            glideManager
                    .load(ContextResourceUtil.getDrawable(context, resId))
                    .into(ivErrorViewImg)

            visibility = View.VISIBLE
        } else {
            // Without an error, swipe-to-refresh is turned off, unlike the error state.
            swipeRefreshLayout?.let{ sr ->
                sr.isRefreshing = false
                sr.isEnabled = false
            }

            mainContainer?.let {
                mainContainer.visibility = View.VISIBLE
            }
            visibility = View.GONE
        }
    }
}
