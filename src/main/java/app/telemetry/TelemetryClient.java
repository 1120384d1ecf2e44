/*
 * Sends TelemetryData to the client-telemetry service through a static API built once from a
 * ClientTelemetryFactory and a new key. sendTelemetryData puts the data and a one-entry feature
 * list into a call object, posts that call as message 4 on the manager's handler together with the
 * manager's current counter value and this client, and returns the task of a new task source.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zad;
import com.google.android.gms.tasks.Task;

/**
 * A client for sending telemetry data.
 */
public final class TelemetryClient extends GoogleApi {

	/** The Constant API.  */
	public static final Api API;

	static {

		// The static block runs once per class load, so every TelemetryClient shares this key and
		// factory.
		Api.ClientKey clientKey = new Api.ClientKey<>();
		ClientTelemetryFactory telemetryFactory = new ClientTelemetryFactory();
		API = new Api<>("ClientTelemetry.API", telemetryFactory, clientKey);

	}

	public TelemetryClient(Context c) {
		super(c, API, TelemetryLoggingOptions.builder().build(), GoogleApi.Settings.DEFAULT_SETTINGS);
	}

	/**
	 * Sends the given telemetry data.
	 * @param telemetryData the telemetry data to send
	 * @return a task that completes when the call finishes
	 */
	public final Task sendTelemetryData(TelemetryData telemetryData) {
		TaskApiCall.Builder builder = TaskApiCall.builder();
		Feature[] features = {zad.zaa};
		builder.run(new SendTelemetryCall(telemetryData));
		TaskApiCall apiCall = builder.setFeatures(features).setAutoResolveMissingFeatures(false).build();
		// doBestEffortWrite hands the call to the API manager's handler thread
		Task task = doBestEffortWrite(apiCall);
		return task;
		
	}

}
