/*
 * Serializes KSGoodsExposure for Gson. Write delegates to the exposure's own write with the shared
 * Gson and field writer. Read builds a fresh exposure and lets it parse itself with the code
 * lookup. A Java null is written as JSON null, and a JSON null is read back as Java null.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsExposure;

public final class GoodsExposureTypeAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public GoodsExposureTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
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

        KSGoodsExposure goodsExposure = (KSGoodsExposure) value;
        goodsExposure.write(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonInput in) {
        // Consumes the null token so the reader stays aligned for the next value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        KSGoodsExposure goodsExposure = new KSGoodsExposure();
        goodsExposure.read(gson, in, codeLookup);
        return goodsExposure;
    }
}
