package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uriField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        ArrayList<Scope> scopeList10 = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField8 = 0L;
        int intField1 = 0;

        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    uriField6 = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;

                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;

                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;

                case 10:
                    scopeList10 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;

                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, header);
                    break;

                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopeList10, stringField11, stringField12);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new GoogleSignInAccount[size];
    }
}
