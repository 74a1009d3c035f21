/*
 * Subclasses TypeToken, fixing PageResult as its type argument.
 */
package app.network

class AsInterfacePageFlow : TypeToken<PageResult>()
