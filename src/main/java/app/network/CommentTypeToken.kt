/*
 * Subclassing TypeToken captures CommentList so Gson can deserialize listing responses.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CommentTypeToken: TypeToken<CommentList>()
