/*
 * Stores the Context given to init and passes the same Context to Toast.init; reading context
 * before init throws UninitializedPropertyAccessException.
 */
package net.dravonix.ssmarket.core.utils.essential

import android.content.Context
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

object SSMUtil {
    lateinit var context: Context

    fun init(context: Context) {
        this.context = context

        Toast.init(context)
    }
}
