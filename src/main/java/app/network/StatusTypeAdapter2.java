/*
 * Gson type adapter that maps MembershipStatus constants to and from integer codes, writing
 * through fieldWriter and reading through codeLookup. The codes written (16, 63, 30, 28) and the
 * codes matched on read (92, 101, 108, 66) are separate sets, so each direction has its own table.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class StatusTypeAdapter2 extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public StatusTypeAdapter2(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter) {
        this.gson = gson;
        this.codeLookup = codeLookup;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonOutput output, Object value) {
        // Null is written as JSON null and is never passed to fieldWriter.
        if (value == null) {
            output.writeNull();
            return;
        }
        int code;
        if (value == MembershipStatus.ACTIVE) {
            code = 16;
        } else if (value == MembershipStatus.INACTIVE) {
            code = 63;
        } else if (value == MembershipStatus.NOT_JOINED) {
            code = 30;
        } else if (value == MembershipStatus.WAITING) {
            code = 28;
        } else {
            // Any other non-null value is written as -1.
            code = -1;
        }
        fieldWriter.write(output, code);
    }

    @Override
    public final Object read(JsonInput input) {
        int code = codeLookup.lookup(input);
        if (code == 66) {
            return MembershipStatus.WAITING;
        }
        if (code == 92) {
            return MembershipStatus.ACTIVE;
        }
        if (code == 101) {
            return MembershipStatus.INACTIVE;
        }
        if (code == 108) {
            return MembershipStatus.NOT_JOINED;
        }
        // An unrecognised code yields null rather than an exception.
        return null;
    }
}
