/*
 * Acts as the settings hub. On create it shows a banner, brings the ClockService1 service in line
 * with the stored AOD setting, runs one-time setup and requests a runtime permission. The setup
 * makes dial, bg and font folders in the app's data directory, copies one default asset into each
 * and stores the screen size and derived offsets through ClockSettings, then raises a start flag
 * so later launches skip it. setAOD flips the stored setting and starts or stops the service to
 * match, and the remaining public methods take a View, the form used by layout click handlers, to
 * open other screens.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.clock.ClockSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.DialListActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.WallpaperSettingActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod.ClockService1;

import world.snacks.hub.AdHelper;

public class MainActivityLWP1 extends AppCompatActivity {

    /**
     * Reflects the stored AOD flag; onCreate and setAOD set its checked state from code.
     */
    SwitchCompat aodSwitch;

    /**
     * Streams an asset to an absolute path in 1 KB chunks until read returns -1. The parent folder
     * must already exist, which onCreate ensures with mkdirs. Any exception, such as a missing
     * asset, is only logged, and the caller is not told.
     */
    private void copyAsset(String source, String name) {
        AssetManager assetManager = getAssets();
        InputStream in = null;

        try {
            in = assetManager.open(source);
            OutputStream outputStream = new FileOutputStream(name);

            int read = 0;
            byte[] bytes = new byte[1024];

            while ((read = in.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            in.close();

            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            Log.e("tag", "" + e.getMessage());
        }

    }

    /**
     * Compares the fully qualified class name against every running service the ActivityManager
     * reports, returning true at the first match.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Check if the permission is granted or not.
        if (requestCode == 2525) {
            // 2525 is the request code setAOD uses when opening the overlay settings. The result
            // code is ignored and canDrawOverlays is queried directly, so the toast appears only
            // if permission is now held.
            if (Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
            }
        }

        //Check if the permission is granted or not.
        if (requestCode == 25251) {
            if (Settings.canDrawOverlays(this)) {

                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Closes only this screen, without the exit ad that MainActivityLWP shows.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is initialised before showBanner below uses it.
        AdHelper.initialize(this);

        setContentView(R.layout.activity_main_lw1);
        aodSwitch = findViewById(R.id.aodSwitch);
        AdHelper.showBanner(this, findViewById(R.id.adContainer), 1);

        // Brings the switch and service in line with the stored flag. A value of 0 means the
        // switch is off and a running service is stopped; any other value means the switch is on
        // and a stopped service is started in the foreground. Checking first avoids a duplicate
        // start or a needless stop.
        if (ClockSettings.getAodService(MainActivityLWP1.this) == 0) {
            aodSwitch.setChecked(false);
            if (isServiceRunning(ClockService1.class))
                stopService(new Intent(getApplicationContext(), ClockService1.class));
        } else {
            aodSwitch.setChecked(true);
            if (!isServiceRunning(ClockService1.class))
                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ClockService1.class));
        }

        // First start: copy the default assets and store the screen size
        if (ClockSettings.getTempStart(MainActivityLWP1.this) == 0) {
            Display display = getWindowManager().getDefaultDisplay();

            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Folders are created before copyAsset runs because FileOutputStream cannot create
            // missing parent directories.
            File file = new File("/data/data/" + getPackageName() + "/files/dial");
            file.mkdirs();
            File file2 = new File("/data/data/" + getPackageName() + "/files/bg");
            file2.mkdirs();
            File file3 = new File("/data/data/" + getPackageName() + "/files/font");
            file3.mkdirs();

            copyAsset("bg0.png", "/data/data/" + getPackageName() + "/files/bg/bg0.png");
            copyAsset("dial0.png", "/data/data/" + getPackageName() + "/files/dial/dial0.png");
            copyAsset("font1.ttf", "/data/data/" + getPackageName() + "/files/font/font1.ttf");

            // The offsets come from the size read back from settings. For example, a 1080×2400
            // screen stores width 1080, height 2400, horizontal 1080/4 = 270 and vertical 2400/6 =
            // 400 (integer division).
            ClockSettings.setWidth(MainActivityLWP1.this, outMetrics.widthPixels);
            ClockSettings.setHeight(MainActivityLWP1.this, outMetrics.heightPixels);
            ClockSettings.setHorizontal(MainActivityLWP1.this, ClockSettings.getWidth(MainActivityLWP1.this) / 4);
            ClockSettings.setVertical(MainActivityLWP1.this, ClockSettings.getHeight(MainActivityLWP1.this) / 6);

            // Set last, so if anything above throws, the whole setup runs again on the next
            // launch.
            ClockSettings.setTempStart(MainActivityLWP1.this, 1);
        }

        // On Android 13 and later this requests the notification permission; on older versions it
        // requests external storage writing. Every listener callback is empty, so the answer
        // changes nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Dexter.withContext(this)
                    .withPermission(
                            Manifest.permission.POST_NOTIFICATIONS
                    )
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,

                                                                       PermissionToken token) {

                        }
                    }).check();

        } else {

            Dexter.withContext(this)
                    .withPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,

                                                                       PermissionToken token) {

                        }
                    }).check();
        }
    }

    /**
     * Flips the stored flag between 0 and 1, sets the switch to match, and starts or stops the
     * service; a toast appears only when the service state actually changes. When overlay drawing
     * is not allowed, a dialog first offers the overlay settings screen (request code 2525,
     * handled in onActivityResult), but the toggle below still runs at once without waiting for
     * the answer.
     */
    public void setAOD(View view) {
        //Check if the application has draw over other apps permission or not?
        if (!Settings.canDrawOverlays(MainActivityLWP1.this)) {
            //If the draw over permission is not available open the settings screen
            //to grant the permission.
            new AlertDialog.Builder(MainActivityLWP1.this)
                    .setTitle("Screen Overlay Permission")
                    .setMessage("Give a Permission for Screen Overlay")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 2525);



                        }})
                    .setIcon(android.R.drawable.ic_dialog_alert).show();

            if (ClockSettings.getAodService(MainActivityLWP1.this) == 0) {
                aodSwitch.setChecked(true);
                ClockSettings.setAodService(MainActivityLWP1.this, 1);
                if (!isServiceRunning(ClockService1.class)) {
                    ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ClockService1.class));
                    Toast.makeText(MainActivityLWP1.this, "On AOD Service", Toast.LENGTH_SHORT).show();
                }
            } else {
                aodSwitch.setChecked(false);
                ClockSettings.setAodService(MainActivityLWP1.this, 0);
                if (isServiceRunning(ClockService1.class)) {
                    stopService(new Intent(getApplicationContext(), ClockService1.class));
                    Toast.makeText(MainActivityLWP1.this, "Stop AOD Service", Toast.LENGTH_SHORT).show();
                }
            }
        }
        else
        {
            // Same toggle as above, reached when overlay permission is already held, so no dialog
            // is shown.
            if (ClockSettings.getAodService(MainActivityLWP1.this) == 0) {
                aodSwitch.setChecked(true);
                ClockSettings.setAodService(MainActivityLWP1.this, 1);
                if (!isServiceRunning(ClockService1.class)) {
                    ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ClockService1.class));
                    Toast.makeText(MainActivityLWP1.this, "On AOD Service", Toast.LENGTH_SHORT).show();
                }
            } else {
                aodSwitch.setChecked(false);
                ClockSettings.setAodService(MainActivityLWP1.this, 0);
                if (isServiceRunning(ClockService1.class)) {
                    stopService(new Intent(getApplicationContext(), ClockService1.class));
                    Toast.makeText(MainActivityLWP1.this, "Stop AOD Service", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens the Wallpaper_Set screen with no extras; the three handlers below each open their own
     * screen the same way.
     */
    public void setClockLw(View view) {
        startActivity(new Intent(MainActivityLWP1.this, Wallpaper_Set.class));
    }

    public void setBG(View view) {
        startActivity(new Intent(MainActivityLWP1.this, WallpaperSettingActivity.class));
    }

    public void setClockDial(View view) {
        startActivity(new Intent(MainActivityLWP1.this, DialListActivity.class));

    }

    public void setSetting(View view) {
        startActivity(new Intent(MainActivityLWP1.this, SettingActivity.class));

    }
}
