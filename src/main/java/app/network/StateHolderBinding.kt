/*
 * Declares a concrete TypeToken subclass fixed to the UserSession type argument.
 */
package app.network

class StateHolderBinding : TypeToken<UserSession>()
