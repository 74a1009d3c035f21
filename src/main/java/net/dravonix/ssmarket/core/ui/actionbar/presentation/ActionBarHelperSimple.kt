/*
 * Inflates the simple action bar layout and hands its engineer-mode label, subtitle and back
 * button to the shared init with the caller's title. The cart, cart count and underline are passed
 * as null.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonSimpleBinding

class ActionBarHelperSimple : AbstractActionBarHelper() {

    /**
     * Set only inside create, so reading it before create throws.
     */
    lateinit var binding: ActionbarCommonSimpleBinding

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        ActionbarCommonSimpleBinding.inflate(LayoutInflater.from(activity)).run {
            binding = this
            init(
                activity = activity,
                actionBar = actionBar,
                title = title,
                showCart = showCart,
                binding = this,
                tvEngineerMode = tvEngineerMode,
                tvSubTitle = tvSubTitle,
                ivBack = ivBack,
                clCart = null,
                tvCartCount = null,
                ivUnderLine = null,
            )
        }
    }
}
