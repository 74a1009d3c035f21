/*
 * Redirects an accessibility click on the host to a real click on a separate target view, so
 * assistive services trigger the target's own click handling. Every other action keeps the default
 * handling.
 */
package app.network

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.view.AccessibilityDelegateCompat

class ClickActionDelegate internal constructor(private val target: View) : AccessibilityDelegateCompat() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            target.performClick()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
