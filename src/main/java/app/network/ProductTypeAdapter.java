/*
 * Gson type adapter for MembershipPlan that writes and reads its fields under integer keys instead
 * of names. On write, each field follows a FieldWriter.writeField call; on read, each key is
 * resolved with CodeLookup.readCode and its value fills a fresh MembershipPlan. In both directions
 * every field is guarded by the RemoteActionCompatParcelizer flag on gson.onConnected: when the
 * flag is set, write emits an empty object and read skips every value. The list and the long
 * fields are delegated to Gson adapters, while strings are written and read directly on the
 * stream.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public final class ProductTypeAdapter extends TypeAdapter implements AdapterFactory
{
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public ProductTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter)
    {
        this.gson = gson;
        this.codeLookup = codeLookup;
        this.fieldWriter = fieldWriter;
    }

    // Field names are written and read as numeric codes.
    @Override
    public final void write(JsonOutput out, Object value)
    {
        // A null plan becomes JSON null before any object is opened, which keeps beginObject and
        // endObject balanced.
        if (value == null)
        {
            out.nullValue();
            return;
        }

        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        MembershipPlan bean = (MembershipPlan) value;
        out.beginObject();

        if (bean != bean.descriptions && !gson.onConnected.RemoteActionCompatParcelizer)
        {
            fieldWriter.writeField(out, 68);
            StringListTypeToken token = new StringListTypeToken();
            List<String> list = bean.descriptions;
            // The list is written under key 68 by the adapter that TypeAdapterResolver picks for
            // the List<String> token and the actual value.
            TypeAdapter adapter = TypeAdapterResolver.resolveCollection(gson, token, list);
            adapter.write(out, list);
        }

        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeField(out, 85);
            // id, pgAmount and price are each boxed into a Long and written by the adapter that
            // TypeAdapterResolver chooses for long.class and that value.
            Long id = bean.id;
            Class<Long> type = long.class;
            TypeAdapter adapter = TypeAdapterResolver.resolve(gson, type, id);
            adapter.write(out, id);
        }

        String memo = bean.memo;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            // memo and name are passed straight to out.value without an adapter lookup.
            fieldWriter.writeField(out, 23);
            String memo1 = bean.memo;
            out.value(memo1);
        }

        String name = bean.name;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeField(out, 108);
            String name1 = bean.name;
            out.value(name1);
        }

        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeField(out, 38);
            Long pgAmount = bean.pgAmount;
            Class<Long> type1 = long.class;
            TypeAdapter adapter = TypeAdapterResolver.resolve(gson, type1, pgAmount);
            adapter.write(out, pgAmount);
        }

        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            fieldWriter.writeField(out, 66);
            Long price = bean.price;
            Class<Long> type2 = long.class;
            TypeAdapter adapter = TypeAdapterResolver.resolve(gson, type2, price);
            adapter.write(out, price);
        }

        // endObject closes the object opened above even when every guarded field was skipped.
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in)
    {
        // A JSON null for the whole plan is consumed with skipValue and mapped to null, which
        // leaves the reader positioned past that token.
        if (in.peekToken() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }
        else
        {
            MembershipPlan bean = new MembershipPlan();
            Gson gson = this.gson;
            CodeLookup codeLookup = this.codeLookup;
            in.beginObject();

            while (in.hasNext()) {
                // readCode turns the next property name into an int key. The peek that follows
                // records whether the value is null before any branch consumes it.
                int field = codeLookup.readCode(in);
                JsonToken token = in.peekToken();
                boolean nonNull = token != JsonToken.NULL;

                // When the flag is set, no branch runs and the value falls through to skipValue.
                if (!gson.onConnected.RemoteActionCompatParcelizer) {
                    if (field == 6) {
                        if (nonNull) {
                            StringListTypeToken token1 = new StringListTypeToken();
                            TypeAdapter adapter = gson.getAdapter(token1);
                            List<String> read = (List<String>) adapter.read(in);
                            bean.descriptions = read;
                        } else {
                            bean.descriptions = null;
                            in.nextNull();
                        }
                        // Each handled branch must continue after consuming exactly one value.
                        // Falling through to skipValue would consume part of the next property and
                        // put the loop out of step.
                        continue;
                    } else if (field == 46) {
                        if (nonNull) {
                            JsonToken token1 = in.peekToken();
                            // A boolean token is accepted as a string, so a JSON true becomes the
                            // name "true".
                            if (token1 == JsonToken.BOOLEAN) {
                                boolean booleanValue = in.nextBoolean();
                                String text = Boolean.toString(booleanValue);
                                bean.name = text;
                            } else {
                                String next = in.nextString();
                                bean.name = next;
                            }
                        } else {
                            // An explicit null clears name, and nextNull consumes the token so the
                            // loop can move on.
                            bean.name = null;
                            in.nextNull();
                        }
                        continue;
                    } else if (field == 52) {
                        if (nonNull) {
                            Class<Long> type = Long.class;
                            TypeToken lookup = TypeToken.get(type);
                            TypeAdapter adapter = gson.getAdapter(lookup);
                            Long read = (Long) adapter.read(in);
                            // The boxed Long from Gson's adapter is unboxed into id. A JSON null
                            // never reaches this line because the nonNull check routes it to
                            // nextNull.
                            long longValue = read.longValue();
                            bean.id = longValue;
                        } else {
                            // For the long fields a JSON null is only consumed, so id keeps the
                            // value the new MembershipPlan started with.
                            in.nextNull();
                        }
                        continue;
                    } else if (field == 55) {
                        if (nonNull) {
                            Class<Long> type = Long.class;
                            TypeToken lookup = TypeToken.get(type);
                            TypeAdapter adapter = gson.getAdapter(lookup);
                            Long read = (Long) adapter.read(in);
                            long longValue = read.longValue();
                            bean.price = longValue;
                        } else {
                            in.nextNull();
                        }
                        continue;
                    } else if (field == 72) {
                        if (nonNull) {
                            JsonToken token1 = in.peekToken();
                            // memo uses the same rule as name: true or false tokens are stored as
                            // their text.
                            if (token1 == JsonToken.BOOLEAN) {
                                boolean booleanValue = in.nextBoolean();
                                String text = Boolean.toString(booleanValue);
                                bean.memo = text;
                            } else {
                                String next = in.nextString();
                                bean.memo = next;
                            }
                        } else {
                            bean.memo = null;
                            in.nextNull();
                        }
                        continue;
                    } else if (field == 96) {
                        if (nonNull)
                        {
                            Class<Long> type = Long.class;
                            TypeToken lookup = TypeToken.get(type);
                            TypeAdapter adapter = gson.getAdapter(lookup);
                            Long read = (Long) adapter.read(in);
                            long longValue = read.longValue();
                            bean.pgAmount = longValue;
                        }
                        else
                        {
                            in.nextNull();
                        }
                        continue;
                    }
                }

                // Keys that match none of the codes above, and every key when the flag is set, are
                // skipped along with their values, so unknown fields do not stop parsing.
                in.skipValue();
            }

            MembershipPlan cast = bean;
            // endObject runs only after the loop has consumed every property, pairing with the
            // beginObject above.
            in.endObject();
            return cast;
        }
    }
}
