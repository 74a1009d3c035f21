/*
 * Converts MetaContent for Gson. Write delegates to the model's own write with the shared Gson and
 * field writer. Read creates an empty MetaContent that reads itself through the code lookup. JSON
 * null becomes Java null, and Java null is written as JSON null.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class ModelTypeAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public ModelTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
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

        MetaContent model = (MetaContent) value;
        model.write(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonInput in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        MetaContent model = new MetaContent();
        model.read(gson, in, codeLookup);
        return model;
    }
}
