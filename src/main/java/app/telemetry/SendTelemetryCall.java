package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The call that TelemetryClient.sendTelemetryData builds: once the client-telemetry service is
 * bound, it sends the telemetry data to it as one one-way transaction and ends the task.
 */
public final class SendTelemetryCall implements RemoteCall<Api.AnyClient, TaskCompletionSource<Void>> {
    public final TelemetryData telemetryData;

    public SendTelemetryCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Void> done) throws RemoteException {
        TelemetryServiceClient service = (TelemetryServiceClient) client;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(service.getServiceDescriptor());
            data.writeInt(1);
            telemetryData.writeToParcel(data, 0);
            service.getService().asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
        done.setResult(null);
    }
}
