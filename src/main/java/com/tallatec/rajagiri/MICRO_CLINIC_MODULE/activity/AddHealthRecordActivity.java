/*
 * Lets the user choose a health-record type and then either upload an image as that record or pass
 * on to AddHealthRecordsKeyActivity for other content types. initView reads the token and user id
 * from the "Registration" preferences and the patient, checkup, appointment and organisation ids
 * from the launching intent, then getRecordType fills the spinner. onItemSelected stores the
 * chosen type, and Next opens the camera/gallery dialog when the content type is "1".
 * onActivityResult settles which file is in createdFile and calls uploadMethode, which downsizes
 * and rotates it through saveBitmapToFile and posts it as multipart. A successful upload returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter.RecordTypeSpinnerAdapter;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.TypeMode;
import com.tallatec.rajagiri.Retrofit.Response.HealthtypeResponse;
import com.tallatec.rajagiri.Retrofit.Response.UploadHealthCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.FileUtil;
import com.tallatec.rajagiri.Utils.NoInternetUtils;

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

public class AddHealthRecordActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public NoInternetUtils internetUtils = new NoInternetUtils();
    @BindView(R.id.spinnerRecordTypes)
    Spinner spinnerRecordTypes;
    SharedPreferences preferences;
    private CommonUtils utils = new CommonUtils();
    private Uri imgUri = null;
    /**
     * healthrectype_id and healthContentTypeId are set only in onItemSelected and stay null until
     * the spinner reports a selection; patientId stays null if the intent lacks it.
     */
    private String patientId, healthrectype_id, UID, healthContentTypeId;
    private String organisation_id;
    /**
     * These three default to "" so the equals checks in uploadMethode still work when the intent
     * carries no such extra.
     */
    private String checkup_id = "";
    private String appointment_id = "";
    private String health_record = "";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int IMG_REQUEST = 777;
    private static final int CAMERA_REQUEST = 1;
    private String TOKEN;
    private ArrayList<TypeMode> typesArray = new ArrayList<>();
    /**
     * Holds the file that uploadMethode will send: the camera path creates it before launch, and
     * the gallery path replaces it when the result arrives.
     */
    private File createdFile=null;

    /**
     * Below API 23 a plain file URI is handed to the camera app; from 23 a content URI is built
     * through FileProvider, whose authority string must match a provider declared for the app. Any
     * exception is printed and leaves the result null.
     */
    private Uri getOutputFileUri() {
        Uri uriSavedImage = null;
        try {
            if (Build.VERSION.SDK_INT < 23) {
                uriSavedImage = Uri.fromFile(getOutputMediaFile());
            } else {
                uriSavedImage = FileProvider.getUriForFile(this, "com.tallatec.rajagiri.provider", getOutputMediaFile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriSavedImage;
    }

    /**
     * Creates an empty PNG temp file in the app's external Pictures directory, stores it in
     * createdFile and returns it. createTempFile adds random characters after the timestamp
     * prefix, so two captures within the same second get different names. Any failure leaves
     * createdFile null.
     */
    private File getOutputMediaFile() {
        try {
            createdFile = null;
            String mImageName = "TallaTec" + new SimpleDateFormat("yyyy MM dd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
            File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!storageDir.exists()) {
                storageDir.mkdir();
            }
            try {
                createdFile = File.createTempFile(mImageName, ".png", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createdFile;
    }

    /**
     * Loads the record types asynchronously with the stored token while a progress view is shown.
     */
    private void getRecordType() {
        try {
            utils.showProgressCustom(this);
            new Client();
            Client.getClient().create(Service.class).getHealthRecordsType(TOKEN).enqueue(new Callback<HealthtypeResponse>() {
                @Override
                public void onResponse(Call<HealthtypeResponse> call, Response<HealthtypeResponse> response) {
                    Log.w("Health Type Response", "" + response);
                    if (response.isSuccessful()) {
                        typesArray.clear();
                        // The list is replaced before the adapter is built so that the positions
                        // onItemSelected later reads index the same list the spinner displays.
                        typesArray = response.body().getData();
                        RecordTypeSpinnerAdapter recordTypeSpinnerAdapter = new RecordTypeSpinnerAdapter(getApplicationContext(), typesArray);
                        spinnerRecordTypes.setAdapter(recordTypeSpinnerAdapter);
                    }
                    // Reached for both successful and unsuccessful HTTP codes; only a transport
                    // failure in onFailure shows a toast.
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(Call<HealthtypeResponse> call, Throwable t) {
                    Log.w("Health Type Error ", "" + t.getMessage());
                    utils.dismissProgress();
                    Toast.makeText(AddHealthRecordActivity.this, "Error Occurred", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AddHealthRecordActivity() {
    }

    /**
     * Must run after ButterKnife.bind in onCreate because it registers the listener on
     * spinnerRecordTypes. Extras that are absent keep their field defaults.
     */
    private void initView() {
        internetUtils.checkConnection(AddHealthRecordActivity.this);

        CommonUtils.hideSoftInputMode(this);
        preferences = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = preferences.getString("Token", null);
        spinnerRecordTypes.setOnItemSelectedListener(this);
        UID = preferences.getString("userId_Value", null);
        if (getIntent().getStringExtra("patient_Id") != null) {
            patientId = getIntent().getStringExtra("patient_Id");
        }
        if (getIntent().getStringExtra("checkup_id") != null) {
            checkup_id = getIntent().getStringExtra("checkup_id");
        }

        if (getIntent().getStringExtra("appointment_id") != null) {
            appointment_id = getIntent().getStringExtra("appointment_id");
        }

        if (getIntent().getStringExtra("organisation_id") != null) {
            organisation_id = getIntent().getStringExtra("organisation_id");
        }
        if (getIntent().getStringExtra("health_record") != null) {
            health_record = getIntent().getStringExtra("health_record");
        }

        // Called last so that TOKEN has already been read from preferences.
        getRecordType();

    }

    /**
     * Builds a chooser dialog with camera, gallery, a third image button and cancel; each button
     * dismisses the dialog after acting.
     */
    private void optionHealthDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_healthrecord_type_popup);
        dialog.setCanceledOnTouchOutside(true);
        Button camera = dialog.findViewById(R.id.camera_button);
        Button gallery = dialog.findViewById(R.id.gallery_button);
        Button pdf = dialog.findViewById(R.id.pdf_format);
        Button cancel = dialog.findViewById(R.id.cancel_button_option);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The target file is created before launch and passed as EXTRA_OUTPUT, so the
                    // camera app writes the full-size image into createdFile, which
                    // onActivityResult then uploads unchanged for CAMERA_REQUEST.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    try {
                        imgUri = getOutputFileUri();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } catch (Exception ex) {
                    Toast.makeText(AddHealthRecordActivity.this, "Failed to initialize storage.", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_PICK for a single image; the result comes back under IMG_REQUEST.
                    Intent in = new Intent();
                    in.setType("image/*");
                    in.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    in.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(in, "Select Picture"), IMG_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, IMG_REQUEST);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        // Window settings are applied after setContentView; the transparent background lets the
        // popup layout's own background show.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Re-encodes createdFile in place, sends it as the "file" part with type image/png, and sends
     * the ids as text parts. The parameter shadows the field of the same name, and
     * onActivityResult passes that field in.
     */
    private void uploadMethode(String healthrectype_id) {

        utils.showProgressCustom(this);
        try {
            createdFile=saveBitmapToFile(createdFile);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), createdFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file",createdFile.getName(), requestFile);
            Map<String, RequestBody> map = new HashMap<>();
            map.put("patientsid", RequestBody.create(MediaType.parse("multipart/form-data"), patientId));
            map.put("healthrectype", RequestBody.create(MediaType.parse("multipart/form-data"), healthrectype_id));
            map.put("usersid", RequestBody.create(MediaType.parse("multipart/form-data"), UID));
            // createdByOrgId is always the user's organisation from preferences, defaulting to "".
            map.put("createdByOrgId", RequestBody.create(MediaType.parse("multipart/form-data"), preferences.getString("userorganisationid", "")));

            // A checkup takes precedence over an appointment. For example, with checkup_id "12"
            // and appointment_id "5", the first branch sends checkupId "12", an empty
            // appointmentsId and the user's own organisation. With neither set, organisationsid is
            // sent only when health_record is "new", and otherwise no organisation, appointment or
            // checkup fields are sent at all.
            if (!checkup_id.equals("") && checkup_id != null) {
                map.put("organisationsid",RequestBody.create(MediaType.parse("multipart/form-data"), preferences.getString("userorganisationid", "")));
                map.put("appointmentsId", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("checkupId", RequestBody.create(MediaType.parse("multipart/form-data"), checkup_id));
            } else if (!appointment_id.equals("") && appointment_id != null) {
                map.put("organisationsid", RequestBody.create(MediaType.parse("multipart/form-data"), organisation_id));
                map.put("appointmentsId", RequestBody.create(MediaType.parse("multipart/form-data"), appointment_id));
                map.put("checkupId", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                if (health_record.equals("new")) {
                    map.put("organisationsid", RequestBody.create(MediaType.parse("multipart/form-data"), preferences.getString("userorganisationid", "")));
                }
            }
            new Client();
            Client.getClient().create(Service.class).uploadHealthRec(TOKEN, map, body).enqueue(new Callback<UploadHealthCredentals>() {
                @Override
                public void onResponse(@NonNull Call<UploadHealthCredentals> call, @NonNull Response<UploadHealthCredentals> response) {
                    Log.w("Image Health Response ", "" + response);
                    if (response.isSuccessful()) {
                        // The result is set before finish so that the calling screen receives
                        // RESULT_OK; a non-successful HTTP code leaves this screen open with only
                        // the progress view dismissed.
                        setResult(RESULT_OK);
                        finish();
                        Toast.makeText(AddHealthRecordActivity.this, "Successfully Uploaded", Toast.LENGTH_SHORT).show();
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<UploadHealthCredentals> call, @NonNull Throwable t) {
                    Log.w("Image Health Error ", "" + t.getMessage());
                    // Any transport failure is reported with this same message, whatever its
                    // cause.
                    Toast.makeText(AddHealthRecordActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                    utils.dismissProgress();
                }
            });

        } catch (Exception e) {
            // Covers exceptions thrown while building the request, so the progress view does not
            // stay on screen.
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every OK result triggers an upload, whatever the request code, unless a picked image
        // can't be copied. For CAMERA_REQUEST the file created before launch is used as it is.
        if (resultCode == RESULT_OK) {
         // For a gallery result, the capture state left over from any earlier camera attempt is
         // cleared first. FileUtil.from then turns the returned content URI into a File that
         // saveBitmapToFile can read and overwrite.
         if (requestCode  == IMG_REQUEST) {
             imgUri = null;
             createdFile=null;
                if (data != null && data.getData() != null) {
                    imgUri = data.getData();
                    try {
                        createdFile = FileUtil.from(this, data.getData());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Failed to load selected image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Selected image is not valid..", Toast.LENGTH_SHORT).show();
                }
            }

            uploadMethode(healthrectype_id);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_health_record);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Back and Cancel close the screen without setting a result. Next does nothing until a record
     * type has been selected.
     */
    @OnClick({R.id.back_button, R.id.btnCancel, R.id.btnNext})
    public void onItemClicked(View view) {
        switch (view.getId()) {

            case R.id.back_button:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnNext:
                if (healthrectype_id != null) {
                    // Content type "1" leads to the image-upload dialog; any other value opens the
                    // key-based entry screen instead.
                    if (healthContentTypeId.equals("1")) {
                        optionHealthDialog();
                    } else {
                        Intent intent = new Intent(this, AddHealthRecordsKeyActivity.class);
                        // Prefixing with "" turns each value into a String, so a null field
                        // arrives as "null". The screen then finishes, so back navigation does not
                        // return here.
                        intent.putExtra("healthrectype_id", "" + healthrectype_id);
                        intent.putExtra("patientId", "" + patientId);
                        intent.putExtra("checkup_id", "" + checkup_id);
                        intent.putExtra("appointment_id", "" + appointment_id);
                        intent.putExtra("organisation_id", "" + organisation_id);
                        intent.putExtra("health_record", "" + health_record);
                        startActivity(intent);
                        finish();
                    }
                    break;

                }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerRecordTypes:
                // Guards against a selection event arriving before the type list has loaded; the
                // position indexes the same typesArray the adapter was built from.
                if (typesArray != null && typesArray.size() != 0) {
                    healthrectype_id = "" + typesArray.get(position).getId();
                    healthContentTypeId = typesArray.get(position).getHealthreccontenttypeId();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the EXIF orientation, decodes the image at a reduced size, rotates it upright and
     * overwrites the same file as PNG. Returns the same File object, or shows a toast and returns
     * null if any step throws.
     */
    public File saveBitmapToFile(File imageFile) {
        try {
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,0);

            Matrix matrix = new Matrix();
            switch (orientation) {
                // 8, 6 and 3 are the EXIF values for rotations of 270, 90 and 180 degrees. Any
                // other value, including the default 0, leaves the matrix as the identity.
                case 8:
                    matrix.postRotate(270);
                    break;
                case 6:
                    matrix.postRotate(90);
                    break;
                case 3:
                    matrix.postRotate(180);
                    break;
            }

            // BitmapFactory options to downsize the image
            BitmapFactory.Options ori = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels. The
            // stream is then closed and reopened because this first pass has consumed it.
            ori.inJustDecodeBounds = true;
            FileInputStream stream = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(stream, null, ori);
            stream.close();

            int REQUIRED_SIZE = 1024;
            int scale = 1;

            // Picks the smallest power of two that brings the longest side to 1024 or less. For
            // example, for 4000x3000 the ratio is 1024/4000 = 0.256, log(0.256)/log(0.5) ≈ 1.97,
            // the ceiling is 2 and the scale is 4, which gives 1000x750. For 2048 on the longest
            // side the scale is 2.
            if (ori.outHeight > REQUIRED_SIZE || ori.outWidth > REQUIRED_SIZE) {
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(REQUIRED_SIZE / (double)
                        Math.max(ori.outHeight, ori.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inSampleSize = scale;
            FileInputStream stream2 = new FileInputStream(imageFile);
            Bitmap bitmap = BitmapFactory.decodeStream(stream2, null, option);
            stream2.close();
            // FileOutputStream truncates the existing file, so the original bytes are replaced by
            // the re-encoded image.
            imageFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // The filter flag smooths the pixels while the rotation matrix is applied; with an
            // identity matrix the result matches the decoded size. For PNG the quality value of
            // 100 is ignored because the format is lossless.
            Bitmap bitmaposion=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmaposion.compress(Bitmap.CompressFormat.PNG,
                    100
                    , outputStream);
            outputStream.close();

            return imageFile;
        } catch (Exception e) {
            Toast.makeText(this, "Failed to process the selected image.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

}
