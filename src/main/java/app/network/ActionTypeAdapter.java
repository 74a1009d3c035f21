/*
 * Lets Gson convert KSAction to and from JSON by handing the work to the model itself. Write gives
 * a non-null action the shared Gson and field writer so it can write itself. Read creates an empty
 * KSAction that fills itself from the stream using the code lookup. JSON null and Java null map to
 * each other in both directions.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.dravonix.ssmarket.core.utils.analytics.model.KSAction;

public final class ActionTypeAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public ActionTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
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

        KSAction action = (KSAction) value;
        action.write(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonInput in) {
        // Consumes the null token so the reader stays in position for the next value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        KSAction action = new KSAction();
        action.read(gson, in, codeLookup);
        return action;
    }
}
