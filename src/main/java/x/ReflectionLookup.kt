package x

import java.lang.reflect.Method
import java.util.Collections

/**
 * The lookup that the hidden-string code of the seller order pages calls to reach a method by an
 * encoded key (the same role as app.network.ReflectionCache). The table that would turn a key into
 * a name is not part of this project, so none is held: a lookup by key answers from what callers
 * cached (null when nothing was), and every load by key throws, saying no table is held.
 */
object ReflectionLookup {
    /** Methods callers cached under their keys. */
    @JvmField
    val methods: MutableMap<Int, Method> = Collections.synchronizedMap(HashMap())

    @JvmStatic fun cached(key: Int): Method? = methods[key]
    @JvmStatic fun cachedMethod(key: Int): Method? = methods[key]
    @JvmStatic fun find(key: Int): Method? = methods[key]
    @JvmStatic fun findCached(key: Int): Method? = methods[key]
    @JvmStatic fun getCached(key: Int): Method? = methods[key]
    @JvmStatic fun getCachedMethod(key: Int): Method? = methods[key]

    @JvmStatic
    fun loadMethod(keyChar: Char, offset: Int, length: Int, key: Int, isField: Boolean, name: String, parameterTypes: Array<Class<*>>): Method =
        throw noTable(key)

    @JvmStatic
    fun resolve(keyChar: Char, offset: Int, length: Int, key: Int, isField: Boolean, name: String, parameterTypes: Array<Class<*>>): Method =
        throw noTable(key)

    @JvmStatic
    fun resolveMethod(keyChar: Char, offset: Int, length: Int, key: Int, isField: Boolean, name: String, parameterTypes: Array<Class<*>>): Method =
        throw noTable(key)

    private fun noTable(key: Int) = UnsupportedOperationException("ReflectionLookup holds no table to resolve key $key")
}
