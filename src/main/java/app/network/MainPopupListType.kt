/*
 * Subclasses TypeToken so the generic HomeResponse type can be recovered at runtime.
 */
package app.network

class MainPopupListType : TypeToken<HomeResponse>()
