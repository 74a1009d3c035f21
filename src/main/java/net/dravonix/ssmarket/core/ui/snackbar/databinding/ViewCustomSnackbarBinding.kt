package net.dravonix.ssmarket.core.ui.snackbar.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.R

/** The views of view_custom_snackbar that CustomSnackBar binds, found by id. */
class ViewCustomSnackbarBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewCustomSnackbarBinding =
            ViewCustomSnackbarBinding(inflater.inflate(R.layout.view_custom_snackbar, null, false) as FrameLayout)
    }
}
