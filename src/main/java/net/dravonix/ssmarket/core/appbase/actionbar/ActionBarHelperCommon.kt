/*
 * Supplies the shared action bar with a centred title, optionally with a left back button. create
 * inflates ActionbarCommonBinding and hands its views to the inherited init.
 * setActionBarBackgroundColor then recolours the inflated layout afterwards.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonBinding
import shared.BaseActivity
import shared.getColorCompat

/**
 * 공통사용 ActionBar Helper.

 * 중앙 | 중앙 + 좌측버튼
 */
class ActionBarHelperCommon : AbstractActionBarHelper() {
    /**
     * Set only in create, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionbarCommonBinding

    override fun create(
        activity: BaseActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        binding = ActionbarCommonBinding.inflate(LayoutInflater.from(activity as Context))

        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.actionbarContent,
            binding.tvTitle,
            binding.ivBack,
            binding.btnCombineCart,
            binding.viewDim,
            binding.btnCart,
        )
    }

    /**
     * Must be called after create, because it reads binding; the colour resource is resolved
     * through the inherited context with getColorCompat.
     */
    fun setActionBarBackgroundColor(@ColorRes colorResId: Int) {
        binding.layoutActionbar.setBackgroundColor(context.getColorCompat(colorResId))
    }
}
