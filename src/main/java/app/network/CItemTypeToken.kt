package app.network

/**
 * Fixes the element type read by CItemsCollector to PatternItem.
 */
class CItemTypeToken : TypeAdapterLookup<PatternItem>()
