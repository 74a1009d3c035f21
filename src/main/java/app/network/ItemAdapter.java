/*
 * Converts a MembershipResponse.CardGraphInfo to and from JSON whose field names are numeric ids.
 * write emits each of the nine fields as an id from the FieldWriter followed by its value. read
 * takes an id for each name from the CodeLookup and routes it through a chain of id tests to the
 * matching field of a new CardGraphInfo. Both directions consult
 * gson.onConnected.RemoteActionCompatParcelizer before any field; when it is set, write yields an
 * empty object and read skips every value.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Field names are written and read as numeric ids through the name tables.
public final class ItemAdapter extends TypeAdapter implements AdapterFactory {
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;
    private Gson gson;

    /**
     * The Gson instance provides the flag and the DetailStatus adapter, the CodeLookup serves only
     * read, and the FieldWriter serves only write.
     */
    public ItemAdapter(Gson gson, CodeLookup name, FieldWriter reflectionAccessFilterHelper) {
        this.gson = gson;
        this.codeLookup = name;
        this.fieldWriter = reflectionAccessFilterHelper;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        // A null CardGraphInfo is written as JSON null, matching read, which returns null for a
        // null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        MembershipResponse.CardGraphInfo entry = (MembershipResponse.CardGraphInfo) obj;
        Gson gson = this.gson;
        FieldWriter reflectionAccessFilterHelper = this.fieldWriter;
        // Fields go out in a fixed order, alphabetical by field name. The ids on this side differ
        // from the ones read matches: mainTitle, for example, is written as 104 but recognized as
        // 31, so adding a field means choosing an id for both sides.
        jsonWriter.beginObject();
        String hoverMainTitle = entry.hoverMainTitle;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 49);
            jsonWriter.value(entry.hoverMainTitle);
        }
        String hoverSubTitle = entry.hoverSubTitle;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 14);
            jsonWriter.value(entry.hoverSubTitle);
        }
        String imageUrl = entry.imageUrl;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 50);
            jsonWriter.value(entry.imageUrl);
        }
        String mainTitle = entry.mainTitle;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 104);
            jsonWriter.value(entry.mainTitle);
        }
        String period = entry.period;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 33);
            jsonWriter.value(entry.period);
        }
        String serviceName = entry.serviceName;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 12);
            jsonWriter.value(entry.serviceName);
        }
        // status is the only non-string field. It is written through the adapter that
        // TypeAdapterResolver chooses for DetailStatus and the current value, while the string
        // fields go straight to jsonWriter.value.
        DetailStatus serviceUseRecord = entry.status;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 92);
            TypeAdapterResolver.resolve(gson, DetailStatus.class, entry.status).read(jsonWriter, entry.status);
        }
        String subTitle = entry.subTitle;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 75);
            jsonWriter.value(entry.subTitle);
        }
        String value = entry.value;
        if (!gson.onConnected.RemoteActionCompatParcelizer) {
            reflectionAccessFilterHelper.writeFieldName(jsonWriter, 0);
            jsonWriter.value(entry.value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonInput jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MembershipResponse.CardGraphInfo entry = new MembershipResponse.CardGraphInfo();
        Gson gson = this.gson;
        CodeLookup name = this.codeLookup;
        jsonReader.beginObject();
        while (true) {
            // hasValue is recomputed on each pass so that a null from one field cannot affect the
            // next.
            boolean hasValue = false;
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return entry;
            }
            // readFieldId consumes the name, leaving the reader on the value, which each branch
            // must consume exactly once: either by reading it, by skipValue, or by the shared
            // nextNull at the bottom.
            int fieldId = name.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            // The id tests form a chain. Ids 11, 21, 74, 83 and 94 are handled by the else
            // branches further down, 30 and 31 by the first switch, and 69 and 70 by the nested
            // switch under its default. Any other id reaches the inner default and is skipped.
            if (!gson.onConnected.RemoteActionCompatParcelizer) {
                if (fieldId != 11) {
                    if (fieldId != 21) {
                        if (fieldId != 74) {
                            if (fieldId != 83) {
                                if (fieldId != 94) {
                                    switch (fieldId) {
                                        case 30:
                                            if (hasValue) {
                                                // A boolean token is accepted for this string field
                                                // and stored as its text, so false becomes "false";
                                                // any other token is read with nextString.
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    entry.imageUrl = jsonReader.nextString();
                                                } else {
                                                    entry.imageUrl = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                // continue jumps past the nextNull after the chain
                                                // because the value is already consumed. The null
                                                // branch instead sets the field to null and breaks
                                                // out so that nextNull consumes the token.
                                                continue;
                                            } else {
                                                entry.imageUrl = null;
                                            }
                                            break;
                                        case 31:
                                            if (hasValue) {
                                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                    entry.mainTitle = jsonReader.nextString();
                                                } else {
                                                    entry.mainTitle = Boolean.toString(jsonReader.nextBoolean());
                                                }
                                                continue;
                                            } else {
                                                entry.mainTitle = null;
                                            }
                                            break;
                                        default:
                                            switch (fieldId) {
                                                case 69:
                                                    if (hasValue) {
                                                        // status is decoded by Gson's adapter for
                                                        // DetailStatus rather than read as a string.
                                                        entry.status = (DetailStatus) gson.asBinder(TypeToken.get(DetailStatus.class)).read(jsonReader);
                                                        continue;
                                                    } else {
                                                        entry.status = null;
                                                        // This break leaves only the inner switch and then
                                                        // falls off the end of the outer default case, so it
                                                        // too arrives at the shared nextNull.
                                                        break;
                                                    }
                                                case 70:
                                                    if (hasValue) {
                                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                                            entry.value = jsonReader.nextString();
                                                        } else {
                                                            entry.value = Boolean.toString(jsonReader.nextBoolean());
                                                        }
                                                        continue;
                                                    } else {
                                                        entry.value = null;
                                                        break;
                                                    }
                                                default:
                                                    // Unknown ids are skipped here and continue at once,
                                                    // never reaching nextNull.
                                                    jsonReader.skipValue();
                                                    continue;
                                            }
                                    }
                                } else {
                                    // The else branches of the ladder read from the innermost out:
                                    // 94 sets subTitle, 83 period, 74 hoverMainTitle, 21
                                    // hoverSubTitle and 11 serviceName, each with the same string
                                    // and null handling as imageUrl.
                                    if (hasValue) {
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            entry.subTitle = jsonReader.nextString();
                                        } else {
                                            entry.subTitle = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        continue;
                                    } else {
                                        entry.subTitle = null;
                                    }
                                }
                            } else {
                                if (hasValue) {
                                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                        entry.period = jsonReader.nextString();
                                    } else {
                                        entry.period = Boolean.toString(jsonReader.nextBoolean());
                                    }
                                    continue;
                                } else {
                                    entry.period = null;
                                }
                            }
                        } else {
                            if (hasValue) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    entry.hoverMainTitle = jsonReader.nextString();
                                } else {
                                    entry.hoverMainTitle = Boolean.toString(jsonReader.nextBoolean());
                                }
                                continue;
                            } else {
                                entry.hoverMainTitle = null;
                            }
                        }
                    } else {
                        if (hasValue) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                entry.hoverSubTitle = jsonReader.nextString();
                            } else {
                                entry.hoverSubTitle = Boolean.toString(jsonReader.nextBoolean());
                            }
                            continue;
                        } else {
                            entry.hoverSubTitle = null;
                        }
                    }
                } else {
                    if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            entry.serviceName = jsonReader.nextString();
                        } else {
                            entry.serviceName = Boolean.toString(jsonReader.nextBoolean());
                        }
                        continue;
                    } else {
                        entry.serviceName = null;
                    }
                }
                // Shared exit for every known field whose JSON value was null: the field was
                // already set to null above, and this line consumes the null token. For example,
                // id 83 with a null value fails the fieldId != 83 test, enters the period branch,
                // finds hasValue false, sets period to null and lands here.
                jsonReader.nextNull();
                continue;
            }
            // Reached only when the flag is set, so every value is skipped and the CardGraphInfo
            // keeps its defaults.
            jsonReader.skipValue();
        }
    }
}
