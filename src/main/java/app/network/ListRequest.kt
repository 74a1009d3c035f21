/*
 * Holds an id, a path and a mutable attempt counter that starts at zero.
 */
package app.network

data class ListRequest(val id: String = "", val path: String = "", var attempts: Int = 0)
