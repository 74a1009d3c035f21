/*
 * Converts GuideItem to and from JSON with Gson's streaming types. Writing goes through a
 * FieldWriter that emits each property name from an int code. Reading goes through a CodeLookup
 * that turns each incoming name into an int code. Before every property, both directions check
 * gson.onConnected.RemoteActionCompatParcelizer. While that flag is true, write emits an empty
 * object and read skips every value. Strings and written booleans are handled inline. Longs, and
 * Booleans on read, go through adapters obtained with the Gson instance.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class CategoryAdapter extends TypeAdapter implements AdapterFactory {
    /**
     * Supplies the flag that is checked before each property, plus the adapters used for Long and
     * for read Booleans.
     */
    private Gson gson;
    /**
     * Used only by read, to map the next property name to the int code that the switch dispatches
     * on.
     */
    private CodeLookup nameLookup;
    /**
     * Used only by write, to emit each property name from its int code.
     */
    private FieldWriter fieldWriter;

    public CategoryAdapter(Gson gson, CodeLookup nameLookup, FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameLookup = nameLookup;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null value becomes a JSON null. Anything else is cast to GuideItem, so any other type
     * throws ClassCastException. Up to eight properties are then written in a fixed order between
     * beginObject and endObject.
     */
    @Override
    public final void write(JsonOutput out, Object obj) {
        if (obj == null) {
            out.writeNull();
            return;
        }
        GuideItem guideItem = (GuideItem) obj;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        String iconUrl = guideItem.iconUrl;
        // Each property is written only while the flag is false.
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 97);
            out.writeString(guideItem.iconUrl);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 91);
            out.writeBoolean(guideItem.isDefault);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 37);
            out.writeBoolean(guideItem.isNative);
        }
        String name = guideItem.name;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 108);
            out.writeString(guideItem.name);
        }
        String screenName = guideItem.screenName;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 26);
            out.writeString(guideItem.screenName);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 60);
            // The long is not written directly: the adapter resolved for long.class and this value
            // does the writing to out.
            Class<Long> type = long.class;
            Long sequence = guideItem.sequence;
            TypeAdapterResolver.resolve(gson, type, sequence).read(out, sequence);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 9);
            Class<Long> type = long.class;
            Long tabId = guideItem.tabId;
            TypeAdapterResolver.resolve(gson, type, tabId).read(out, tabId);
        }
        String url = guideItem.url;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeName(out, 42);
            out.writeString(guideItem.url);
        }
        out.endObject();
    }

    /**
     * Consumes a JSON null and returns null. Otherwise it fills a new GuideItem, and any property
     * that is absent from the object keeps the GuideItem default.
     */
    @Override
    public final Object read(JsonInput in) {
        if (in.peek() == TokenKind.NULL) {
            in.skipValue();
            return null;
        }
        GuideItem guideItem = new GuideItem();
        Gson gson = this.gson;
        CodeLookup nameLookup = this.nameLookup;
        in.beginObject();
        // Each pass must consume exactly one name and one value, either in a case or through
        // skipValue below. Otherwise the reader falls out of step with the JSON.
        while (in.hasNext()) {
            int fieldCode = nameLookup.lookup(in);
            // Peeked once, right after the name, so that each case can tell a JSON null from a
            // value before consuming anything.
            boolean notNull = in.peek() != TokenKind.NULL;
            if (!gson.onConnected.RemoteActionCompatParcelizer) {
                switch (fieldCode) {
                    case 18:
                        if (notNull) {
                            // A JSON boolean is accepted for a string field and stored as text;
                            // for example, true becomes "true". Every other token goes through
                            // nextString.
                            guideItem.url = in.peek() != TokenKind.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        // An explicit null clears the string field. nextNull still has to consume
                        // the token.
                        guideItem.url = null;
                        in.nextNull();
                        continue;
                    case 39:
                        if (notNull) {
                            guideItem.iconUrl = in.peek() != TokenKind.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        guideItem.iconUrl = null;
                        in.nextNull();
                        continue;
                    case 46:
                        if (notNull) {
                            guideItem.name = in.peek() != TokenKind.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        guideItem.name = null;
                        in.nextNull();
                        continue;
                    case 53:
                        if (notNull) {
                            // Boolean and Long fields are read through Gson's adapter for the
                            // boxed type. On a JSON null they keep their previous value, and only
                            // the token is consumed.
                            guideItem.isNative = (Boolean) gson.asBinder(TypeToken.get(Boolean.class)).read(in);
                            continue;
                        }
                        in.nextNull();
                        continue;
                    case 78:
                        if (notNull) {
                            guideItem.screenName = in.peek() != TokenKind.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        guideItem.screenName = null;
                        in.nextNull();
                        continue;
                    case 100:
                        if (notNull) {
                            guideItem.tabId = ((Long) gson.asBinder(TypeToken.get(Long.class)).read(in)).longValue();
                            continue;
                        }
                        in.nextNull();
                        continue;
                    case 103:
                        if (notNull) {
                            guideItem.isDefault = (Boolean) gson.asBinder(TypeToken.get(Boolean.class)).read(in);
                            continue;
                        }
                        in.nextNull();
                        continue;
                    case 109:
                        if (notNull) {
                            guideItem.sequence = ((Long) gson.asBinder(TypeToken.get(Long.class)).read(in)).longValue();
                            continue;
                        }
                        in.nextNull();
                        continue;
                    // Unknown codes break out to skipValue. Every property takes that same path
                    // while the flag is true.
                    default:
                        break;
                }
            }
            in.skipValue();
        }
        in.endObject();
        return guideItem;
    }
}
