/*
 * Sends TelemetryData to the client-telemetry service through a static API built once from a
 * ClientTelemetryFactory and a new key. sendTelemetryData puts the data and a one-entry feature
 * list into a call object, posts that call as message 4 on the manager's handler together with the
 * manager's current counter value and this client, and returns the task of a new task source.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.v_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.concurrent.atomic.AtomicInteger;

import l3.f_2;

import u3.t_2;

import v2.f0_2;
import v2.j_2;
import v2.k0_2;
import v2.m0_2;

/**
 * A client for sending telemetry data.
 */
public final class TelemetryClient extends u2.c_2 {

	/** The Constant API.  */
	public static final u2.a_2 API;

	static {

		// The static block runs once per class load, so every TelemetryClient shares this key and
		// factory.
		u2.a_2.f_2 clientKey = new u2.a_2.f_2<>();
		ClientTelemetryFactory telemetryFactory = new ClientTelemetryFactory();
		API = new u2.a_2<>(telemetryFactory, clientKey);

	}

	public TelemetryClient(Context c) {
		super(c, API, u2.c_2.a_2.b);
	}

	/**
	 * Sends the given telemetry data.
	 * @param telemetryData the telemetry data to send
	 * @return a task that completes when the call finishes
	 */
	public final t_2 sendTelemetryData(TelemetryData telemetryData) {
		j_2.a_2 builder = new j_2.a_2<>();
		Feature[] features = {f_2.a};
		builder.a = new v_2(telemetryData);
		k0_2 apiCall = new k0_2(builder, features, false);
		u3.j_2 taskSource = new u3.j_2<>();
		v2.d_2 manager = this.h;
		Handler handler = manager.m;
		m0_2 call = new m0_2(apiCall, taskSource, g);
		AtomicInteger counter = manager.i;
		// Hand the call to the API manager's handler thread
		handler.sendMessage(handler.obtainMessage(4, new f0_2(call, counter.get(), this)));
		t_2 task = taskSource.a;
		return task;
		
	}

}
