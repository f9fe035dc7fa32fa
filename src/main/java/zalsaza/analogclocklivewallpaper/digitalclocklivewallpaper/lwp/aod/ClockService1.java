/*
 * Runs as a started service that shows a persistent "Always On Display" notification and reacts to
 * the screen turning off. onCreate sets the "mainService" flag in the "Settings" preferences,
 * posts the notification, and registers the screen receiver. The notification is posted through
 * startForeground on Android 8.0 and newer and through a plain notify call on older versions.
 * onDestroy reverses these steps. After a SCREEN_OFF broadcast, the receiver waits 500 ms and
 * launches AmoledScreen, but only when ClockSettings.getAodService returns 1.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod;

import static android.content.ContentValues.TAG;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import config.ResourceIds;

import app.clock.ClockSettings;

public class ClockService1 extends Service {

    NotificationCompat.Builder notificationBuilder;
    NotificationManager notificationManager;
    NotificationChannel notificationChannel;
    String channelId = "1";

    /**
     * The receiver gets both SCREEN_ON and SCREEN_OFF, but only SCREEN_OFF leads to any action;
     * SCREEN_ON is only logged.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        public void onReceive(final Context context, final Intent intent) {
            Log.i(TAG, "onReceive: "+intent.getAction());
            if(intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    // A receiver registered without a handler runs on the main thread, so this
                    // Handler binds to the main looper and the runnable runs there 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                Log.e(TAG, "onReceive: inside "+intent.getAction());

                                // Only the value 1 launches the screen; any other value falls
                                // through the switch and does nothing.
                                switch (ClockSettings.getAodService(context)) {
                                    case 1:

                                        Intent i = new Intent (getApplicationContext(), AmoledScreen.class);
                                        // A Service is not an Activity context, so starting an
                                        // activity from it requires FLAG_ACTIVITY_NEW_TASK.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i);



                                        break;

                                   }
                            }
                            catch ( Exception e) {
                                // Any exception from reading the setting or starting the activity
                                // is printed and dropped, so it does not escape the receiver's
                                // callback.
                                e.printStackTrace();
                            }
                        }
                    }, 500);
                }
            }

        }
    };


    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        // onDestroy writes false to the same key, so the flag is true only between these two
        // callbacks.
        prefs.edit().putBoolean("mainService", true).apply();

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                ResourceIds.icon);

        notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle("Always On Display")
                .setContentText("Always On Display Service Is On.")
                .setTicker("Always running...")
                .setSmallIcon(ResourceIds.icon)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(Notification.PRIORITY_LOW)
                .setVibrate(new long[]{1000})
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setOnlyAlertOnce(true)

                .setAutoCancel(false);



        // Android 8.0 and newer need a notification channel. Both branches use notification id 1,
        // which onDestroy relies on to remove the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // The channel id must equal the id passed to setChannelId below, or the notification
            // has no valid channel.
            notificationChannel = new NotificationChannel(
                    channelId, "My Notifications", NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.

            notificationChannel.setDescription("Channel description");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);

            notificationChannel.setVibrationPattern(new long[]{1000});
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(notificationChannel);


            notificationBuilder.setChannelId(channelId);
            // Promotes the service to the foreground and attaches the notification to it.
            startForeground(1, notificationBuilder.build());
        }else{
            // NotificationCompat ignores the channel id before Android 8.0, so only the notify
            // call matters on this path.
            notificationBuilder.setChannelId(channelId);
            notificationManager.notify( 1, notificationBuilder.build() );

        }

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        // SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime, which is
        // why the receiver is registered here and not in the manifest.
        registerReceiver(screenReceiver,intentFilter);


    }

    @Override
    public void onDestroy() {

        unregisterReceiver(screenReceiver);

        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        prefs.edit().putBoolean("mainService", false).apply();
        // Same split as in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the foreground notification that was posted with id 1.
            stopForeground(true);
        } else {
            notificationManager.cancel(1);
        }

        super.onDestroy();

    }

    public int onStartCommand(Intent intent, int flags, int startId) {
       Log.i(TAG, "onCreate: ");
        // After the system kills the service, START_STICKY makes it recreate the service and may
        // call this method with a null intent; the intent is not read here.
        return START_STICKY;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // All clients have unbound with unbindService()
        return super.onUnbind(intent);
    }

    @Override
   public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
