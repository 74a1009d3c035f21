package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type
import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw

data class KSGoodsAction(
    var meta: KSMeta = KSMeta(),
    var item: KSGoodsActionItem = KSGoodsActionItem(),
) {
    class ItemJsonSerializer : aRv {
        override fun RemoteActionCompatParcelizer(value: Any, type: Type, ctx: aRw): aRt {
            val action = value as KSGoodsAction
            return aRr().apply {
                write["meta"] = ctx.IconCompatParcelizer(action.meta) ?: aRq.read
                write["content"] = ctx.IconCompatParcelizer(action.item) ?: aRq.read
            }
        }
    }
}
