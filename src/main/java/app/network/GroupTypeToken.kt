package app.network

import app.network.AttributesHolder.ProductAttributes.StyleGroup

/**
 * Subclasses TypeAdapterLookup with the type argument fixed to StyleGroup.
 */
class GroupTypeToken : TypeAdapterLookup<StyleGroup>()
