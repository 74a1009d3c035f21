/*
 * Subclassing TypeToken captures ApiResponse2 as a type Gson can deserialize into.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CommentResultToken: TypeToken<ApiResponse2>()
