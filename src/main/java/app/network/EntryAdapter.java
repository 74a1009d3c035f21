/*
 * Converts a MembershipResponse.Alarm to and from JSON whose field names are numeric ids instead
 * of text. write emits each field's id through the FieldWriter and then its value. read asks the
 * CodeLookup for an id for each name and dispatches on it to fill a new Alarm. Both directions
 * check the gson.onConnected.RemoteActionCompatParcelizer flag before touching any field; when it
 * is set, write produces an empty object and read skips every value.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Field names are written and read as numeric ids through the name tables.
public final class EntryAdapter extends TypeAdapter implements AdapterFactory {
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;
    private Gson gson;

    /**
     * The CodeLookup is used only by read and the FieldWriter only by write, while the Gson
     * instance supplies the flag and the adapters for the boxed fields.
     */
    public EntryAdapter(Gson gson, CodeLookup name, FieldWriter reflectionAccessFilterHelper) {
        this.gson = gson;
        this.codeLookup = name;
        this.fieldWriter = reflectionAccessFilterHelper;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        // A null Alarm becomes a JSON null rather than an empty object, and read mirrors this by
        // returning null for a null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MembershipResponse.Alarm cardStartDate = (MembershipResponse.Alarm) obj;
        Gson gson = this.gson;
        FieldWriter reflectionAccessFilterHelper = this.fieldWriter;
        // Fields go out in a fixed order, alphabetical by field name. The ids written here are not
        // the ones matched in read: content, for instance, is written as 27 but recognized as 37
        // when reading, so a new field needs an id on each side.
        jsonWriter.beginObject();
        String content = cardStartDate.content;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 27);
            jsonWriter.value(cardStartDate.content);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 36);
            // Each long field is written through the adapter that TypeAdapterResolver picks for
            // Long.TYPE and the field's value, rather than through a direct value call.
            Class endDateType = Long.TYPE;
            Long endDate = cardStartDate.endDate;
            TypeAdapterResolver.resolve(gson, endDateType, endDate).read(jsonWriter, endDate);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 73);
            Class extendedEndDateType = Long.TYPE;
            Long extendedEndDate = cardStartDate.extendedEndDate;
            TypeAdapterResolver.resolve(gson, extendedEndDateType, extendedEndDate).read(jsonWriter, extendedEndDate);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 85);
            Class idType = Long.TYPE;
            Long id = cardStartDate.id;
            TypeAdapterResolver.resolve(gson, idType, id).read(jsonWriter, id);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 83);
            jsonWriter.value(cardStartDate.isForceActivated);
        }
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 41);
            Class startDateType = Long.TYPE;
            Long startDate = cardStartDate.startDate;
            TypeAdapterResolver.resolve(gson, startDateType, startDate).read(jsonWriter, startDate);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonInput jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MembershipResponse.Alarm cardStartDate = new MembershipResponse.Alarm();
        Gson gson = this.gson;
        CodeLookup name = this.codeLookup;
        jsonReader.beginObject();
        while (true) {
            // hasValue is reset on each pass so that a null seen for one field does not carry over
            // to the next.
            boolean hasValue = false;
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return cardStartDate;
            }
            // readFieldId consumes the name, so the reader now sits on that field's value, and
            // every branch below must consume that value exactly once to keep the loop in step.
            int fieldId = name.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            if (!gson.onConnected.RemoteActionCompatParcelizer) {
                if (fieldId == 4) {
                    if (hasValue) {
                        // This line is reached only when the token was not null; the value goes
                        // through Gson's boxed Long adapter and is unboxed. On a null token the
                        // field keeps its default and nextNull just consumes it.
                        cardStartDate.startDate = gson.asBinder(TypeToken.get(Long.class)).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldId == 17) {
                    if (hasValue) {
                        cardStartDate.extendedEndDate = gson.asBinder(TypeToken.get(Long.class)).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldId == 37) {
                    if (hasValue) {
                        // A boolean token is accepted for this string field and stored as its
                        // text, so true becomes "true"; any other token is read with nextString.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            cardStartDate.content = jsonReader.nextString();
                        } else {
                            cardStartDate.content = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        // Unlike the long fields, content is explicitly reset to null when the
                        // JSON holds null.
                        cardStartDate.content = null;
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldId == 52) {
                    if (hasValue) {
                        cardStartDate.id = gson.asBinder(TypeToken.get(Long.class)).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldId == 64) {
                    if (hasValue) {
                        // isForceActivated stays boxed and takes the Boolean adapter's result as
                        // it is.
                        cardStartDate.isForceActivated = (Boolean) gson.asBinder(TypeToken.get(Boolean.class)).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldId == 84) {
                    if (hasValue) {
                        cardStartDate.endDate = gson.asBinder(TypeToken.get(Long.class)).read(jsonReader).longValue();
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Reached for ids not listed above and for every field when the flag is set, so
            // unknown names are ignored rather than rejected.
            jsonReader.skipValue();
        }
    }
}
