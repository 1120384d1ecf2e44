/*
 * Builds the TelemetryServiceClient behind TelemetryClient's API; buildClient casts the generic options to
 * TelemetryLoggingOptions, so options of any other type fail with a ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * The Class ClientTelemetryFactory.
 */
public final class ClientTelemetryFactory extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions> {

	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
			Api.ApiOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
		TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
		return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, onConnectionFailedListener);
	}

}
