/*
 * Builds the plain action bar. create inflates the simple layout and passes only its back button,
 * title and cart layout to the base init. It gives null for the cart button, the right icon and
 * the subtitle. binding is assigned only in create, so reading it earlier throws.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonSimpleBinding
import net.dravonix.ssmarket.R

class ActionBarHelperSimple : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonSimpleBinding

    override fun create(activity: R, actionBar: ActionBar?, title: String?, showCart: Boolean) {
        binding = ActionbarCommonSimpleBinding.inflate(LayoutInflater.from(activity))
        init(
            activity = activity,
            actionBar = actionBar,
            screenTitle = title,
            showCart = showCart,
            actionBarHost = binding,
            backButton = binding.backButton,
            titleText = binding.titleText,
            cartLayout = binding.cartLayout,
            cartButton = null,
            rightIcon = null,
            subtitleText = null,
        )
    }
}
