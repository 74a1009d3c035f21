/*
 * Once the watched view attaches to a window, finds its enclosing app bar layout and registers an
 * offset listener that reports app bar state to the perfection fragment.
 */
package app.network

import android.view.View
import android.view.ViewParent

import com.google.android.material.appbar.AppBarLayout

class AppBarAttachListener(private val view: View, private val fragment: DomeUploadInputPerfectionFragment) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Unregisters itself so the offset listener is added only once.
        this.view.removeOnAttachStateChangeListener(this)
        // Walk up the view tree to the enclosing AppBarLayout
        var parent: ViewParent = view.parent
        do {
            parent = parent.parent
        } while (parent !is AppBarLayout)
        parent.addOnOffsetChangedListener(AppBarStateListener(fragment))
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
