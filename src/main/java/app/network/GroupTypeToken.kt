package app.network

/**
 * Subclasses TypeAdapterLookup with the type argument fixed to StyleGroup.
 */
class GroupTypeToken : TypeAdapterLookup<StyleGroup>()
