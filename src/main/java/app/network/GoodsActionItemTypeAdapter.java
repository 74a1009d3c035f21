/*
 * Lets Gson convert KSGoodsActionItem to and from JSON by handing the work to the model. Write
 * passes a non-null item the shared Gson and field writer for its own write. Read creates an empty
 * item that reads itself using the code lookup. JSON null and Java null map to each other.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem;

public final class GoodsActionItemTypeAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public GoodsActionItemTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
        this.gson = gson;
        this.codeLookup = codeLookup;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        KSGoodsActionItem goodsActionItem = (KSGoodsActionItem) value;
        goodsActionItem.write(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonInput in) {
        // Consumes the null token so the reader stays aligned for the next value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        KSGoodsActionItem goodsActionItem = new KSGoodsActionItem();
        goodsActionItem.read(gson, in, codeLookup);
        return goodsActionItem;
    }
}
