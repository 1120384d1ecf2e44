/*
 * Wraps a service binder, giving the superclass the same client-telemetry interface descriptor
 * that TelemetryServiceClient uses.
 */
package app.telemetry;

import android.os.IBinder;

/**
 * The Class ClientTelemetryProxy.
 */
public final class ClientTelemetryProxy extends com.google.android.gms.internal.base.zaa {
	
	/**
	 * Instantiates a new client telemetry proxy.
	 */
	public ClientTelemetryProxy(IBinder in) {
		super(in,"com.google.android.gms.common.internal.service.IClientTelemetryService");
	}

}
