package x

/**
 * The properties of one Kinesis analytics event (event name, filter conditions ...), filled with
 * put / set and handed to KinesisDravonixActions.
 */
class KinesisCartAction : HashMap<String, Any?>()
