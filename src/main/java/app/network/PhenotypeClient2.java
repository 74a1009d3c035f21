/*
 * Client facade that turns each operation into a Task. Each method wraps a call object, such as
 * FetchFlagsByNameCall, FetchAllFlagsCall or FetchCommittedFlagsCall, in a built API call and
 * passes it to toTask. Some calls require a feature (COMMIT, FETCH or SYNC) and turn auto-resolve
 * off. Listener registration also builds a process-scoped key.
 */
package app.network;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Task;

public final class PhenotypeClient2 extends ClientBase {
    public static final int VERSION;

    static {
        VERSION = 0;
        Pair.create(TimeStamp.of(0L), Tasks.forResult((Object) null));
    }

    protected PhenotypeClient2(Context context) {
        super(context, PhenotypeApis.API, Api.ApiOptions.NO_OPTIONS, ClientBase.Settings.DEFAULT_SETTINGS);
    }

    public final Task runStringPairOperation(String str, String str2, String str3) {
        return toTask(TaskApi.builder().call(
                new StringPairOperation(str, "", null)).build());
    }

    public final Task registerFlagUpdateListener(LogEvent listener) {
        ListenerRegistry holder = registerListener(listener, "");
        String str = ProcessNames.currentProcessName();
        // Key example: in a process named app, where the identity hash of PhenotypeClient.class is
        // 12345, the key is "app|12345". With no process name, the fixed marker string is used
        // instead.
        String str2 = str == null ? "__PH_INTERNAL__NO_PROCESS__" :
                str + "|" + System.identityHashCode(PhenotypeClient.class);
        FetchCommittedFlagsCall call = new FetchCommittedFlagsCall(this, str2, holder);
        NoOpOperation resultMapper = NoOpOperation.INSTANCE;
        // The same ListenerRegistry goes both into the call and into the builder's listener
        // holder, and NoOpOperation serves as the result mapper.
        return toTask(ApiCallBuilder.builder().setListenerHolder(holder).setCallback(call).setResultMapper(resultMapper).setFeatures(PhenotypeFeatures.COMMIT).setAutoResolve(false).build());
    }

    public final Task fetchFlagsByName(String str, int i, String[] strArr, byte[] bArr) {
        return toTask(TaskApi.builder().call(new FetchFlagsByNameCall(str, i, strArr, bArr)).build());
    }

    public final Task runTokenOperation(OperationToken token) {
        // A null token is rejected up front. After success, UnsupportedApiFallback runs on the
        // default executor with this client and the token.
        Preconditions.checkNotNull(token);
        return toTask(TaskApi.builder().call(new TokenOperation(token)).setFeatures(PhenotypeFeatures.FETCH).setAutoResolve(false).build()).addOnSuccessListener(Executors.defaultExecutor(), new UnsupportedApiFallback(this, token));
    }

    public final Task getStorageInfo() {
        return toTask(TaskApi.builder().call(new FetchAllFlagsCall(this)).setFeatures(PhenotypeFeatures.SYNC).setAutoResolve(false).build());
    }

    public final Task runReadOperation(String str) {
        return toTask(TaskApi.builder().call(new ReadOperation(str)).build());
    }
}
