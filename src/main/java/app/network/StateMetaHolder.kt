/*
 * A TypeToken subclass that also fixes its type argument to nullable Any.
 */
package app.network

class StateMetaHolder: TypeToken<Any?>()
