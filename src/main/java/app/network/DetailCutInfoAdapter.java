/*
 * Converts a MembershipResponse.DetailCutGraphInfo to and from JSON whose property names are
 * numeric codes. write emits each field under a code supplied through fieldWriter, and read turns
 * each incoming name into a code through codeLookup and dispatches on it. Both directions check
 * the shared gson.onConnected.RemoteActionCompatParcelizer flag before every field, so when it is
 * set write produces an empty object and read skips every value. The codes used for reading are a
 * separate set from those used for writing: multiple, for example, is written under 109 and read
 * under 1.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class DetailCutInfoAdapter extends TypeAdapter implements AdapterFactory {
	private Gson gson;
	
	private CodeLookup codeLookup;
	
	private FieldWriter fieldWriter;
	
	public DetailCutInfoAdapter(Gson gson, CodeLookup codeLookup, 
	FieldWriter fieldWriter) {
		this.gson = gson;
		this.codeLookup = codeLookup;
		this.fieldWriter = fieldWriter;
	}
	
	@Override
	public final void write(JsonOutput out, Object obj) {
		if (obj == null) {
			out.nullValue();
			return;
		}
		MembershipResponse.DetailCutGraphInfo value = 
			(MembershipResponse.DetailCutGraphInfo)obj;
		Gson gson = this.gson;
		FieldWriter fieldWriter = this.fieldWriter;
		
		out.beginObject();
		// Each field has its own flag check, so a name code is written only when its value follows
		// and names and values stay paired.
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 29);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.detailCutClickCount)
				.read(out, value.detailCutClickCount);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 55);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.generalGoodsClickCount)
				.read(out, value.generalGoodsClickCount);
		}
		String field__multiple = value.multiple;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 109);
			out.value(value.multiple);
		}
		DetailStatus field__status = value.status;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 92);
			TypeAdapterResolver.resolveAdapter(gson, DetailStatus.class, 
				value.status).read(out, 
				value.status);
		}
		out.endObject();
	}
	
	@Override
	public final Object read(JsonInput in) {
		// A JSON null is consumed and yields null rather than an empty DetailCutGraphInfo.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		MembershipResponse.DetailCutGraphInfo result = 
			new MembershipResponse.DetailCutGraphInfo();
		Gson gson = this.gson;
		CodeLookup codeLookup = this.codeLookup;
		
		in.beginObject();
		while(in.hasNext()) {
			// property names arrive as numeric codes
			int nameCode = codeLookup.lookup(in);
			boolean notNull = in.peek() != JsonToken.NULL;
			if (gson.onConnected.RemoteActionCompatParcelizer) {
				in.skipValue();
				continue;
			}
			if (nameCode == 1) {
				if (notNull) {
					// A boolean token is accepted here as well, so true is stored as the string
					// "true".
					result.multiple = 
						(in.peek() != JsonToken.BOOLEAN) ? in.nextString() : 
						Boolean.toString(in.nextBoolean());
				} else {
					result.multiple = null;
					in.nextNull();
				}
				continue;
			}
			if (nameCode == 45) {
				if (notNull) {
					result.generalGoodsClickCount = 
						((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
				} else {
					in.nextNull();
				}
				continue;
			}
			if (nameCode == 68) {
				if (notNull) {
					result.detailCutClickCount = 
						((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
				} else {
					in.nextNull();
				}
				continue;
			}
			if (nameCode == 69) {
				if (notNull) {
					result.status = (DetailStatus) gson.asBinder(TypeToken.get(DetailStatus.class)).read(in);
				} else {
					result.status = null;
					in.nextNull();
				}
				continue;
			}
			// An unrecognised code has its value skipped, so the reader stays aligned on the next
			// property name.
			in.skipValue();
		}
		in.endObject();
		return result;
	}
}
