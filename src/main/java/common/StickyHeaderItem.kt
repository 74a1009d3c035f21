package common

/** A list row that the grid pins as a sticky header while its section scrolls (InfiniteGridList). */
interface StickyHeaderItem
