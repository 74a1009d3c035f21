package x

/** The my-goods list screen's list controller slot (held, never set, by the screen). */
interface ListController
