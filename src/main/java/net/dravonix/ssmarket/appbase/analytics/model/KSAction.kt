/*
 * Holds a KSMeta and aRr content; the nested serializer writes them as "meta" and "content"
 * entries through the aRw context, putting aRq.read in place of a null result.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type
import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw

data class KSAction(
    var meta: KSMeta = KSMeta(),
    var content: aRr = aRr(),
) {
    class ItemJsonSerializer : aRv {
        override fun RemoteActionCompatParcelizer(value: Any, type: Type, ctx: aRw): aRt {
            val action = value as KSAction
            return aRr().apply {
                write["meta"] = ctx.IconCompatParcelizer(action.meta) ?: aRq.read
                write["content"] = ctx.IconCompatParcelizer(action.content) ?: aRq.read
            }
        }
    }
}
