/*
 * Contract for a string-keyed store holding booleans, strings and numbers, with typed put and get
 * methods plus whole-store contains, remove, clear and getAll.
 */
package app.network

interface KeyValueStore {
    fun contains(key:String): Boolean

    fun remove(key:String)

    fun clear()

    fun getAll(): Map<String, *>

    fun putBoolean(key:String, value:Boolean)

    /**
     * Boolean and String getters have defaults; Int, Long and Double callers must pass one.
     */
    fun getBoolean(key:String, default:Boolean = false): Boolean

    fun putString(key:String, value:String)

    /**
     * This is the only getter with a nullable return type.
     */
    fun getString(key:String, default:String = ""): String?

    fun putInt(key:String, value:Int)

    fun getInt(key:String, default:Int): Int

    fun putLong(key:String, value:Long)

    fun getLong(key:String, default:Long): Long

    fun putFloat(key:String, value:Float)

    fun putDouble(key:String, value:Double)

    fun getDouble(key:String, default:Double): Double

}
