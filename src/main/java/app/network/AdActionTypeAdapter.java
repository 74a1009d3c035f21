/*
 * Lets Gson convert KSAdAction to and from JSON. JSON null and Java null map to each other in both
 * directions, and write calls the model's own write with the shared Gson and field writer. Read
 * differs from the sibling adapters because it never calls the new instance directly.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import kotlin.text.HexFormat;

import net.dravonix.ssmarket.core.utils.analytics.model.KSAdAction;

public final class AdActionTypeAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public AdActionTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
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

        KSAdAction adAction = (KSAdAction) value;
        adAction.write(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonInput in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        KSAdAction adAction = new KSAdAction();
        // The new instance, Gson, input and code lookup go into args in this order for
        // KSAdAction.dispatch. The same instance is returned after the call, so any reading into
        // it happens inside dispatch.
        Object[] args = new Object[]{adAction, gson, in, codeLookup};
        int token0 = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int token1 = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int token2 = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        KSAdAction.dispatch(((HexFormat.BytesHexFormat.Companion) null).onTransact(), token0, token1, 117654987, -117654987, token2, args);
        return adAction;
    }
}
