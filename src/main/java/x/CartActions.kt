package x

/** A part of the my-goods list view model delegated to another object; its callers call none of its members. */
interface CartActions
