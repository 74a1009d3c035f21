/*
 * Tells a GridLayoutManager how many spans each adapter position occupies.
 */
package app.network;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private SectionedFeatureAdapter adapter;

    HeaderSpanSizeLookup(SectionedFeatureAdapter sectionedFeatureAdapter) {
        this.adapter = sectionedFeatureAdapter;
    }

    // Items of view type 0 take two spans, all others one.
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // The view type is read from the adapter at lookup time, so span sizes follow the
        // adapter's current contents.
        if (this.adapter.getItemViewType(position) != 0) {
            return 1;
        }
        return 2;
    }
}
