/*
 * Builds an action bar whose layout carries an overlay bar that is shown only in edit mode, and
 * sends its taps to actionBarCallbacks as numbered custom actions: 0 for the overlay close, 1 for
 * the left icon, 2 for the list/grid switch. create must run first, since it fills the lateinit
 * binding and prefs that every other method reads. The list/grid flag is loaded from the key-value
 * store in create, flipped by either of two toggle icons, saved back, and shown by giving both
 * icons the same drawable.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.EntryPointAccessors
import app.network.KeyValueStore
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule
import net.dravonix.ssmarket.core.ui.actionbar.R
import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonOverlayZzimBinding

class ActionBarHelperOverlayZzim: AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonOverlayZzimBinding

    override fun create(
        activity: AppCompatActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean
    ) {
        binding = ActionbarCommonOverlayZzimBinding.inflate(LayoutInflater.from(activity))
        init(activity, actionBar, title, showCart, binding, binding.tvEngineerMode, binding.tvSubTitle, binding.ivBack, binding.clCart, binding.tvCartCount, binding.ivUnderLine)

        // The store comes from the Hilt entry point on the application, so this class needs no
        // injection of its own; the default true makes a first run start in list mode.
        prefs = EntryPointAccessors.fromApplication(context, PrefsModule.Provider::class.java).provide()
        // The stored value sets isList, so the choice saved earlier is restored.
        isList = prefs.getBoolean(KEY_IS_LIST_FOR_NORMAL, true)
    }

    fun setActionBarViewWithLeftIcon(@DrawableRes res: Int, @StringRes strRes: Int) {
        binding.icZzimOverlay.tvMainOverayTitle.setText(strRes)
        binding.ivLeftIcon.setImageResource(res)
        binding.ivLeftIcon.visibility = View.VISIBLE

        binding.ivLeftIcon.setOnClickListener {
            actionBarCallbacks?.onCustomAction(1)
        }

        binding.icZzimOverlay.ivMainOverayClose.setOnClickListener {
            actionBarCallbacks?.onCustomAction(0)
        }
    }

    fun setEditMode(isDeleteMode: Boolean) {
        // Edit mode is kept only as the overlay's visibility, so isEditMode returns true after
        // setEditMode(true) and false after setEditMode(false).
        if (isDeleteMode) binding.icZzimOverlay.root.visibility = View.VISIBLE
        else binding.icZzimOverlay.root.visibility = View.GONE
    }
    fun isEditMode(): Boolean {
        return binding.icZzimOverlay.root.visibility == View.VISIBLE
    }

    var isList = true
    fun setIvGridButton() {
        binding.ivRightIcon.visibility = View.VISIBLE
        bindIsList()
        // Both toggles flip, save, repaint and then notify, in that order, so a listener that
        // reads isList on action 2 sees the new value.
        binding.ivRightIcon.setOnClickListener {
            isList = !isList
            prefs.putBoolean(KEY_IS_LIST_FOR_NORMAL, isList)
            bindIsList()
            // CHANGE_VIEW
            actionBarCallbacks?.onCustomAction(2)
        }
        binding.icZzimOverlay.ivLeftIcon.setOnClickListener {
            isList = !isList
            prefs.putBoolean(KEY_IS_LIST_FOR_NORMAL, isList)
            bindIsList()
            // CHANGE_VIEW
            actionBarCallbacks?.onCustomAction(2)
        }
    }
    private fun bindIsList() {
        val icon = if (isList) R.drawable.ic_category_24_ver01
                   else        R.drawable.ic_categoryimage_24_ver01
        binding.ivRightIcon.setImageResource(icon)
        binding.icZzimOverlay.ivLeftIcon.setImageResource(icon)
    }
    lateinit var prefs: KeyValueStore
    companion object {
        private const val KEY_IS_LIST_FOR_NORMAL = "isListForNormal"
    }
}
