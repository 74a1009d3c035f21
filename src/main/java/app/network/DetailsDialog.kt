/*
 * Dialog showing a title, description and link read from a DetailsSource, in a transparent, dimmed
 * window. Each text view is shown only when its text is non-blank and is removed from layout
 * otherwise. Tapping the link goes to LinkClickListener, which later reads the source and theme
 * back through this dialog's public fields. The OK button gets its padding fixed and a dismiss
 * listener.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

class DetailsDialog(context: Context, val themeResId: Int, val detailsSource: DetailsSource)
    : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cma_dialog)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.6f)
        }
        // details() is called again for each field, so a null details object hides the title,
        // description and link together.
        findViewById<View>(R.id.cma_details_title).bindText(detailsSource.details()?.title())
        findViewById<View>(R.id.cma_details_description).bindText(detailsSource.details()?.description())
        findViewById<TextView>(R.id.cma_details_link).apply {
            bindText(detailsSource.details()?.linkText())
            // Scale the trailing icon to the height of one text line
            compoundDrawablesRelative[2]?.let { drawable ->
                drawable.setBounds(0, 0, lineHeight, lineHeight)
                setCompoundDrawablesRelative(null, null, drawable, null)
            }
            setOnClickListener(LinkClickListener(this, this@DetailsDialog))
        }

        findViewById<Button>(R.id.cma_alert_ok).let { positive ->
            fixPaddingForTextAt(positive, positive.parent as View, positive.context, 48)
            positive.setOnClickListener(DetailsDismissListener(this))
        }
    }

    companion object {
        /**
         * Any view can be passed here, but only a TextView gets its text set. Using gone rather
         * than invisible frees the space of an empty field.
         */
        private fun View.bindText(text: CharSequence?) {
            if (!text.isNullOrBlank()) {
                if (this is TextView) this.text = text
                this.isVisible = true
            } else {
                this.isGone = true
            }
        }
    }
}
