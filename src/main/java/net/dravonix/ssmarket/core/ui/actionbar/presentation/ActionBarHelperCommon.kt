/*
 * Inflates the common action-bar layout and hands its views, including the home view, to the base
 * helper's init. After creation, a caller can recolor the bar's background row.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonBinding

class ActionBarHelperCommon : AbstractActionBarHelper() {

    /**
     * Assigned only in create. Calling setActionBarBackgroundColor before create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarCommonBinding

    override fun create(
        activity: AppCompatActivity,
        actionbar: ActionBar?,
        title: String?,
        isShowCart: Boolean
    ) {
        binding = ActionbarCommonBinding.inflate(LayoutInflater.from(activity))
        init(
            activity,
            actionbar,
            title,
            isShowCart,
            binding,
            tvEngineerMode = binding.tvEngineerMode,
            tvSubTitle = binding.tvSubTitle,
            ivBack = binding.ivBack,
            clCart = binding.clCart,
            tvCartCount = binding.tvCartCount,
            ivUnderLine = binding.ivUnderLine,
            ivHome = binding.ivHome
        )
    }

    // 툴바 배경 색상 변경
    fun setActionBarBackgroundColor(color: Int) {
        // color is a color resource id, not an ARGB value. It is resolved with
        // ContextCompat.getColor against the context inherited from the base helper.
        binding.llBackground.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
