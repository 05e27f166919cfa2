/*
 * Runs a one-shot pick without a layout. onCreate starts the camera, first asking for the camera
 * permission if needed, or the system content picker. onActivityResult takes the picture, and
 * prepare decodes, crops and scales it into a new JPEG in the cache. The activity then finishes
 * with that file's Uri or with RESULT_CANCELED. cameraFile is the only state linking the camera
 * launch to its result, so it is saved across recreation.
 */
package com.tallatec.rajagiri;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image with the camera ("image_picker_option" 0) or from the gallery (1) and returns it
 * as the Uri extra "path". With "lock_aspect_ratio" the picture is cut from its centre to
 * "aspect_ratio_x" : "aspect_ratio_Y"; with "set_bitmap_max_width_height" it is scaled down to fit
 * "max_width" x "max_height".
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * Request codes that let onActivityResult tell the camera (0) from the gallery (1); 2 marks
     * the permission request.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    /**
     * Where the camera writes; kept across a recreation while the camera app is open.
     */
    private File cameraFile;

    /**
     * Callback for showImagePickerOptions; it only relays the user's choice, and the caller starts
     * this activity itself.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * Asks camera or gallery; the caller then starts this activity with the matching option.
     */
    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {context.getString(R.string.start_take_camera_picture), context.getString(R.string.start_choose_from_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.start_set_picture))
                .setItems(options, (dialog, which) -> {
                    // Item 0 is the camera entry and any other index the gallery, matching the
                    // order of options.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance only restores the camera file, so it does not start a second camera
        // or picker while the first result is still pending.
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("camera_file");
            return;
        }
        // Any option other than 0 goes to the gallery, including a missing extra (default -1).
        if (getIntent().getIntExtra("image_picker_option", -1) == 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takeCameraImage();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else {
            chooseImageFromGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("camera_file", cameraFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // cancels.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeCameraImage();
            } else {
                cancel();
            }
        }
    }

    private void takeCameraImage() {
        try {
            // The camera writes into a cache subfolder through a FileProvider Uri; if the
            // authority has no matching provider, getUriForFile throws IllegalArgumentException,
            // which is caught and cancels.
            File dir = new File(getCacheDir(), "camera");
            dir.mkdirs();
            cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, "com.tallatec.rajagiri.provider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The read and write grants let the camera app open the content Uri that EXTRA_OUTPUT
            // names.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            cancel();
        }
    }

    private void chooseImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK cancels, such as the user backing out of the camera or
        // picker.
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        Uri source = null;
        // The camera picture is read from cameraFile, where EXTRA_OUTPUT told the camera to write;
        // the gallery's picture comes as data.getData().
        if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFile != null) {
            source = Uri.fromFile(cameraFile);
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null) {
            source = data.getData();
        }
        // A missing source and a failed prepare both end as a cancel, so callers see RESULT_OK
        // only with a usable "path".
        Uri picked = source == null ? null : prepare(source);
        if (picked == null) {
            cancel();
            return;
        }
        Intent result = new Intent();
        result.putExtra("path", picked);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Applies the callers' aspect ratio and size limits and writes the picture as a JPEG of its
     * own in the cache ("picked/"), apart from where FileUtil copies it. Null when unreadable.
     */
    private Uri prepare(Uri source) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        Intent intent = getIntent();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            int x = intent.getIntExtra("aspect_ratio_x", 1);
            int y = intent.getIntExtra("aspect_ratio_Y", 1);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Cross-multiplying compares the image's ratio with x:y without division. For example,
            // 4000x3000 at 1:1 gives 4000 > 3000, so width becomes 3000 and the crop starts 500 px
            // from the left at top 0.
            if (width * y > height * x) {
                width = height * x / y;
            } else {
                height = width * y / x;
            }
            // Math.max keeps each side at least 1 px, so createBitmap never gets a zero size.
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // A missing limit defaults to the current size, leaving that side unconstrained.
            int maxWidth = intent.getIntExtra("max_width", bitmap.getWidth());
            int maxHeight = intent.getIntExtra("max_height", bitmap.getHeight());
            // The scale is capped at 1, so pictures are only shrunk. For example, 3000x3000 with a
            // 1000x800 limit gives min(0.333, 0.267) = 0.267, which yields 800x800.
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
        }
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        // The JPEG goes into a new timestamped file under picked/ at quality 90, so the camera
        // file or gallery content is only read.
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
