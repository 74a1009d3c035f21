/*
 * Holds a tag name that can be renamed after creation.
 */
package app.network

class ListingTag(var name: String)
