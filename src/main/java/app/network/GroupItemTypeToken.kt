package app.network

/**
 * Fixes the element type read by GroupCollector to SizeGroup.
 */
class GroupItemTypeToken : TypeAdapterLookup<SizeGroup>()
