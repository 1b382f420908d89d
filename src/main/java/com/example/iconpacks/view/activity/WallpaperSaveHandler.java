/*
 * Runs with the Boolean result of a storage-permission request. When the permission is granted, it
 * writes the preview's bitmap as a JPEG into an IconPacks folder under the public Pictures
 * directory, asks the media scanner to index it and shows a success or failure toast. When it is
 * refused, it shows a permission toast.
 */
package com.example.iconpacks.view.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

import kotlin.Unit;

public final class WallpaperSaveHandler extends Lambda implements Function1 {

    public final PreviewWallpaperActivity activity;
    public final Bitmap bitmap;

    public WallpaperSaveHandler(PreviewWallpaperActivity activity, Bitmap bitmap) {
        super(1);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object result) {
        boolean granted = ((Boolean) result).booleanValue();

        PreviewWallpaperActivity previewActivity = activity;

        if (granted) {

            // A millisecond timestamp as the name gives saves made at different milliseconds
            // different files instead of overwriting one.
            String fileName = System.currentTimeMillis() + ".jpg";
            String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() + "/IconPacks";
            File directory = new File(directoryPath);
            // The folder is created when missing; if mkdirs fails, nothing is written and no toast
            // appears.
            if (!directory.exists() ? directory.mkdirs() : true) {
                File outputFile = new File(directory, fileName);

                String absolutePath = outputFile.getAbsolutePath();
                boolean saved = false;

                try {
                    FileOutputStream fileOutput = new FileOutputStream(outputFile);
                    // Quality 100 is the highest JPEG quality. Write errors are printed, and then
                    // the failure toast shows instead of the saved one.
                    saved = this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput);
                    fileOutput.close();
                } catch (Exception ex) {
                    saved = false;
                    ex.printStackTrace();
                }

                if (absolutePath != null) {
                    try {
                        // Scanning lets gallery apps see the file, and its exceptions are only
                        // printed, so they do not stop the toast that follows.
                        MediaScannerConnection.scanFile(previewActivity, new String[]{absolutePath}, null, null);
                    } catch (Exception mediaException) {
                        mediaException.printStackTrace();
                    }
                }

                // saved is true only when compress reported success and no exception was thrown.
                if (saved) {
                    Toast.makeText(previewActivity, "IMAGE SAVED", Toast.LENGTH_LONG).show();
                } else {
                    ToastUtil.showToast(previewActivity, "Can't save image!");
                }
            }
        } else {
            // With the permission denied, storage is never touched.
            ToastUtil.showToast(previewActivity, "This feature requires permission \"Write Storage\"");
        }

        return Unit.INSTANCE;
    }
}
