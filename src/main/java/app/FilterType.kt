package app

/**
 * The kind of one saved store-style condition (category, age group, style), as the store-style
 * mappers of core.ui.storestyle send and read it. The wire values (the names) are a guess.
 */
enum class FilterType {
    SalesStyle,
    SalesStyleDetail,
    AgeGroup,
}
