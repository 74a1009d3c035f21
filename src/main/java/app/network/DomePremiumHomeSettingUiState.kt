package app.network

/**
 * The premium home setting screen's state, as DomePremiumHomeSettingViewModel reads and copies it:
 * the load flags, the seller's settings (premium home on, introduction, photo, chosen stats,
 * keywords and SNS accounts) and the lists they are chosen from. Written from the view model.
 */
data class DomePremiumHomeSettingUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    /** 1 when the failed call's meta code is 900, else 2 (0: no error). */
    val errorType: Int = 0,
    /** Premium home on (the seller's isPrHomeEnabled). */
    val isEditNotice: Boolean = false,
    /** The store introduction; null when empty. */
    val inputNotice: String? = null,
    val selectedStats: List<Stat> = emptyList(),
    val popularRankingGoods: List<StoreItem2> = emptyList(),
    /** The store image: its url as loaded, a picked file's path, or null once removed. */
    val photo: String? = null,
    val socialAccounts: List<Filter2> = emptyList(),
    val selectedKeywords: List<Keyword> = emptyList(),
    val storeId: Long = 0L,
    val settingOptions: List<String> = emptyList(),
    /** Every stat the seller may choose, and the basic ones. */
    val statsList: List<Stat> = emptyList(),
    val defaultStatsList: List<Stat> = emptyList(),
    /** Every keyword the seller may choose; selected by index. */
    val keywordList: List<Keyword> = emptyList(),
) {
    /** The introduction as typed, "" when none. */
    val inputNoticeText: String
        get() = inputNotice ?: ""

    // The same settings as the screen (SuccessContainerCompose) reads them.
    val isPremiumHomeOn: Boolean
        get() = isEditNotice

    /** The store photo shown, null when there is none. */
    val title: String?
        get() = photo?.ifEmpty { null }

    /** Every stat to choose from, marked with its place among the chosen ones. */
    val items: List<StatUiModel>
        get() = statsList.map { StatUiModelMapper.map(it, selectedStats) }

    val selectedId: List<StatUiModel>
        get() = selectedStats.map { StatUiModelMapper.map(it, selectedStats) }

    /** This state holds no info line for the stats: the screen shows none. */
    val infoText: String
        get() = ""

    val icon: Int
        get() = 0

    val introduction: String
        get() = inputNoticeText

    /** The SNS accounts, each with its platform (NONE for a type the app does not know). */
    val footer: List<SocialMediaAccountUiModel>
        get() = socialAccounts.map { account ->
            SocialMediaAccountUiModel(
                SocialMediaAccountUiModel.SocialMediaType.values().firstOrNull { it.name.equals(account.type, true) }
                    ?: SocialMediaAccountUiModel.SocialMediaType.NONE,
                account.id,
            )
        }

    /** Every keyword to choose from, in keywordList's order (the screen reports a keyword by its index). */
    val keywords: List<DisplayKeyword>
        get() = keywordList.map { DisplayKeyword(it.name, it in selectedKeywords) }
}
