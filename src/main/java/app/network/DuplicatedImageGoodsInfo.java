/*
 * Immutable value that pairs a wgIdx number with a draft flag. Equality, hashing and text are all
 * built from both fields, so two instances with the same pair count as one key in hash
 * collections.
 */
package app.network;

public final class DuplicatedImageGoodsInfo {
    final boolean draft;
    final long wgIdx;
    public DuplicatedImageGoodsInfo(long wgIdx, boolean draft) {
        super();
        this.wgIdx = wgIdx;
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof DuplicatedImageGoodsInfo)) {
            return false;
        }

        if(this.wgIdx != ((DuplicatedImageGoodsInfo)obj).wgIdx) {
            return false;
        }

        return this.draft == ((DuplicatedImageGoodsInfo)obj).draft;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination: wgIdx 2 with draft false gives 31*2 + 1237
        // = 1299.
        return Long.hashCode(this.wgIdx) * 0x1F + Boolean.hashCode(this.draft);
    }

    @Override
    public final String toString() {
        long wgIdx = this.wgIdx;
        boolean draft = this.draft;
        return "DuplicatedImageGoodsInfo(wgIdx=" + wgIdx + ", draft=" + draft + ")";
    }
}
