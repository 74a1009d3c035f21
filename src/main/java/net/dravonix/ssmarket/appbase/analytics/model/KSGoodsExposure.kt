/*
 * Pairs a KSMeta with a bBh content value into one exposure record that compares, hashes and
 * serializes by those two parts together. The only public way to build one is the no-argument
 * constructor, which creates fresh default parts that callers can then replace through the mutable
 * properties.
 */
package net.dravonix.ssmarket.appbase.analytics.model

import java.lang.reflect.Type

import o.aRq
import o.aRr
import o.aRt
import o.aRv
import o.aRw
import o.bBh

class KSGoodsExposure {
    var meta : KSMeta
    var content : bBh

    private constructor(meta: KSMeta, content: bBh) {
        this.meta = meta
        this.content = content
    }

    constructor() : this(KSMeta(), bBh())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is KSGoodsExposure) return false

        if (meta != other.meta) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "KSGoodsExposure(IconCompatParcelizer=$meta, write=$content)"
    }

    /**
     * Emits a "meta" and a "content" entry, falling back to aRq.read when the context returns
     * null.
     */
    class ItemJsonSerializer : aRv<KSGoodsExposure> {
        override fun RemoteActionCompatParcelizer(src: KSGoodsExposure, typeOfSrc: Type, context: aRw): aRt {
            val result = aRr()
            result.write.put("meta", context.IconCompatParcelizer(src.meta) ?: aRq.read)
            result.write.put("content", context.IconCompatParcelizer(src.content) ?: aRq.read)
            return result
        }
    }
}
