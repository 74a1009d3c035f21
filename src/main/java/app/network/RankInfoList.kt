/*
 * Wraps a list of caption-and-rank rows; when omitted, the list falls back to the shared binder
 * default.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class RankInfoList(
    val items:ImmutableList<RankInfoUiModel> = Defaults.BinderDefaults.defaultList<RankInfoUiModel>() as ImmutableList<RankInfoUiModel>
)
