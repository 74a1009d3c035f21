/*
 * Subclasses TypeToken so the ChatRoomHolder type argument survives erasure at runtime.
 */
package app.network

class ResponseFetchLambdaType2 : TypeToken<ChatRoomHolder>()
