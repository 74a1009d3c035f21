/*
 * A TypeToken subclass that fixes ChatRoomListResponse as its type argument.
 */
package app.network

class FobCClosure : TypeToken<ChatRoomListResponse>()
