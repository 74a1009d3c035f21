/*
 * Subclasses TypeToken with NavigationEvent as the fixed generic type argument.
 */
package app.network

class ResponseEmitterToken4 : TypeToken<NavigationEvent>()
