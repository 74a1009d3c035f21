/*
 * Declares the style screen's fetch calls, each returning a Flow of ResultWrapper around one
 * response type; only fetchItems takes an argument.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface StyleDataSource {

    companion object Singleton { }

    fun fetchSearch(): Flow<ResultWrapper<ResultGetSearch>>

    fun fetchMenu(): Flow<ResultWrapper<StyleMenu>>

    fun fetchBanners(): Flow<ResultWrapper<BannerSection>>

    fun fetchRolling(): Flow<ResultWrapper<RollingPage>>

    fun fetchItems(id: Long): Flow<ResultWrapper<ItemCollection>>

    fun fetchBrandGroups(): Flow<ResultWrapper<ResultBrandGroups>>

}
