/*
 * Passes the context from the AbstractBaseCP hook to SSMFilter.init, so SSMFilter.context is set
 * once that hook has run.
 */
package net.dravonix.ssmarket.core.ui.filter

import android.content.Context
import net.dravonix.ssmarket.core.appbase.AbstractBaseCP

class SSMFilterCP : AbstractBaseCP() {
    override fun setModuleApplicationContext(context: Context) {
        SSMFilter.init(context)
    }
}
