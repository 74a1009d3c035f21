/*
 * Immutable value pair of a snapshot blob, which may be null, and a snapshot result, which must be
 * non-null because equals, hashCode and toString all dereference it. Equality accepts any
 * AbstractSnapshotBlobAndResult and compares through its accessors, so an instance of another
 * subclass can equal this one.
 */
package app.network;

final class SnapshotBlobAndResult extends AbstractSnapshotBlobAndResult {
    private final SnapshotBlob snapshotBlob;
    private final SnapshotResult snapshotResult;

    SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    final SnapshotBlob snapshotBlob() {
        return this.snapshotBlob;
    }

    @Override
    final SnapshotResult snapshotResult() {
        return this.snapshotResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AbstractSnapshotBlobAndResult) {
            AbstractSnapshotBlobAndResult that = (AbstractSnapshotBlobAndResult) other;
            SnapshotBlob blob = this.snapshotBlob;
            // Null-safe blob comparison: two null blobs match, but a null blob and a non-null blob
            // do not.
            if (blob == null ? that.snapshotBlob() == null : blob.equals(that.snapshotBlob())) {
                if (this.snapshotResult.equals(that.snapshotResult())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic that overflows; with
        // a null blob the left part is (0 ^ 1000003) * 1000003 = -721379959, which is then XORed
        // with the result's hash.
        return (((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null blob as "null".
        String blobText = String.valueOf(this.snapshotBlob);
        String resultText = this.snapshotResult.toString();
        // 52 is the combined length of the two fixed label strings and 1 is the closing brace, so
        // the buffer never grows.
        StringBuilder sb = new StringBuilder(blobText.length() + 52 + resultText.length() + 1);
        sb.append("SnapshotBlobAndResult{snapshotBlob=");
        sb.append(blobText);
        sb.append(", snapshotResult=");
        sb.append(resultText);
        sb.append("}");
        return sb.toString();
    }
}
