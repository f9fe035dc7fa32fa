/*
 * Lets the user pick a clock dial image and apply it to the ClockWallpaperService live wallpaper.
 * A dial can come from a grid of files unpacked from a downloaded archive, from a gallery photo,
 * or from a solid colour. A gallery photo goes through a UCrop square crop and is masked by one of
 * twelve shape files. The colour is masked by dial0.png. All three paths write through
 * ClockSettings, then either confirm with a toast or open the system live wallpaper chooser. The
 * dial folder under the app's private files directory is shared by every step, and the archive's
 * presence there decides whether onCreate lists dials or downloads them first.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import adapter.DialAdapter;
import adapter.OnItemClickListener;
import app.clock.ClockSettings;
import app.config.AppColors;
import app.config.Layouts;
import app.config.ViewIds;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import progress.ProgressDialog;
import world.snacks.hub.AdHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ClockWallpaperService;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;

public class CDialSettingActivity  extends AppCompatActivity implements OnItemClickListener {
    /**
     * Backs the DialAdapter grid; filled either in onCreate or after a successful download, and
     * indexed by the adapter position passed to onItemClick.
     */
    ArrayList<File> dialFiles;
    RecyclerView recyclerView;
    /**
     * Request code for the gallery pick; onActivityResult compares it with this.requestCode
     * because its own parameter shadows the field.
     */
    int requestCode = 11;
    /**
     * Target path of the archive download; set in onCreate just before DownloadTask starts and
     * also deleted by the task when the download throws.
     */
    String downloadPath;
    /**
     * Holds the Uri of the last image picked from the gallery, stored before cropping starts.
     */
    public static Uri selectedUri;

    /**
     * Shows UCrop's error message as a long toast when the crop result carries one, otherwise a
     * short generic toast.
     */
    private void showCropError(Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            Toast.makeText(CDialSettingActivity.this,cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(CDialSettingActivity.this,"unexpected_error", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Masks the cropped photo with shape number postion, writes it as dialgallary.png, stores that
     * path as the dial and then applies the wallpaper. Runs when a shape is tapped in the dialog
     * built in onActivityResult, which previews the same masks through getDialBitmap.
     */
    private void saveCroppedDial(Intent data,int postion) {
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {

            Log.e("resultUri", ""+resultUri);
            Bitmap img = null;
            try {

                img = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                img = scaleBitmap(img, 512, 512);
                // Index 0 selects dial0.png, 1 selects radial.png, and 2 to 11 select shap1.png to
                // shap10.png. Any other index keeps the dial0.png default.
                File maskFile = new File("/data/data/" + getPackageName() + "/files/dial/dial0.png");
                if (postion == 0) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/dial0.png");
                } else if (postion == 1) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/radial.png");
                } else if (postion == 2) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap1.png");
                } else if (postion == 3) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap2.png");
                } else if (postion == 4) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap3.png");
                } else if (postion == 5) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap4.png");
                } else if (postion == 6) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap5.png");
                } else if (postion == 7) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap6.png");
                } else if (postion == 8) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap7.png");
                } else if (postion == 9) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap8.png");
                } else if (postion == 10) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap9.png");
                } else if (postion == 11) {
                    maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap10.png");
                }
                // The mask is drawn at its own size at the origin; only its alpha channel matters
                // to the DST_IN step below.
                Bitmap maskBitmap = BitmapFactory.decodeFile(maskFile.getPath());
                // A white 512x512 canvas; the composite is drawn onto it, but bgimag is later
                // reassigned to the overlay, so the white fill does not reach the saved file.
                Bitmap bgimag = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bgimag);
                canvas.drawColor(Color.WHITE);
                canvas.save();


                //create output bitmap
                Bitmap bmOverlay = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
                //draw image to mask
                Canvas tempCanvas = new Canvas(bmOverlay);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                //apply DstIn
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                //draw source image
                tempCanvas.drawBitmap(img, 0, 0, null);
                //draw mask image
                tempCanvas.drawBitmap(maskBitmap, 0, 0, paint);
                // Clearing the transfer mode restores normal source-over drawing for any later use
                // of this paint.
                paint.setXfermode(null);

                // With DST_IN each photo pixel keeps its colour and has its alpha scaled by the
                // mask alpha. A mask pixel of alpha 0 leaves a transparent hole, and alpha 255
                // leaves the photo unchanged.
                canvas.drawBitmap(bmOverlay,0,0,new Paint());
                // From here the saved image is the masked overlay, so the area outside the shape
                // stays transparent in the PNG.
                bgimag = bmOverlay;

                // A fixed name, so each gallery dial replaces the last one. It starts with 'd', so
                // the 'c' filter in onCreate does not list it in the grid.
                File finalEffectfile = new File("/data/data/" + getPackageName() + "/files/dial/dialgallary.png");


                try {
                    // PNG keeps the alpha channel produced by the mask; the quality argument 100
                    // has no effect on PNG.
                    FileOutputStream out = new FileOutputStream(finalEffectfile);
                    bgimag.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    // The path is saved first, then the change flag is set to 1, so whatever reads
                    // the flag finds the new path already stored.
                    ClockSettings.setDialPath(CDialSettingActivity.this,finalEffectfile);
                    ClockSettings.setChangeBg(CDialSettingActivity.this,1);
                    // If the active live wallpaper is already ClockWallpaperService, a toast is
                    // enough; otherwise the chooser below is opened with this service preselected.
                    WallpaperInfo wallpaperInfo = ((WallpaperManager)getSystemService(WALLPAPER_SERVICE)).getWallpaperInfo();
                    if (wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(CDialSettingActivity.this, ClockWallpaperService.class))) {
                        Toast.makeText(CDialSettingActivity.this, "Successfully Apply Dail", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent();
                        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        String packageName = ClockWallpaperService.class.getPackage().getName();
                        String className = ClockWallpaperService.class.getCanonicalName();
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
                        // Request code 0 matches neither the gallery code 11 nor, in this
                        // activity, any handling of its own, so the chooser's result is ignored.
                        startActivityForResult(intent, 0);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }


            } catch (IOException e) {
                // the cropped image could not be read, nothing is saved
            }

        } else {
            Toast.makeText(CDialSettingActivity.this, "Failed To Crop", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens UCrop on the picked image; its result returns to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        String destinationFileName = "crop";

        destinationFileName += ".jpg";
        // The crop is written to crop.jpg in the cache directory, overwriting any earlier crop.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(AppColors.toolbarColor));
        options.setToolbarWidgetColor(getResources().getColor(AppColors.toolbarWidgetColor));
        options.setStatusBarColor(getResources().getColor(AppColors.toolbarColor));
        options.setActiveWidgetColor(getResources().getColor(AppColors.activeWidgetColor));
        options.setToolbarTitle("Crop");
        uCrop.withOptions(options);
        // A 512:512 ratio is a 1:1 square, which fits the later stretch to 512x512 in scaleBitmap
        // without distortion.
        uCrop.withAspectRatio(512.0f, 512.0f);

        uCrop.start(CDialSettingActivity.this);
    }


    /**
     * Applies the tapped grid file directly as the dial, with the same path-then-flag order and
     * the same wallpaper check as saveCroppedDial.
     */
    @Override
    public void onItemClick(View view, int position) {
        ClockSettings.setDialPath(CDialSettingActivity.this,dialFiles.get(position));
        ClockSettings.setChangeBg(CDialSettingActivity.this,1);

        WallpaperInfo wallpaperInfo = ((WallpaperManager)getSystemService(WALLPAPER_SERVICE)).getWallpaperInfo();
        if (wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(this, ClockWallpaperService.class))) {
            Toast.makeText(CDialSettingActivity.this, "Successfully Apply Dial", Toast.LENGTH_SHORT).show();
        }else {


            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            String packageName = ClockWallpaperService.class.getPackage().getName();
            String className = ClockWallpaperService.class.getCanonicalName();
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
            startActivityForResult(intent, 0);


        }


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The field (11) is compared with the incoming code; the gallery result also needs
        // RESULT_OK before it is used.
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            if (intent != null) {
                // The picked Uri is kept in the static field and is also passed straight to the
                // cropper.
                selectedUri = intent.getData();
                startCrop(intent.getData());


            } else {
                Toast.makeText(CDialSettingActivity.this, "error", Toast.LENGTH_LONG).show();
                // A gallery result with RESULT_OK but no data shows a toast and closes the
                // activity.
                finish();
            }
        } else if (UCrop.REQUEST_CROP == requestCode) {
            Log.e("crop", "if");
            if (resultCode == RESULT_OK) {

                Log.e("crop1", "if");
                // The dialog cannot be cancelled, so it closes only when one of the twelve shapes
                // is tapped.
                final Dialog g = new Dialog(CDialSettingActivity.this);
                g.requestWindowFeature(Window.FEATURE_NO_TITLE);
                g.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                g.setCancelable(false);
                g.setContentView(Layouts.dialogDialShapes);

                // The twelve views map in order to shape indexes 0 to 11, the same indexes
                // getDialBitmap and saveCroppedDial use to choose a mask file.
                ImageView dialView1 = g.findViewById(ViewIds.dialShape0);
                ImageView dialView2 = g.findViewById(ViewIds.dialShape1);
                ImageView dialView3 = g.findViewById(ViewIds.dialShape2);
                ImageView dialView4 = g.findViewById(ViewIds.dialShape3);
                ImageView dialView5 = g.findViewById(ViewIds.dialShape4);
                ImageView dialView6 = g.findViewById(ViewIds.dialShape5);
                ImageView dialView7 = g.findViewById(ViewIds.dialShape6);
                ImageView dialView8 = g.findViewById(ViewIds.dialShape7);
                ImageView dialView9 = g.findViewById(ViewIds.dialShape8);
                ImageView dialView10 = g.findViewById(ViewIds.dialShape9);
                ImageView dialView11 = g.findViewById(ViewIds.dialShape10);
                ImageView dialView12 = g.findViewById(ViewIds.dialShape11);


                // Each preview decodes and scales the cropped image again, so twelve decodes
                // happen before the dialog shows. A null return leaves that view with its layout
                // image.
                Bitmap dial1Bitmap = getDialBitmap(intent,0);
                if(dial1Bitmap != null)
                dialView1.setImageBitmap(dial1Bitmap);
                Bitmap dial2Bitmap = getDialBitmap(intent,1);
                if(dial2Bitmap != null)
                dialView2.setImageBitmap(dial2Bitmap);
                Bitmap dial3Bitmap = getDialBitmap(intent,2);
                if(dial3Bitmap != null)
                dialView3.setImageBitmap(dial3Bitmap);
                Bitmap dial4Bitmap = getDialBitmap(intent,3);
                if(dial4Bitmap != null)
                dialView4.setImageBitmap(dial4Bitmap);
                Bitmap dial5Bitmap = getDialBitmap(intent,4);
                if(dial5Bitmap != null)
                dialView5.setImageBitmap(dial5Bitmap);
                Bitmap dial6Bitmap = getDialBitmap(intent,5);
                if(dial6Bitmap != null)
                dialView6.setImageBitmap(dial6Bitmap);
                Bitmap dial7Bitmap = getDialBitmap(intent,6);
                if(dial7Bitmap != null)
                dialView7.setImageBitmap(dial7Bitmap);
                Bitmap dial8Bitmap = getDialBitmap(intent,7);
                if(dial8Bitmap != null)
                dialView8.setImageBitmap(dial8Bitmap);
                Bitmap dial9Bitmap = getDialBitmap(intent,8);
                if(dial9Bitmap != null)
                dialView9.setImageBitmap(dial9Bitmap);
                Bitmap dial10Bitmap = getDialBitmap(intent,9);
                if(dial10Bitmap != null)
                dialView10.setImageBitmap(dial10Bitmap);
                Bitmap dial11Bitmap = getDialBitmap(intent,10);
                if(dial11Bitmap != null)
                dialView11.setImageBitmap(dial11Bitmap);
                Bitmap dial12Bitmap = getDialBitmap(intent,11);
                if(dial12Bitmap != null)
                dialView12.setImageBitmap(dial12Bitmap);


                // Each listener captures the crop result intent, so the later save re-reads the
                // same cropped file UCrop wrote.
                dialView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,0);

                        g.dismiss();

                    }
                });

                dialView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,1);

                        g.dismiss();

                    }
                });
                dialView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,2);

                        g.dismiss();

                    }
                });

                dialView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,3);

                        g.dismiss();

                    }
                });

                dialView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,4);

                        g.dismiss();

                    }
                });

                dialView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,5);

                        g.dismiss();

                    }
                });

                dialView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,6);

                        g.dismiss();

                    }
                });

                dialView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,7);

                        g.dismiss();

                    }
                });

                dialView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,8);

                        g.dismiss();

                    }
                });

                dialView10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,9);

                        g.dismiss();

                    }
                });


                dialView11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,10);

                        g.dismiss();

                    }
                });


                dialView12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveCroppedDial(intent,11);

                        g.dismiss();

                    }
                });



                g.show();


            } else {
                // On cancel or error the main screen is started; on UCrop.RESULT_ERROR the error
                // toast is shown as well. This activity is not finished here.
                startActivity(new Intent(this,MainActivityLWP.class));
                if (UCrop.RESULT_ERROR == resultCode) {
                    showCropError(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ads are initialised before the layout is set, and the banner and native containers are
        // filled right after it.
        AdHelper.initialize(this);

        setContentView(Layouts.activityCDialSetting);
        AdHelper.showBanner(CDialSettingActivity.this,findViewById(ViewIds.bannerContainer),1);
        AdHelper.showNativeAd(CDialSettingActivity.this,findViewById(ViewIds.nativeAdContainer),2);


        dialFiles = new ArrayList<File>();
        // Creates the dial folder, if needed, before it is listed or any download is written into
        // it.
        File f = new File("/data/data/"+getPackageName()+"/files/dial");
        f.mkdirs();
        recyclerView = findViewById(ViewIds.dialList);
        // The dial grid has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        f = new File("/data/data/"+getPackageName()+"/files/dial/cdial.zip");
        // The archive's presence means an earlier download was extracted, because a failed
        // extraction deletes it. In that case the folder is listed at once.
        if(f.exists()){
            File directory = new File("/data/data/"+getPackageName()+"/files/dial/");
            File[] files = directory.listFiles();
            for (File file : files) {
                String filename = file.getPath();
                filename = filename.substring(filename.lastIndexOf("/") + 1);
               // Only names starting with 'c' are grid dials, apart from the archive itself. For
               // example cdialcolor.png is listed, while cdial.zip, dial0.png and shap3.png are
               // not.
               if(filename.charAt(0) == 'c'){
                   if(!"cdial.zip".equals(filename)){
                       dialFiles.add(file);
                   }
               }
            }
            // The adapter reports taps back to onItemClick in this activity.
            DialAdapter dialAdapter = new DialAdapter(CDialSettingActivity.this,dialFiles);
            recyclerView.setAdapter(dialAdapter);
            dialAdapter.setOnItemClickListener(this);
        }else{
            downloadPath = "/data/data/"+getPackageName()+"/files/dial/cdial.zip";
            // Without the archive, the dials are fetched and extracted in the background, and the
            // grid is built in onDownloadResult.
            new DownloadTask().execute(MyApp.dialArchiveUrl);
        }




        findViewById(ViewIds.galleryButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a gallery picker for any image type; the result arrives under requestCode
                // 11.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, requestCode);
            }
        });


        findViewById(ViewIds.colorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker starts from the colour ClockSettings returns for the background.
                int selectedColor = ClockSettings.getBgColor(CDialSettingActivity.this);
                //color picker dialog
                ColorPickerDialogBuilder
                        .with(CDialSettingActivity.this)
                        .setTitle("Choose color")
                        .initialColor(selectedColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int color) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int color, Integer[] allColors) {
                                // Fills a 512x512 bitmap with the chosen colour, then masks it
                                // with dial0.png only, as in the DST_IN step of saveCroppedDial.
                                Bitmap bgimag = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bgimag);
                                canvas.drawColor(color);
                                canvas.save();
                                File maskFile = new File("/data/data/" + getPackageName() + "/files/dial/dial0.png");
                                Bitmap maskBitmap = BitmapFactory.decodeFile(maskFile.getPath());
                                Bitmap bmOverlay = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
                                //draw image to mask
                                Canvas tempCanvas = new Canvas(bmOverlay);
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                //apply DstIn
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                //draw source image
                                tempCanvas.drawBitmap(bgimag, 0, 0, null);
                                //draw mask image
                                tempCanvas.drawBitmap(maskBitmap, 0, 0, paint);
                                paint.setXfermode(null);

                                canvas.drawBitmap(bmOverlay,0,0,new Paint());
                                // As in saveCroppedDial, the masked overlay, not the filled
                                // canvas, is what gets written.
                                bgimag = bmOverlay;

                                // The name starts with 'c', so this colour dial also appears in
                                // the grid the next time onCreate lists the folder.
                                File finalEffectfile = new File("/data/data/" + getPackageName() + "/files/dial/cdialcolor.png");
                                FileOutputStream out;
                                try {
                                    out = new FileOutputStream(finalEffectfile);
                                    bgimag.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    out.flush();
                                    out.close();


                                    try {
                                        // The inner try covers applying the dial. The outer one
                                        // covers writing the PNG; if that fails the path is not
                                        // stored.
                                        ClockSettings.setDialPath(CDialSettingActivity.this,finalEffectfile);
                                        ClockSettings.setChangeBg(CDialSettingActivity.this,1);
                                        WallpaperInfo wallpaperInfo = ((WallpaperManager)getSystemService(WALLPAPER_SERVICE)).getWallpaperInfo();
                                        if (wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(CDialSettingActivity.this, ClockWallpaperService.class))) {
                                            Toast.makeText(CDialSettingActivity.this, "Successfully Apply Dial", Toast.LENGTH_SHORT).show();
                                        }else {
                                            Intent intent = new Intent();
                                            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                            String packageName = ClockWallpaperService.class.getPackage().getName();
                                            String className = ClockWallpaperService.class.getCanonicalName();
                                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
                                            startActivityForResult(intent, 0);
                                        }

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .build()
                        .show();
            }
        });


    }

    /**
     * Downloads the dial archive to downloadPath, checks and extracts it in the background, and
     * then fills the grid on the main thread. A progress dialog is shown from onPreExecute until
     * onDownloadResult.
     */
    private  class DownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Built in onPreExecute and dismissed in both branches of onDownloadResult.
         */
        ProgressDialog progressDialog ;
        /**
         * Returns "yes" only when the download, the entry check and the extraction all succeed,
         * and "no" otherwise.
         */
        protected String downloadFile(String... params) {

            try {

                URL url = new URL(params[0]);

                // The connection is opened here only to read the content length. The body is read
                // through a second stream from url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output   = new FileOutputStream(downloadPath);

                byte data[] = new byte[1024];
                long total = 0;
                int count = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;

                    // Percent of the declared length so far. For example, 512 bytes read of 2048
                    // publishes 512 * 100 / 2048 = 25. The long total keeps total * 100 from
                    // overflowing an int on large files.
                    publishProgress((int)(total * 100 / fileLength));
                    output.write(data, 0, count);

                }


                output.flush();
                output.close();
                input.close();

                try{
                    // Every entry path is checked before zip4j extracts anything, so an archive
                    // with an escaping entry is rejected before any file is written.
                    checkZipEntries("/data/data/"+getPackageName()+"/files/dial/cdial.zip", "/data/data/"+getPackageName()+"/files/dial/");
                    net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("/data/data/"+getPackageName()+"/files/dial/cdial.zip");
                    zipFile.extractAll("/data/data/"+getPackageName()+"/files/dial/");
                    return "yes";
                } catch (IOException e) {
                    e.printStackTrace();


                    // A rejected or unreadable archive is removed, so onCreate will download again
                    // instead of treating the folder as ready.
                    File f = new File("/data/data/"+getPackageName()+"/files/dial/cdial.zip");
                    if(f.exists()){
                        f = new File("/data/data/"+getPackageName()+"/files/dial/cdial.zip");
                        f.delete();
                    }

                    Log.e("ffffff",""+e.getMessage());
                    return "no";
                }


            } catch (Exception e) {
                // A partial archive would pass for a downloaded one on the next start.
                new File(downloadPath).delete();
                Log.e("ffffffjjjjj",""+e.getMessage());
                return "no";
            }
        }

        /**
         * Runs on the main thread. The list filter is the same as in onCreate, and on "no" the
         * activity closes after the dialog is dismissed.
         */
        protected void onDownloadResult(String result) {
            super.onPostExecute(result);

            if(result.equals("yes")){
                File directory = new File("/data/data/"+getPackageName()+"/files/dial/");
                File[] files = directory.listFiles();
                for (File file : files) {
                    String filename = file.getPath();
                    filename = filename.substring(filename.lastIndexOf("/") + 1);
                    if(filename.charAt(0) == 'c'){
                        if(!"cdial.zip".equals(filename)){
                            dialFiles.add(file);
                        }
                    }
                }
                DialAdapter dialAdapter = new DialAdapter(CDialSettingActivity.this,dialFiles);
                recyclerView.setAdapter(dialAdapter);
                dialAdapter.setOnItemClickListener(CDialSettingActivity.this);

                progressDialog.dismiss();

            }else{

                progressDialog.dismiss();

                finish();
            }


        }

        @Override
        protected String doInBackground(String... strings) {
            return downloadFile(strings);
        }


        @Override
        protected void onPostExecute(String result) {
            onDownloadResult(result);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Mode 100 and the colours configure the library ProgressDialog; the dialog appears
            // before doInBackground starts.
            progressDialog = new ProgressDialog.ProgressDialogBuilder(CDialSettingActivity.this)
                    .setMode(100)
                    .setThemeColor(Color.WHITE)
                    .setText("Download Data")
                    .setSecondaryColor(Color.DKGRAY)
                    .build();
            progressDialog.show();

        }


    }
    /**
     * Builds one shape preview from the cropped image, with the same mask selection and DST_IN
     * composite as saveCroppedDial, without saving anything. Returns null when the image cannot be
     * read.
     */
    Bitmap getDialBitmap(Intent data,int postion) {
        final Uri resultUri = UCrop.getOutput(data);
        try {
            Bitmap img = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            img = scaleBitmap(img, 512, 512);
            // The mask mapping is the same as in saveCroppedDial: 0 is dial0, 1 is radial, and 2
            // to 11 are shap1 to shap10.
            File maskFile = new File("/data/data/" + getPackageName() + "/files/dial/dial0.png");
            if (postion == 0) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/dial0.png");
            } else if (postion == 1) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/radial.png");
            } else if (postion == 2) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap1.png");
            } else if (postion == 3) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap2.png");
            } else if (postion == 4) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap3.png");
            } else if (postion == 5) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap4.png");
            } else if (postion == 6) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap5.png");
            } else if (postion == 7) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap6.png");
            } else if (postion == 8) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap7.png");
            } else if (postion == 9) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap8.png");
            } else if (postion == 10) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap9.png");
            } else if (postion == 11) {
                maskFile = new File("/data/data/" + getPackageName() + "/files/dial/shap10.png");
            }
            Bitmap maskBitmap = BitmapFactory.decodeFile(maskFile.getPath());
            Bitmap bgimag = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bgimag);
            canvas.drawColor(Color.WHITE);
            canvas.save();


            //create output bitmap
            Bitmap bmOverlay = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
            //draw image to mask
            Canvas tempCanvas = new Canvas(bmOverlay);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //apply DstIn
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            //draw source image
            tempCanvas.drawBitmap(img, 0, 0, null);
            //draw mask image
            tempCanvas.drawBitmap(maskBitmap, 0, 0, paint);
            paint.setXfermode(null);

            canvas.drawBitmap(bmOverlay,0,0,new Paint());
            // The masked overlay is returned; the white canvas above is not part of the result.
            return  bmOverlay;

        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws IOException when any entry's canonical path falls outside destDir, for example an
     * entry named "../x" resolving above the dial folder. An entry equal to the folder itself is
     * allowed.
     */
    private static void checkZipEntries(String zipPath, String destDir) throws IOException {
        File base = new File(destDir).getCanonicalFile();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Canonical paths resolve ".." segments and symbolic links, so the comparison is
                // made on real locations rather than on the raw entry name.
                File target = new File(base, entry.getName()).getCanonicalFile();
                // The separator is appended so that a sibling such as a folder named "dialx" does
                // not pass as being inside "dial" by string prefix alone.
                if (!target.equals(base) && !target.getPath().startsWith(base.getPath() + File.separator)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
            }
        }
    }

    /**
     * Scales to exactly newWidth x newHeight, ignoring the aspect ratio: 1024x768 gives factors
     * 0.5 and about 0.667. The input bitmap is recycled, so callers must not use it afterwards,
     * unless it is what comes back (an immutable bitmap already at the new size).
     */
    public Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // The float cast avoids integer division: 512 / 1024 would give 0, while 512f / 1024 gives
        // 0.5.
        float scaleWidth = ((float)newWidth) / width;
        float scaleHeight = ((float)newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        if (resizedBitmap != bm) bm.recycle();

        return resizedBitmap;
    }
}
