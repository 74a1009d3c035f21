package app.network

/**
 * Type token for parsing responses into MemberWrapper.
 */
class PopupDetailType : TypeAdapterLookup<MemberWrapper>()
