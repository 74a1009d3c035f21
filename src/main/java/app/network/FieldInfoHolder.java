/*
 * Holds one MapEntryDefault whose key and value types are both INT64 and whose two defaults are
 * the same boxed zero.
 */
package app.network;

final class FieldInfoHolder
{
    static final MapEntryDefault INFO;

    static
    {
        Long zero = 0L;
        INFO = new MapEntryDefault(FieldType.INT64, zero, FieldType.INT64, zero);
    }
}
