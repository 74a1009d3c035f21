/*
 * Models a load as loading, ready, or failed with a code and a message.
 */
package app.network

sealed class Status2 {
    object Loading : Status2()
    object Ready : Status2()
    class Failure(@JvmField val errorCode: Int, @JvmField val message: String) : Status2()
}
