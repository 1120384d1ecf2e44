/*
 * Wraps a service binder, giving the superclass the same client-telemetry interface descriptor
 * that TelemetryServiceClient uses.
 */
package app.telemetry;

import android.os.IBinder;

/**
 * The Class ClientTelemetryProxy.
 */
public final class ClientTelemetryProxy extends l3.a_2 {
	
	/**
	 * Instantiates a new client telemetry proxy.
	 */
	public ClientTelemetryProxy(IBinder in) {
		super(in,"com.google.android.gms.common.internal.service.IClientTelemetryService");
	}

}
