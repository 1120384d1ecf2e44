/*
 * Connects to the client-telemetry service for ClientTelemetryFactory. The overrides give the
 * superclass the service descriptor and start-action strings, the feature list, the constant
 * returned by getMinApkVersion, and a connection bundle, and they turn the bound binder into a
 * ClientTelemetryProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zad;

/**
 * The Class TelemetryServiceClient.
 */
public final class TelemetryServiceClient extends GmsClient {

	/** The settings. */
	public final TelemetryLoggingOptions settings;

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
	public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
		super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
		// Kept so that getGetServiceRequestExtraArgs can copy its api key into the connection bundle.
		settings = options;

	}
	
	@Override
	public final boolean getUseDynamicLookup(){
		return true;
	}

	@Override
	public final int getMinApkVersion() {
		return 203400000;
	}

	@Override
	public final IInterface createServiceInterface(IBinder service) {
		if (service == null) {
			return null;
		}
		// A local interface is reused only when it already is a ClientTelemetryProxy; otherwise
		// the remote binder is wrapped in a new proxy, so a non-null binder always yields a proxy.
		IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		return localInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) localInterface : new ClientTelemetryProxy(service);
	}

	@Override
	public final Feature[] getApiFeatures() {
		return zad.zab;
	}

	@Override
	public final Bundle getGetServiceRequestExtraArgs() {

		Bundle bundle = new Bundle();
		String str = settings.zaa().getString("api");
		// The api key is written only when the settings carry one; otherwise the bundle
		// goes out empty.
		if (str != null) { bundle.putString("api", str); } 

		return bundle;
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.common.telemetry.service.START";
	}


}
