/*
 * Connects to the client-telemetry service for ClientTelemetryFactory. The overrides give the
 * superclass the service descriptor and start-action strings, the feature list, the constant
 * returned by g, and a connection bundle, and they turn the bound binder into a
 * ClientTelemetryProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import l3.f_2;

import x2.i_2;

/**
 * The Class TelemetryServiceClient.
 */
public final class TelemetryServiceClient extends x2.c_2 {

	/** The settings. */
	public final i_2 settings;

	/**
	 * Instantiates a new telemetry service client.
	 *
	 * @param context the context
	 * @param looper the looper
	 * @param clientSettings the client settings
	 * @param options the options
	 * @param connectionCallbacks the connection callbacks
	 * @param connectionFailedListener the connection failed listener
	 */
	public TelemetryServiceClient(Context context, Looper looper, x2.b_2 clientSettings, i_2 options, v2.c_2 connectionCallbacks, v2.i_2 connectionFailedListener) {
		super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
		// Kept so that v can copy its b string into the connection bundle.
		settings = options;

	}
	
	@Override
	public final boolean A(){
		return true;
	}

	@Override
	public final int g() {
		return 203400000;
	}

	@Override
	public final IInterface r(IBinder service) {
		if (service == null) {
			return null;
		}
		// A local interface is reused only when it already is a ClientTelemetryProxy; otherwise
		// the remote binder is wrapped in a new proxy, so a non-null binder always yields a proxy.
		IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		return localInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) localInterface : new ClientTelemetryProxy(service);
	}

	@Override
	public final Feature[] t() {
		return f_2.b;
	}

	@Override
	public final Bundle v() {

		Bundle bundle = new Bundle();
		String str = settings.b;
		// The api key is written only when the settings carry a b string; otherwise the bundle
		// goes out empty.
		if (str != null) { bundle.putString("api", str); } 

		return bundle;
	}

	@Override
	public final String y() {
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	public final String z() {
		return "com.google.android.gms.common.telemetry.service.START";
	}


}
