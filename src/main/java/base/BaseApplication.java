package base;

import android.app.Application;
import android.content.IntentFilter;
import android.os.Build;

import com.syterio.etollfreeagent.callinfo.MyReceiver;

/** Listens, for the life of the app, for MyService's "InfiniteService" so that MyReceiver can restart it. */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("InfiniteService");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new MyReceiver(), filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new MyReceiver(), filter);
        }
    }
}
