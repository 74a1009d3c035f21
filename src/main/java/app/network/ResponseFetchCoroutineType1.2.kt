/*
 * Subclasses TypeToken so the MessagePage type argument survives erasure at runtime.
 */
package app.network

class ResponseFetchCoroutineType1 : TypeToken<MessagePage>()
