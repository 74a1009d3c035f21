/*
 * Subclassing TypeToken keeps ContentHolder2 as a runtime type argument.
 */
package app.network

class IbanResult : TypeToken<ContentHolder2>()
