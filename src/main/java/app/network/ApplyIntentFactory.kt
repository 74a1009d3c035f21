package app.network

import android.content.Context
import android.content.Intent

/**
 * The intent shown once an exchange or return has been paid: the claim list (tab 0 exchange,
 * tab 1 return) at the paid claim.
 */
object ApplyIntentFactory {
    fun create(context: Context, isReturn: Boolean, id: Long): Intent =
        Intent(context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity")).apply {
            putExtra("KEY_TAB_POSITION", if (isReturn) 1 else 0)
            putExtra("KEY_GRMID", id)
        }
}
