/*
 * Captures ApiResponse2 for Gson, the same target type as CommentResultToken.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CommentsPageToken: TypeToken<ApiResponse2>()
