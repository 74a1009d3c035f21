package x

/** The ids of the goods the my-goods list deleted (the view model's errorEvents carries it). */
class ErrorEvent(val ids: List<Long>)
