/*
 * Subclasses TypeToken with StoreRegistrationRequest as the fixed generic type argument.
 */
package app.network

class ResultCollectorToken4 : TypeToken<StoreRegistrationRequest>()
