/*
 * Builds the TelemetryServiceClient behind TelemetryClient's API; b casts the generic options to
 * x2.i_2, so options of any other type fail with a ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import v2.i_2;

/**
 * The Class ClientTelemetryFactory.
 */
public final class ClientTelemetryFactory extends u2.a_2.a_3 {

	@Override
	public final u2.a_2.e_2 b(Context context, Looper looper, x2.b_2 clientSettings,
			u2.a_2.c_2 options, v2.c_2 connectionCallbacks, i_2 onConnectionFailedListener) {
		x2.i_2 telemetryOptions = (x2.i_2) options;
		return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, onConnectionFailedListener);
	}

}
