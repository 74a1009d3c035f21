/*
 * Subclasses TypeToken with NavigationEvent as the fixed generic type argument.
 */
package app.network

class ResponseFetchFlowToken3 : TypeToken<NavigationEvent>()
