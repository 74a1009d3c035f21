/*
 * Subclasses TypeToken so the MemberWrapper type can be read at runtime.
 */
package app.network

class PopupDetailType : TypeToken<MemberWrapper>()
