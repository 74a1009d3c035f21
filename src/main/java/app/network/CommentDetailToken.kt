/*
 * Subclassing TypeToken captures CommentDetail so Gson can deserialize into it.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CommentDetailToken: TypeToken<CommentDetail>()
