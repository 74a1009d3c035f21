package x

/** The goods entry (and its list position) whose selection changed in the my-goods list. */
class GoodsSelectEvent(val key: Any, val position: Int)
