/*
 * Builder for Metrics3 that sets rate and appends samples.
 */
package app.network;

import java.util.Iterator;

public final class MetricsBuilder2 extends GeneratedBuilder {

    public final MetricsBuilder2 addAllSamples(Iterable iterable) {
        onConnectionFailed();
        Metrics3 metrics3 = (Metrics3) RemoteActionCompatParcelizer;
        ListField listField = metrics3.samples;
        // When the check reports false, samples is replaced by a list requested at twice the size,
        // e.g. 6 for 3 elements or 0 for an empty one.
        if (!listField.RemoteActionCompatParcelizer()) {
            int size = listField.size();
            metrics3.samples = listField.read(size + size);
        }
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // Each element must be a ConnectorType2, otherwise ClassCastException; its zza() value
            // is appended to the list now in metrics3.samples.
            ConnectorType2 connectorType2 = (ConnectorType2) it2.next();
            metrics3.samples.asInterface(connectorType2.zza());
        }
        return this;
    }

    public final MetricsBuilder2 setRate(double d) {
        onConnectionFailed();
        ((Metrics3) RemoteActionCompatParcelizer).rate = d;
        return this;
    }

    MetricsBuilder2(byte b) {
        super(Metrics3.defaultInstance);
    }

    // Always throws.
    private MetricsBuilder2() {
        super(null);
        throw null;
    }
}
