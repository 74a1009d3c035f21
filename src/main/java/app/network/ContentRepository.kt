/*
 * Declares the content calls. Each returns a Flow of ResultWrapper around some ApiResponse
 * subtype, and fetchContent has an overload that also takes type codes.
 */
package app.network

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface ContentRepository {
    fun fetchContentDetail(id: Long): Flow<ResultWrapper<out ApiResponse>>
    fun fetchContent(id: Long): Flow<ResultWrapper<out ApiResponse>>
    fun fetchContent(id: Long, typeCodes: ArrayList<Long>): Flow<ResultWrapper<out ApiResponse>>
    fun saveScreen(id: Long, screenName: ScreenNameHolder): Flow<ResultWrapper<out ApiResponse>>
}
