/*
 * A TypeToken subclass that fixes ChatRoomDetailResponse as its type argument.
 */
package app.network

class FobBClosure2 : TypeToken<ChatRoomDetailResponse>()
