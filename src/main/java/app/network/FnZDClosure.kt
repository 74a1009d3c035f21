package app.network

/**
 * Empty subclass binding TypeToken to ChannelList, the getChannelList result type.
 */
class FnZDClosure : TypeToken<ChannelList>()
