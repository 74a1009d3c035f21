package x

/** The my-goods list's header message after a change (MessageStateCollector sets it). */
class HeaderState(val message: String)
