/*
 * Lets the user pick a background for the clock live wallpaper from a grid of remote images, the
 * device gallery, or a solid color. A grid image is downloaded into app file storage on its first
 * tap by an AsyncTask. Grid and gallery images then go through UCrop at the stored screen aspect
 * ratio, and onActivityResult routes both the gallery pick result and the crop result. Each
 * finished background is written as a PNG under files/bg, and its path plus a change flag of 1 are
 * stored in ClockSettings. A toast then confirms it if ClockWallpaperService is already the live
 * wallpaper; otherwise the system live wallpaper chooser is opened for it. The downloadUrl and
 * downloadFile fields carry the tapped item from onItemClick to the download task.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import app.clock.ClockSettings;
import resources.ColorIds;
import resources.ViewIds;
import resources.LayoutIds;

import adapter.ImageAdapter;
import adapter.OnItemClickListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ClockWallpaperService;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;

import progress.ProgressDialog;
import world.snacks.hub.AdHelper;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Implements OnItemClickListener so that taps in the image grid adapter arrive at onItemClick with
 * the tapped position.
 */
public class WallpaperSettingActivity extends AppCompatActivity  implements OnItemClickListener {

    RecyclerView recyclerView;
    /**
     * Remote URLs for the grid, kept index-aligned with imageFiles so that one position picks both
     * the source URL and its local copy.
     */
    ArrayList<String> imagePaths;
    /**
     * Local copies of the grid images, under the same bg/bgN.png names as the URLs; a file
     * existing here means it was already downloaded.
     */
    ArrayList<File> imageFiles;
    /**
     * Request code for the gallery picker, used to tell its result apart from UCrop.REQUEST_CROP
     * in onActivityResult.
     */
    int pickRequestCode = 11;

    /**
     * Holds the URI from the most recent successful gallery pick.
     */
    public static Uri selectedUri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.initialize(this);

        setContentView(LayoutIds.wallpaperSetting);

        AdHelper.showBanner(this, findViewById(ViewIds.bannerContainer), 1);
        AdHelper.showNativeAd(this, findViewById(ViewIds.nativeContainer), 2);
        imagePaths = new ArrayList<>();
        imageFiles = new ArrayList<>();

        // Builds both lists from the stored count, so a total of 3 gives the URLs and files
        // bg0.png, bg1.png and bg2.png; a total of 0 leaves the grid empty.
        int total = ClockSettings.getTotalBg(this);
        for (int i = 0;  i < total;  i++) {
            imagePaths.add(MyApp.baseUrl + "bg/bg" + i + ".png");
            imageFiles.add(new File("/data/data/" + getPackageName() + "/files/bg/bg" + i + ".png"));
        }
        recyclerView = findViewById(ViewIds.wallpaperList);
        // Two-column grid; the adapter only receives the URL list, while imageFiles stays in this
        // activity for the tap handler.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final ImageAdapter adapter = new ImageAdapter(this, imagePaths);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        // Opens the gallery with ACTION_PICK filtered to images; the chosen URI comes back to
        // onActivityResult under pickRequestCode and goes straight to cropping.
        findViewById(ViewIds.galleryButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);

                startActivityForResult(intent, pickRequestCode);
            }
        });

        findViewById(ViewIds.colorButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ColorPickerDialogBuilder.with(WallpaperSettingActivity.this)
                        .setTitle("Choose color")
                        .initialColor(ClockSettings.getBgColor(WallpaperSettingActivity.this))
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // Live selection changes are ignored; only the color passed to the
                            // positive button is applied.
                            public void onColorSelected(int selectedColor) {
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
                                // Creates a bitmap at the stored wallpaper width and height and
                                // fills it entirely with the chosen color, so the background needs
                                // no cropping.
                                Bitmap image = Bitmap.createBitmap(ClockSettings.getWidth(WallpaperSettingActivity.this), ClockSettings.getHeight(WallpaperSettingActivity.this), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(image);

                                canvas.drawColor(selectedColor);
                                canvas.save();

                                // Always the same file name, so each new color overwrites the
                                // previous color background.
                                File bgFile = new File("/data/data/" + getPackageName() + "/files/bg/" + "bg_color.png");
                                try {
                                    FileOutputStream out = new FileOutputStream(bgFile);
                                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    out.flush();
                                    out.close();
                                    // The path is stored before the change flag is set to 1, and
                                    // both are written only after the PNG has been fully written
                                    // and closed.
                                    ClockSettings.setBgPath(WallpaperSettingActivity.this, bgFile);
                                    ClockSettings.setChangeBg(WallpaperSettingActivity.this, 1);

                                    WallpaperManager wallpaperManager = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
                                    WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                                    // The active wallpaper is compared by component with
                                    // ClockWallpaperService; a null WallpaperInfo means a static
                                    // wallpaper is active, which also leads to the chooser.
                                    if (wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(WallpaperSettingActivity.this, ClockWallpaperService.class))) {
                                        Toast.makeText(WallpaperSettingActivity.this, "Successfully Apply Bcackround", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Opens the system live wallpaper chooser with
                                        // ClockWallpaperService preselected, built from the
                                        // class's package and canonical names.
                                        Intent intent1 = new Intent();
                                        intent1.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                        String packageName = ClockWallpaperService.class.getPackage().getName();
                                        String canonicalName = ClockWallpaperService.class.getCanonicalName();
                                        intent1.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, canonicalName));
                                        startActivityForResult(intent1, 0);
                                    }
                                } catch (Exception e) {
                                    // Any failure while writing or applying, such as a missing
                                    // files/bg directory, ends here with only an "error" toast,
                                    // and the settings are left unchanged.
                                    e.printStackTrace();
                                    Toast.makeText(WallpaperSettingActivity.this, "error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onItemClick(View view, int position) {
        // A grid image already stored locally goes straight to cropping; for example, tapping
        // position 2 crops bg2.png if that file exists.
        if (imageFiles.get(position).exists())
            startCrop(Uri.fromFile(imageFiles.get(position)));
        else {
            // Otherwise the URL and target file are stored in fields, because the download task
            // reads downloadFile rather than taking it as a parameter.
            downloadUrl = imagePaths.get(position);
            downloadFile = imageFiles.get(position);
            new DownloadWallpaperTask().execute(downloadUrl);
        }
    }






    private void startCrop(Uri uri) {
        String destinationFileName = "crop" + ".jpg";

        // The crop output is always cacheDir/crop.jpg, so each crop replaces the previous one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));


        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(ColorIds.toolbar));
        options.setToolbarWidgetColor(getResources().getColor(ColorIds.toolbarWidget));
        options.setStatusBarColor(getResources().getColor(ColorIds.toolbar));
        options.setActiveWidgetColor(getResources().getColor(ColorIds.activeWidget));

        options.setToolbarTitle("Crop");

        uCrop = uCrop.withOptions(options);


        // Locks the crop to the stored width:height ratio; for example, 1080 by 1920 gives a 9:16
        // frame.
        uCrop.withAspectRatio(ClockSettings.getWidth(this), ClockSettings.getHeight(this));

        // UCrop reports back through onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful gallery pick with data is cropped right away; a RESULT_OK without data
        // shows a toast and closes this activity.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                selectedUri = data.getData();
                startCrop(data.getData());
                return;
            }
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
            finish();
            return;
        } else {

            // Crop results are handled only in this branch, so a cancelled or failed crop never
            // reaches saveCroppedResult.
            if (UCrop.REQUEST_CROP == requestCode) {
                Log.e("crop", "if");
                // Any other crop result, such as a cancel, opens MainActivityLWP.
                if (resultCode == RESULT_OK) {
                    Log.e("crop1", "if");
                    saveCroppedResult(data);
                    return;
                } else {
                    startActivity(new Intent(this, MainActivityLWP.class));
                }
            }
            // This check runs after the crop branch, so a crop error first opens MainActivityLWP
            // and then also shows the error toast.
            if (UCrop.RESULT_ERROR == resultCode) {
                handleCropError(data);
            }
        }
    }

    private void saveCroppedResult(Intent intent) {
        // A null output URI means UCrop returned no image, which is reported as "Failed To Crop".
        final Uri resultUri = UCrop.getOutput(intent);
        if (resultUri != null) {

            Log.e("resultUri", "" + resultUri);
            Bitmap image;
            File bgFile;
            try {
                // Loads the cropped JPEG as a bitmap; if it cannot be read, the method returns
                // silently without changing settings.
                image = MediaStore.Images.Media.getBitmap(getContentResolver(),
                        resultUri);
                // Gallery and grid crops share this one file name, so either kind replaces the
                // previous cropped background.
                bgFile = new File("/data/data/" + getPackageName() + "/files/bg/" + "bg_gallary.png");
            } catch (IOException e) {
                return;
            }
            try {
                FileOutputStream out = new FileOutputStream(bgFile);
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                ClockSettings.setBgPath(this, bgFile);
                ClockSettings.setChangeBg(this, 1);

                // This is the same apply-or-open-chooser step as in the color path, run after the
                // PNG is saved and the settings are written.
                WallpaperManager wallpaperManager = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                if (wallpaperInfo != null &&
                        wallpaperInfo.getComponent().equals(
                                new ComponentName(this, ClockWallpaperService.class))) {
                    Toast.makeText(this, "Successfully Apply Bcackround", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent1 = new Intent();
                    intent1.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

                    String packageName = ClockWallpaperService.class.getPackage().getName();
                    String canonicalName = ClockWallpaperService.class.getCanonicalName();

                    intent1.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(packageName, canonicalName));

                    startActivityForResult(intent1, 0);
                }

            } catch (Exception e) {
                // Write or apply failures are only logged here; unlike the color path, no toast is
                // shown.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Failed To Crop", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(Intent intent) {
        // Shows the message of the Throwable that UCrop attached to the result, or a fixed text if
        // none was attached.
        final Throwable cropError = UCrop.getError(intent);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "unexpected_error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set by onItemClick just before the task runs; read by the task both in the background and on
     * the main thread.
     */
    File downloadFile;
    String downloadUrl;

    class DownloadWallpaperTask extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog.ProgressDialogBuilder(WallpaperSettingActivity.this)
                    .setMode(100)
                    .setThemeColor(Color.WHITE)
                    .setText("Download Data")
                    .setSecondaryColor(Color.DKGRAY).build();
            // Shown before the background work starts, and dismissed in onDownloadFinished whether
            // the download succeeded or failed.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            return download(params);
        }

        protected String download(String... params) {
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The Content-Length from this first connection is used only to scale progress;
                // the bytes are read from a second stream opened by url.openStream.
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(downloadFile);

                // Copies in 1024-byte chunks through the 8192-byte buffered stream until read
                // returns -1.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                // Returning the path signals success; any exception leads to a null return, which
                // onDownloadFinished treats as failure.
                return downloadFile.getPath();

            } catch (Exception e) {
                // A partial file would pass for a downloaded one on the next tap.
                downloadFile.delete();
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            onDownloadProgress(values);
        }

        protected void onDownloadProgress(String... values) {
        }

        @Override
        protected void onPostExecute(String o) {
            onDownloadFinished(o);
        }

        /**
         * Runs on the main thread. result is the downloaded file's path, or null when the download
         * failed, which is shown instead of a crop.
         */
        protected void onDownloadFinished(String result) {
            progressDialog.dismiss();
            if (result == null) {
                Toast.makeText(WallpaperSettingActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }


            Log.e("download_File", "" + downloadFile);

            // Crops from the downloadFile field, which is the same file whose path was returned as
            // result.
            Uri uri = Uri.fromFile(downloadFile);
            startCrop(uri);
        }
    }
}
