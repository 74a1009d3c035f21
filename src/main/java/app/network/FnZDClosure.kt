package app.network

/**
 * Empty subclass binding TypeAdapterLookup to ChannelList, the getChannelList result type.
 */
class FnZDClosure : TypeAdapterLookup<ChannelList>()
