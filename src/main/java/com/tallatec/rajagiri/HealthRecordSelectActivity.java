/*
 * Lets the user pick a health record type from a server-provided list, then attach a camera photo,
 * gallery image or PDF and upload it with patient and organisation ids. onCreate reads the token,
 * user and patient ids from the "Registration" preferences and fetches the types. Tapping a row
 * sets recordTypeId, which the submit button requires before it opens the source dialog. The
 * dialog's choice sets type and starts an activity for result; onActivityResult fills createdFile
 * or pdfFile and calls uploadMethode, which rewrites images smaller and upright before sending a
 * multipart request. A successful upload returns RESULT_OK to the caller and closes the screen.
 */
package com.tallatec.rajagiri;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.TypeMode;
import com.tallatec.rajagiri.Retrofit.Response.HealthtypeResponse;
import com.tallatec.rajagiri.Retrofit.Response.UploadHealthCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthRecordSelectActivity extends AppCompatActivity {

    /**
     * Each fetch or upload creates a new spinner and stores it here, so the callbacks dismiss the
     * most recently created one.
     */
    private KProgressHUD Kprogress;

    SharedPreferences sharedPreferences;
    String token;
    /**
     * checkupId is set only when the intent carries a patient id other than "0". recordTypeId
     * stays null until a list row is tapped.
     */
    String userId, patientId , recordTypeId, checkupId;

    @BindView(R.id.recyclerView_healthrec_type)
    RecyclerView recyclerView;
    private HealthTypeAdapter typeAdapter;
    @BindView(R.id.rec_empty)
    LinearLayout rec_empty;


    /**
     * Used as EXTRA_OUTPUT for the camera and holds the picked uri for gallery picks; the upload
     * reads createdFile, not this uri.
     */
    private Uri imgUri = null;
    /**
     * The image that uploadMethode sends: an empty file made before a camera capture, or the file
     * obtained from a gallery pick.
     */
    private File createdFile = null;
    /**
     * onActivityResult tells the three sources apart by these codes; a camera result falls through
     * to its default branch.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int IMG_REQUEST = 777;
    private static final int FILE_REQUEST_CODE = 888;
    /**
     * Set to "image" or "pdf" when a dialog button is tapped. uploadMethode treats any value other
     * than "pdf", including this initial empty string, as an image.
     */
    private String type = "";
    private File pdfFile = null;


    /**
     * Below API 23 this returns a plain file uri; newer versions get a content uri from the
     * FileProvider authority instead. Any exception while creating or wrapping the file is printed
     * and yields null.
     */
    private Uri getOutputFileUri() {
        Uri outputFileUri = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                outputFileUri = Uri.fromFile(getOutputMediaFile());
            } else {
                outputFileUri = FileProvider.getUriForFile(this, "com.tallatec.rajagiri.provider", getOutputMediaFile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputFileUri;
    }

    /**
     * Creates a new empty .png in the app's external Pictures directory with a timestamped prefix;
     * createTempFile adds its own unique part, so two captures in the same second still get
     * separate files. It also stores the file in createdFile, which the camera path depends on. On
     * any failure it returns null and createdFile stays null.
     */
    private File getOutputMediaFile() {
        try {
            createdFile = null;
            String imageName = "TallaTec" + new SimpleDateFormat("yyyy MM dd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
            File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // mkdir creates only the final directory, not missing parents.
            if (!storageDir.exists()) {
                storageDir.mkdir();
            }
            try {
                createdFile = File.createTempFile(imageName, ".png", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createdFile;
    }

    /**
     * Shows a borderless dialog whose camera, gallery and PDF buttons each record type, start the
     * matching activity for result and dismiss the dialog. It is only reached after a record type
     * is selected.
     */
    private void optionHealthDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_healthrecord_type_popup);
        dialog.setCanceledOnTouchOutside(true);

        Button camera = (Button) dialog.findViewById(R.id.camera_button);
        Button gallery = (Button) dialog.findViewById(R.id.gallery_button);
        Button pdf = (Button) dialog.findViewById(R.id.pdf_format);
        Button cancel = (Button) dialog.findViewById(R.id.cancel_button_option);


        camera.setOnClickListener(v -> {
            try {
                type = "image";
                Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // Creates the empty file that the camera writes into and records it in
                    // createdFile for the later upload.
                    imgUri = getOutputFileUri();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                startActivityForResult(pictureIntent, CAMERA_REQUEST);
            } catch (Exception e) {
                Toast.makeText(HealthRecordSelectActivity.this, "Failed to initialize storage.", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });

        gallery.setOnClickListener(v -> {
            try {
                type = "image";
                Intent intent = new Intent();
                intent.setType("image/*");
                // Only getData() is read in onActivityResult, so one image per pick is expected.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), IMG_REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        pdf.setOnClickListener(v -> {
            type = "pdf";
            Intent intent = new Intent();
            intent.setType("application/pdf");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The chosen document comes back as a uri in onActivityResult under FILE_REQUEST_CODE.
            startActivityForResult(intent, FILE_REQUEST_CODE);

            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the popup layout's own shape show, and
        // WRAP_CONTENT sizes the window to that layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * id is the selected health record type id. Builds a part named "file" plus text parts chosen
     * by the stored "permissions" value. A patient sends organisation "1"; a microclinic sends its
     * stored organisation id, an empty appointmentsId and checkupId. Any other permissions value
     * sends only the file. An exception while preparing the request dismisses the spinner without
     * telling the user.
     */
    private void uploadMethode(String id) {
        Kprogress = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(getString(R.string.please_wait_progress)).setCancellable(false);
        Kprogress.show();
        try {
            RequestBody requestFile;
            String uploadedFileName;
            if (type.equals("pdf")) {
                requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), pdfFile);
                uploadedFileName = pdfFile.getName();
            } else {
                // Rewrites the image in place, downscaled and rotated upright. If processing fails
                // it returns null after its own toast, the next line throws, and the outer catch
                // ends the attempt.
                createdFile = saveBitmapToFile(createdFile);
                requestFile = RequestBody.create(MediaType.parse("image/png"), createdFile);
                uploadedFileName = createdFile.getName();
            }
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", uploadedFileName, requestFile);
            Map<String, RequestBody> map = new HashMap<>();
            // An empty string is the default, so a missing permission matches neither branch.
            if (sharedPreferences.getString("permissions","").equals("patient")){
                map.put("patientsid", RequestBody.create(MediaType.parse("multipart/form-data"), patientId));
                map.put("healthrectype", RequestBody.create(MediaType.parse("multipart/form-data"), id));
                map.put("organisationsid", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                map.put("usersid", RequestBody.create(MediaType.parse("multipart/form-data"), userId));
                map.put("createdByOrgId", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            }
            else if (sharedPreferences.getString("permissions","").equals("microclinic")){
                map.put("patientsid", RequestBody.create(MediaType.parse("multipart/form-data"), patientId));
                map.put("healthrectype", RequestBody.create(MediaType.parse("multipart/form-data"), id));
                map.put("organisationsid", RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreferences.getString("userorganisationid", "")));
                map.put("usersid", RequestBody.create(MediaType.parse("multipart/form-data"), userId));
                map.put("createdByOrgId", RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreferences.getString("userorganisationid", "")));

                map.put("appointmentsId", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // checkupId comes from the intent only when a caller-chosen patient was supplied
                // (see onCreate).
                map.put("checkupId", RequestBody.create(MediaType.parse("multipart/form-data"), checkupId));
            }

            // The created instance is discarded; the service comes from the static getClient.
            new Client();
            Service service = Client.getClient().create(Service.class);
            Call<UploadHealthCredentals> userCall = service.uploadHealthRec(token, map, body);

            userCall.enqueue(new Callback<UploadHealthCredentals>() {
                @Override
                public void onResponse(@NonNull Call<UploadHealthCredentals> call, @NonNull Response<UploadHealthCredentals> response) {
                    Log.w("Image Health Response ", "" + response);
                    if (response.isSuccessful()) {
                        // RESULT_OK tells the launching screen that an upload happened. A
                        // non-success response only hides the spinner, leaving the user on this
                        // screen to retry.
                        setResult(RESULT_OK);
                        finish();
                        Toast.makeText(HealthRecordSelectActivity.this, "Successfully Uploaded", Toast.LENGTH_SHORT).show();
                    }
                    Kprogress.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<UploadHealthCredentals> call, @NonNull Throwable t) {
                    Log.w("Image Health Error ", "" + t.getMessage());
                    // Every failure, whether network or parsing, is reported to the user with this
                    // same message.
                    Toast.makeText(HealthRecordSelectActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                    Kprogress.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Kprogress.dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMG_REQUEST:
                    // Resetting both fields first means an invalid pick cannot resend an earlier
                    // image.
                    imgUri = null;
                    createdFile = null;
                    if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                        imgUri = imageReturnedIntent.getData();
                        try {
                            // Turns the returned uri into the File that the upload reads; if that
                            // throws, createdFile stays null.
                            createdFile = FileUtil.from(this, imageReturnedIntent.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Selected image is not valid..", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case FILE_REQUEST_CODE:
                    pdfFile = null;
                    try {
                        // A null intent makes getData throw here, which is caught and leaves
                        // pdfFile null.
                        pdfFile = FileUtil.from(this, imageReturnedIntent.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // The camera writes into createdFile, prepared before the capture started
                    break;
            }
            uploadMethode(recordTypeId);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_healthrec);
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences("Registration", MODE_PRIVATE);
        token = sharedPreferences.getString("Token", null);
        userId = sharedPreferences.getString("userId_Value", null);

        // The launching intent must carry "patient_Id". "0" means the signed-in patient, whose id
        // is read from preferences; any other value is a patient chosen by the caller, who also
        // passes "checkup_id".
        if (!getIntent().getStringExtra("patient_Id").equals("0")){
            patientId = getIntent().getStringExtra("patient_Id");
            checkupId = getIntent().getStringExtra("checkup_id");
        }else{
            patientId = sharedPreferences.getString("patientId", null);
        }


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // Load the health record types
        try {
            // The non-cancellable spinner blocks interaction until the type list arrives or fails.
            Kprogress = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(getString(R.string.please_wait_progress)).setCancellable(false);
            Kprogress.show();
            new Client();
            Service service = Client.getClient().create(Service.class);
            Call<HealthtypeResponse> userCall = service.getHealthRecordsType(token);

            userCall.enqueue(new Callback<HealthtypeResponse>() {
                @Override
                public void onResponse(Call<HealthtypeResponse> call, Response<HealthtypeResponse> response) {
                    Log.w("Health Type Response", "" + response);

                    if (response.isSuccessful()) {
                        // The adapter keeps this list and stores selection flags on its items. An
                        // empty list still shows the empty RecyclerView rather than the
                        // placeholder.
                        ArrayList<TypeMode> res = response.body().getData();
                        typeAdapter = new HealthTypeAdapter(res, HealthRecordSelectActivity.this);
                        recyclerView.setAdapter(typeAdapter);
                        rec_empty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-success response shows the empty placeholder in place of the list.
                        rec_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    Kprogress.dismiss();
                }

                @Override
                public void onFailure(Call<HealthtypeResponse> call, Throwable t) {
                    Log.w("Health Type Error ", "" + t.getMessage());
                    Toast.makeText(HealthRecordSelectActivity.this, "Error Occurred", Toast.LENGTH_SHORT).show();
                    rec_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Kprogress.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Kprogress.dismiss();
            rec_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.submit_health_record, R.id.back_button_health_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_health_record:
                if (recordTypeId==null){
                    Toast.makeText(this, "Please select a health record type", Toast.LENGTH_SHORT).show();
                }else {
                    optionHealthDialog();
                }
                break;
            case R.id.back_button_health_upload:
                finish();
                break;
        }
    }

    /**
     * Reads the EXIF orientation, decodes at a power-of-two sample size, applies the rotation and
     * overwrites the same file as PNG. PNG is lossless, so the quality value has no effect.
     * Returns the same File, or null after a toast on any failure.
     */
    public File saveBitmapToFile(File file) {
        try {
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            // Only the three plain rotations change the matrix; mirrored or undefined orientations
            // leave it as identity.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    break;
            }
            int MAX_IMAGE_SIZE = 1024;

            // Decode image size only
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so the
            // size is known before the real decode.
            o.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            // Pick a power-of-2 sample size that brings the larger side down to at most MAX_IMAGE_SIZE.
            int scale = 1;
            // Example: the larger side is 3000. 1024/3000 ≈ 0.341, log(0.341)/log(0.5) ≈ 1.55,
            // ceil gives 2 and scale is 4, so the decode is 750 wide. A side of exactly 2048 gives
            // ratio 1 and scale 2, which is 1024. Images at most 1024 on both sides keep scale 1.
            if (o.outHeight > MAX_IMAGE_SIZE || o.outWidth > MAX_IMAGE_SIZE) {
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(MAX_IMAGE_SIZE /
                        (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            fis = new FileInputStream(file);
            Bitmap b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
            // The file already exists, so this does nothing; opening the output stream truncates
            // it, and the original bytes are replaced.
            file.createNewFile();
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                // Applying the matrix turns the pixels upright, and width and height swap for 90
                // and 270. The filter flag smooths the resampled pixels.
                Bitmap bitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to process the selected image.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }


    /**
     * Single-choice list in which the selection flag lives on each TypeMode, so it survives
     * rebinding and scrolling. A tap clears every flag, marks the tapped item, refreshes all rows
     * and writes that item's id into the activity's recordTypeId.
     */
    class HealthTypeAdapter extends RecyclerView.Adapter<HealthTypeAdapter.ViewHolder> {

        private ArrayList<TypeMode> modeArrayList;
        private int lastSelectedPosition = -1;

        public HealthTypeAdapter(ArrayList<TypeMode> notes, Context context) {
            modeArrayList = notes;
        }
        @Override
        public int getItemCount() {
            return modeArrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            final TypeMode modeModelClass = modeArrayList.get(position);
            holder.textViewName.setText(modeArrayList.get(position).getHealthRecType());

            holder.imageView.setVisibility(View.GONE);
            holder.imageView.setVisibility(modeModelClass.isSelected() ? View.VISIBLE : View.GONE);

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing every flag keeps at most one row checked.
                    for (TypeMode p : modeArrayList) {
                        p.setSelected(false);
                    }

                    modeModelClass.setSelected(true);

                    // Rebinding every row hides the check on the previously selected row.
                    notifyDataSetChanged();

                    // The id becomes a string because uploadMethode sends it as a text part.
                    recordTypeId = String.valueOf(modeArrayList.get(position).getId());
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_layout_symptoms, parent, false);
            return new ViewHolder(itemView);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.layout_single)
            RelativeLayout linearLayout;
            @BindView(R.id.textViewName)
            TextView textViewName;
            @BindView(R.id.selected)
            ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three fields through the matching ViewHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
