/*
 * Builds an ArrayList from an aRl value by converting each of its entries through the aRs context,
 * using an element type derived from the requested type; any other input yields an empty list, and
 * entries that convert to null are left out.
 */
package net.dravonix.ssmarket.api.retrofit.typeAdapter

import java.lang.reflect.Type
import o.aRH
import o.aRl
import o.aRp
import o.aRs
import o.aRt

class NonNullListDeserializer<T : Any> : aRp {
    override fun RemoteActionCompatParcelizer(json: aRt, typeOfT: Type, context: aRs): Any {
        return buildList(json, typeOfT, context)
    }

    companion object {
        @JvmStatic
        private fun buildList(rt: aRt, type: Type, rs: aRs): ArrayList<Any> {
            return when (rt) {
                // Any input that is not an aRl gives an empty list instead of failing.
                !is aRl -> ArrayList()
                else -> {
                    val size = rt.RemoteActionCompatParcelizer.size
                    if (size == 0) ArrayList() else {
                        val arrayList = ArrayList<Any>(size)
                        for (i in 0 until size) {
                            val elementType: Type = aRH.read(type, ArrayList::class.java)
                            // For example, three entries where the second converts to null return
                            // a two-element list.
                            val item: Any? = rs.IconCompatParcelizer(rt.RemoteActionCompatParcelizer[i], elementType)
                            // Entries that deserialize to null are dropped
                            if (item != null) {
                                arrayList.add(item)
                            }
                        }
                        arrayList
                    }
                }
            }
        }
    }
}
