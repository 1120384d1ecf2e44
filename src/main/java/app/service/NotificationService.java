/*
 * Runs as a foreground service: onCreate registers a notification channel at the lowest importance
 * and posts an ongoing notification on it, onStartCommand asks to be restarted after the system
 * stops it, and onDestroy sends an "InfiniteService" broadcast.
 */
package app.service;

import person.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.syterio.etollfreeagent.R;

public class NotificationService extends Service {

@Override
public IBinder onBind(Intent intent)
{
	// Returning null means clients cannot bind; the service is only started.
	return null;
}

@Override
public void onCreate()
{
	super.onCreate();
	String name = getString(R.string.app_name);
  // The channel must exist before the notification below is posted with the same id;
  // IMPORTANCE_NONE gives it the lowest importance.
  NotificationChannel mChannel = new NotificationChannel("com.syterio.etollfreeagent" , name, NotificationManager.IMPORTANCE_NONE);
  mChannel.setLightColor(Color.BLUE);
  mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
  NotificationManager mNotificationManager =
    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
  mNotificationManager.createNotificationChannel(mChannel);
	
	NotificationBuilder nb = new NotificationBuilder(this, "com.syterio.etollfreeagent");
// FLAG_ONGOING_EVENT keeps the user from dismissing the notification.
nb.notification.flags |= Notification.FLAG_ONGOING_EVENT;
		nb.notification.icon = com.syterio.etollfreeagent.R.drawable.logoround;
		nb.contentText = NotificationBuilder.textOf("Doing some work..");
		nb.priority = NotificationCompat.PRIORITY_HIGH;
		nb.category = Notification.CATEGORY_SERVICE;
		// The id passed to startForeground must be non-zero.
		startForeground(2,nb.build());

}

@Override
public void onDestroy()
{
	super.onDestroy();
	Intent broadcastIntent = new Intent("InfiniteService");
	//Custom Broadcast action
	sendBroadcast(broadcastIntent);

}

@Override
public int onStartCommand(Intent intent, int flags, int startId)
{
	getApplicationContext();
/*
     START_STICKY is used for services that are explicitly started
     and stopped as needed.
  */
	return START_STICKY;
}


}
