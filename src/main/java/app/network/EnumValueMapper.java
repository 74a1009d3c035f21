/*
 * EnumValueMapper turns ints into MetricType values.
 */
package app.network;

final class EnumValueMapper implements IntConverter
{
    @Override
    public final Object convert(final int n) {
        final MetricType type = MetricType.fromNumber(n);
        // Numbers with no matching MetricType map to UNKNOWN, so callers never see null.
        if (type == null) {
            return MetricType.UNKNOWN;
        }
        return type;
    }
}
