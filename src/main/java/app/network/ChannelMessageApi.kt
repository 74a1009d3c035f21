/*
 * Declares the Retrofit endpoints for channels, messages, reserved messages, channel images, store
 * search and upload URLs. Retrofit builds the implementation, and each suspend method makes one
 * HTTP call and converts the response into its declared return type. The paths have no leading
 * slash, so they resolve relative to the configured base URL.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelMessageApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null page sends no page at
     * all. Because name and id are marked encoded, they go out exactly as given, so the caller
     * must percent-encode them first.
     */
    @GET("api/v1/channels")
    suspend fun getChannels(
        @Query("page") page: Long?,
        @Query("perPage") perPage: Long,
        @Query("name", encoded = true) name: String,
        @Query("id", encoded = true) id: String,
    ): ChannelList

    @GET("api/v1/channels/{channelId}")
    suspend fun getChannel(
        @Path("channelId") id: String,
    ): ChatRoomHolder

    /**
     * startedAt and lastMessageId are sent unencoded. A null ascending drops that parameter, which
     * leaves the ordering to the server.
     */
    @GET("api/v1/messages")
    suspend fun getMessages(
        @Query("perPage") perPage: Long,
        @Query("channelId", encoded = true) channelId: String,
        @Query("startedAt", encoded = true) startedAt: String,
        @Query("lastMessageId", encoded = true) lastMessageId: String,
        @Query("ascending") ascending: Boolean?
    ): MessagePage

    @GET("api/v1/reserved_messages")
    suspend fun getReservedMessages(): MessageList

    /**
     * A List query repeats the key for each element, so ids ["a", "b"] becomes ids[]=a&ids[]=b,
     * and an empty list sends no ids parameter.
     */
    @GET("api/v1/messages/client_messages")
    suspend fun getClientMessages(
        @Query("ids[]") ids: List<String>
    ): ItemList9

    /**
     * Unlike in getMessages, lastMessageId is not marked encoded here, so Retrofit percent-encodes
     * it itself.
     */
    @GET("api/v1/channels/{channelId}/images")
    suspend fun getImages(
        @Path("channelId") id: String,
        @Query("perPage") perPage: Long,
        @Query("lastMessageId") lastMessageId: String,
    ): StoreReceiptList

    @GET("api/v1/channels/search_stores")
    suspend fun searchStores(
        @Query("name") name: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): TradeList

    /**
     * This PUT has no body; the channel and message are identified only by query parameters.
     */
    @PUT("api/v1/messages/reading")
    suspend fun readMessage(
        @Query("channelId", encoded = true) channelId: String,
        @Query("messageId", encoded = true) messageId: String,
    ): ApiResponse2

    @POST("api/v1/channels/{channelId}/upload_url")
    suspend fun getUploadUrl(
        @Path("channelId") channelId: String,
        @Body body: CacheEntry,
    ): UploadRequest

    @POST("api/v1/channels")
    suspend fun postChannel(@Body body: ChannelHolder): ApiResponse2

    @DELETE("api/v1/reserved_messages/{id}")
    suspend fun deleteReservedMessage(@Path("id") id: Long): ApiResponse2

    @PUT("api/v1/reserved_messages/ordering")
    suspend fun updateReservedMessageOrder(@Body body: LongItemList): ApiResponse2

    /**
     * The message to delete is named by query parameters rather than by a path segment.
     */
    @DELETE("api/v1/messages")
    suspend fun deleteMessage(
        @Query("channelId") channelId: String,
        @Query("messageId") messageId: String
    ): ApiResponse2

    @DELETE("api/v1/channels/{channelId}")
    suspend fun deleteChannel(@Path("channelId") channelId: String): ApiResponse2

    @POST("api/v1/reserved_messages")
    suspend fun postReservedMessage(@Body body: TextContent2): MessageWrapper

    @PUT("api/v1/reserved_messages/{id}")
    suspend fun updateReservedMessage(@Path("id") id: Long, @Body body: TextContent2): ApiResponse2
}
