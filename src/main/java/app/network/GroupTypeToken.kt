package app.network

import app.network.AttributesHolder.ProductAttributes.StyleGroup

/**
 * Subclasses TypeToken with the type argument fixed to StyleGroup.
 */
class GroupTypeToken : TypeToken<StyleGroup>()
