/*
 * Holds an aRr body and a KSMeta; the nested serializer writes meta under "meta" and body under
 * "content", each through the aRw context, with aRq.read for a null result.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type
import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw

data class KSAdAction(
    var body: aRr = aRr(),
    var meta: KSMeta = KSMeta(),
) {
    class ItemJsonSerializer : aRv {
        override fun RemoteActionCompatParcelizer(value: Any, type: Type, ctx: aRw): aRt {
            val action = value as KSAdAction
            return aRr().apply {
                write["meta"] = ctx.IconCompatParcelizer(action.meta) ?: aRq.read
                write["content"] = ctx.IconCompatParcelizer(action.body) ?: aRq.read
            }
        }
    }
}
