package app.network;

public final class ChartBuilder extends Builder {
    ChartBuilder(byte unused) {
        super(SingleValueRecord.instance);
    }

    // Not meant to be used; always throws.
    private ChartBuilder() {
        super(null);
        throw null;
    }
}
