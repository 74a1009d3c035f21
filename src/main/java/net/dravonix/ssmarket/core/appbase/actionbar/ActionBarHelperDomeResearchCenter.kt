/*
 * Supplies the Research Center action bar from its own layout binding. It adds an optional
 * right-side text action that reports clicks through this class's own actionbarCallback field.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonDomeResearchCenterBinding
import shared.BaseActivity

/**
 * Dome Research Center용 ActionBar Helper.
 */
class ActionBarHelperDomeResearchCenter : AbstractActionBarHelper() {

    /**
     * Separate from the inherited actionBarCallbacks; if it is null, taps on the right text do
     * nothing.
     */
    var actionbarCallback: ActionbarCallback? = null

    lateinit var binding: ActionbarCommonDomeResearchCenterBinding

    override fun create(
        activity: BaseActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        binding = ActionbarCommonDomeResearchCenterBinding.inflate(LayoutInflater.from(activity as Context))

        // Passes null for the combine-cart and dim views that the other helpers supply, so init
        // gets only the title, back and cart views here.
        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.actionbarContent,
            binding.tvTitle,
            binding.ivBack,
            isCombineCart = null,
            isDimmed = null,
            binding.btnCart
        )
    }

    /**
     * Each call shows the text and replaces its click listener. A tap reports custom action 1.
     */
    fun setRightText(rightText: String) {
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = rightText
        binding.tvRight.setOnClickListener { actionbarCallback?.onCustomAction(1) }
    }
}
