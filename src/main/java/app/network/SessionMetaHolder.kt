/*
 * A TypeToken subclass whose type argument is fixed to nullable Any.
 */
package app.network

class SessionMetaHolder: TypeToken<Any?>()
