/*
 * Declares DefaultTypeToken as a subclass of the package's TypeToken that adds no members.
 */
package app.network

class DefaultTypeToken : TypeToken()
