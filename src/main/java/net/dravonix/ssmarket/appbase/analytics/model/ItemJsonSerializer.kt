/*
 * Converts a bBf into an aRr with "meta" and "content" entries taken from the aRw context, using
 * aRq.read whenever the context returns null.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type
import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw
import o.bBf

class ItemJsonSerializer : aRv {
    override fun RemoteActionCompatParcelizer(value: Any, type: Type, ctx: aRw): aRt {
        val bf = value as bBf
        return aRr().apply {
            write["meta"] = ctx.IconCompatParcelizer(bf.IconCompatParcelizer) ?: aRq.read
            write["content"] = ctx.IconCompatParcelizer(bf?.RemoteActionCompatParcelizer) ?: aRq.read
        }
    }
}
