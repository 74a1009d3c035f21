package app.network

/**
 * With no argument, items is the shared BinderDefaults empty value instead of null.
 */
data class RankInfoList(
    val items:ItemList3<RankInfoUiModel> = Defaults.BinderDefaults.defaultList<RankInfoUiModel>() as ItemList3<RankInfoUiModel>
)
