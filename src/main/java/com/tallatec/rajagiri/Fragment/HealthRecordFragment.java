/*
 * Shows the user's health records fetched from the server, either all of them or those of one
 * checkup, and opens a record when its card is tapped. onCreateView binds the views, reads the
 * saved token, builds the adapter and starts getAllHealthRecords, whose callback fills the adapter
 * and switches between the list and the empty view. Tapping a card leads to a PDF download dialog,
 * an image dialog or a details screen, depending on the record's file url. A PDF is fetched by
 * downloadFile, written by writeResponseBodyToDisk to one fixed file in app storage and opened by
 * OpenPDFFile. The add button asks for camera and storage permissions, opens the record picker for
 * a result and reloads the list when it returns OK.
 */
package com.tallatec.rajagiri.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.HealthRecordSelectActivity;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.PDFViewerActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.HealthRecordsResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class HealthRecordFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.healthrecord_list)
            RecyclerView healthrecordList;
    @BindView(R.id.health_records_empty)
    LinearLayout healthRecordsEmpty;
    @BindView(R.id.add_health_record)
    ImageView add_health_record;
    /**
     * Holds the result of the second bind and is released in onDestroyView, which nulls the bound
     * views; for that reason the list callbacks test healthRecordsEmpty for null.
     */
    Unbinder unbinder;
    /**
     * Read with a null default and passed as the first argument of the download request;
     * getAllHealthRecords reads its own copy with an empty default instead.
     */
    String token;
    SharedPreferences sharedPreferences;
    /**
     * Spinner shown while the list loads; the list callbacks dismiss it, or onDestroyView does if
     * it is still showing.
     */
    private KProgressHUD Kprogress;
    /**
     * Request code for the record picker started from onViewClicked; onActivityResult reloads the
     * list only for this code.
     */
    private static final int MY_REQUEST_CODE = 8;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_health_record, container, false);
        ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);

        // The token is read once per view creation, so a token that changes later is seen only by
        // getAllHealthRecords, which reads it again.
        sharedPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("Token", null);

        String url;
        // The light-status-bar flag needs API 23. API 22 and below only colour the bar with
        // purple_white, while newer versions make it white and switch the status icons to dark so
        // they stay visible.
        if (Build.VERSION.SDK_INT <= 22) {

            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {

            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Only a MainActivity host gets this toolbar as its action bar, with an up arrow and an
        // empty title.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        }


        // healthRecords is still null here; the adapter reports zero items until the list callback
        // supplies data.
        healthRecordRecyclerAdapter = new HealthRecordRecyclerAdapter(healthRecords,getContext());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        healthrecordList.setLayoutManager(layoutManager);
        healthrecordList.setAdapter(healthRecordRecyclerAdapter);
        // Without arguments no request is made, so the list stays empty and the spinner below
        // stays until onDestroyView.
        if (getArguments() != null) {
            String from = (String) getArguments().getString("fragment");
            // "account" means the user's own full list, with the add button shown. Any other
            // caller must pass a checkupId, e.g. "42" gives "/healthrecordsnew?checkupId=42", and
            // the add button is hidden.
            if (from.equals("account")) {
                add_health_record.setVisibility(View.VISIBLE);
                url = "/healthrecordsnew";
                healthRecordUrl="/healthrecordsnew";
            } else {
                checkupId = (String) getArguments().getString("checkupId");
                healthRecordUrl="/healthrecordsnew?checkupId=" + checkupId ;
                url = healthRecordUrl;
                add_health_record.setVisibility(View.GONE);
            }
            Log.e("url", url);
            getAllHealthRecords(healthRecordUrl);
        }

        // The spinner is built after the request is enqueued; the request's callbacks dismiss it
        // when the response arrives.
        Kprogress = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.please_wait_progress))
                .setCancellable(false);
        Kprogress.show();

        return view;
    }

    /**
     * Last non-empty list received from the server; it starts as null.
     */
    private ArrayList<HealthRecordsResponse> healthRecords;

    @Override
    public void onDestroyView() {
        // Dismissed here so the spinner does not outlive the view when the request has not
        // answered yet or none was made.
        if (Kprogress.isShowing()) {
            Kprogress.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Adapter over the server's record list. Each row shows the type, the patient name, the
     * organisation and the converted creation date, and its card decides how the record is opened.
     */
    class HealthRecordRecyclerAdapter extends RecyclerView.Adapter<HealthRecordRecyclerAdapter.ViewHolder> {

        /**
         * The list object the fragment handed over; setHealthRecords replaces the reference rather
         * than copying the list.
         */
        ArrayList<HealthRecordsResponse> records;

        public HealthRecordRecyclerAdapter(ArrayList<HealthRecordsResponse> records, Context context) {
            super();
            this.records = records;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder (@NonNull ViewGroup viewGroup,
                                              int i)
        {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_health_records, viewGroup, false);

            return new ViewHolder(v);
        }

        @Override
        public int getItemCount()
        {
            // Null before the first successful response, so the list then shows no rows.
            if(records==null)
            {
                return 0;
            }
            return records.size();
        }

        @Override
        public void onBindViewHolder (@NonNull final ViewHolder viewHolder,
                                      final int position)
        {
            CommonUtils commonUtils=new CommonUtils();
            viewHolder.recordType.setText(records.get(position).getHealthRecType());
            // The name joins initials, first name and last name with single spaces, e.g. "Dr",
            // "Ann" and "Lee" give "Dr Ann Lee".
            viewHolder.patient_name.setText(records.get(position).getInitials()+" "+records.get(position).getFirstName()+" "+records.get(position).getLastName());
            viewHolder.createdBy.setText(records.get(position).getOrganisationName());
            viewHolder.createdOn.setText(commonUtils.convertServerDateToUserTimeZone(records.get(position).getCreatedAt()));

            viewHolder.cardView_health.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // A file url ending in "pdf" gets the download dialog. Any other file url
                    // opens XrayPassportFragment as a dialog styled with DialogFragmentTheme,
                    // passing the url, type "0" and the record type. A record without a file url
                    // opens HealthRecordDetailsFragment in main_frame.
                    if(records.get(position).getFileurl() != null){
                        if(outerFragment().stringSplit(records.get(position).getFileurl())){
                            outerFragment().downloadPdfDilaog(records.get(position));
                        }
                        else {
                            XrayPassportFragment xrayPassportFragment = new XrayPassportFragment();
                            xrayPassportFragment.setTargetFragment(getParentFragment(), 1);
                            xrayPassportFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
                            Bundle args = new Bundle();
                            args.putString("fileurl", records.get(viewHolder.getAdapterPosition()).getFileurl());
                            args.putString("type", "0");
                            args.putString("rectype", records.get(viewHolder.getAdapterPosition()).getHealthRecType());
                            xrayPassportFragment.setArguments(args);
                            xrayPassportFragment.show(getFragmentManager(), "XrayPassportFragment");
                        }
                    }
                    else {
                        HealthRecordDetailsFragment fragment = HealthRecordDetailsFragment.getInstance(records.get(viewHolder.getAdapterPosition()));
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Added to the back stack so Back returns to this list.
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.replace(R.id.main_frame, fragment);
                        fragmentTransaction.commit();
                    }
                }
            });

        }

        /**
         * Only swaps the list; the caller must then call notifyDataSetChanged, as
         * getAllHealthRecords does.
         */
        public void setHealthRecords(ArrayList<HealthRecordsResponse> healthRecords) {
            this.records = healthRecords;
        }


        /**
         * Holds one row's views; ButterKnife.bind fills them through the generated
         * ViewHolder_ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.record_type)
            TextView recordType;
            @BindView(R.id.patient_name)
            TextView patient_name;
            @BindView(R.id.created_by)
            TextView createdBy;
            @BindView(R.id.created_on)
            TextView createdOn;
            @BindView(R.id.open_health_record)
            ImageView openHealthRecord;
            @BindView(R.id.health_record_card_view)
            CardView cardView_health;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
        /**
         * Gives the card click listener access to the outer fragment's private stringSplit and
         * downloadPdfDilaog.
         */
        final HealthRecordFragment outerFragment() {
            return HealthRecordFragment.this;
        }
    }

    private HealthRecordRecyclerAdapter healthRecordRecyclerAdapter;


    /**
     * The last downloaded PDF; writeResponseBodyToDisk sets it and OpenPDFFile reads it.
     */
    File pdfFile;
    /**
     * Relative url of the current list request, either the full list or the checkup-filtered one.
     */
    String healthRecordUrl = "";
    private ProgressDialog progressDialog;

    private String checkupId;
    CommonUtils commonUtils=new CommonUtils();
    /**
     * Downloads the file at a url relative to the client's base url. A successful response goes to
     * permission, which writes and opens the file; the progress view is dismissed after that, or
     * on failure. An unsuccessful response ends without a message.
     */
    private void downloadFile(String url){
        try {
            commonUtils.showProgressCustom(getActivity());

            Service service=new Client().getClient().create(Service.class);
            service.downloadFileWithDynamicUrl(token,url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull final retrofit2.Response<ResponseBody> response) {
                    Log.e("onResponse",""+response);
                    try {
                        if (response.isSuccessful())
                        {
                            permission(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commonUtils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    commonUtils.dismissProgress();
                    // Told only while the screen is still shown.
                    if (isAdded()) {
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirm dialog with the record type and its converted creation date. View starts the
     * download, Cancel closes the dialog, and a touch outside does not close it.
     */
    private void downloadPdfDilaog(HealthRecordsResponse records) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pdf_download);


        TextView txtRecordType;
        TextView txtCreatedOn;
        TextView txtView;
        TextView txtCancel;

        txtRecordType = dialog.findViewById(R.id.txtRecordType);
        txtCreatedOn = dialog.findViewById(R.id.txtCreatedOn);
        txtView = dialog.findViewById(R.id.txtView);
        txtCancel = dialog.findViewById(R.id.txtCancel);

        txtRecordType.setText(records.getHealthRecType());
        txtCreatedOn.setText(commonUtils.convertServerDateToUserTimeZone(records.getCreatedAt()));

        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String urlDownload = records.getFileurl();
                    // Strips the base url so the rest is relative, e.g. BASE_URL + "files/r.pdf"
                    // becomes "files/r.pdf".
                    urlDownload = urlDownload.replaceAll(Client.BASE_URL,"");
                    // Without a connection only a toast is shown; the dialog closes in both cases.
                    if(ConnectivityReceiver.isConnected()) {
                        downloadFile(urlDownload);
                    }else{
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Method is to open app settings to manually manage the permissions
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // The result for code 101 is ignored, because onActivityResult acts only on
        // MY_REQUEST_CODE.
        startActivityForResult(intent, 101);
    }

    /**
     * Asks for storage read and write permissions, then writes the response body and opens the PDF
     * if the write succeeded. The listener does not inspect the report, so the write is attempted
     * whatever the user chose.
     */
    private void permission(retrofit2.Response<ResponseBody> response) {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            if (writeResponseBodyToDisk(response.body())) {
                                OpenPDFFile();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }

                }).check();
    }

    /**
     * Explains why the permissions are needed and offers to open the app settings; onViewClicked
     * uses it after a permanent denial.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.grand_permission_title));
        builder.setMessage(getString(R.string.permission_description_txt));
        builder.setPositiveButton(getString(R.string.go_to_settings_txt), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // Treats the url as a pdf when its last dot-separated part is "pdf"
    private boolean stringSplit(String fileUrl){
        try {
            String[] x = fileUrl.split("\\.");
            // A null url throws, which is caught and gives false. "a.b.c.pdf" and "a.pdf" are
            // true. The match is case-sensitive, so "PDF" is false.
            String y = x[x.length - 1];
            if(y.equals("pdf")){
                return true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Streams the body in 4096-byte chunks into "rajagiri.pdf" in the app's files directory,
     * replacing any earlier download. It returns true once all bytes are written and flushed, and
     * false on any read, write or close error.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {


            pdfFile = new File(getActivity().getFilesDir(), "rajagiri.pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                // read returns -1 at the end of the stream, and each pass writes only the bytes
                // actually read, e.g. 1000 of the 4096 on a final partial chunk.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed even after an error; a failing close is caught by the
                // outer handler, which returns false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if(outputStream !=null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called only after a successful write, so pdfFile points to the new download; the viewer gets
     * its absolute path under "file_path".
     */
    public void OpenPDFFile() {
        if (pdfFile.exists()) {
            Intent intent = new Intent(getActivity(), PDFViewerActivity.class);
            intent.putExtra("file_path", pdfFile.getAbsolutePath());
            startActivity(intent);
        }
    }

    /**
     * Fetches the records at the given relative url with the stored token and shows either the
     * list or the empty view. A non-empty body is stored and handed to the adapter. An empty list,
     * an unsuccessful response or a null body shows the empty view and leaves the adapter's
     * earlier rows in place.
     */
    public void getAllHealthRecords(String relativeUrl) {
        SharedPreferences preferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        String token = preferences.getString("Token", "");
            Service service = new Client().getClient().create(Service.class);
        service.getHealthRecordsList(token, relativeUrl)
                .enqueue(new Callback<ArrayList<HealthRecordsResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<HealthRecordsResponse>> call, @NonNull retrofit2.Response<ArrayList<HealthRecordsResponse>> response) {
                        // Dismissed first, since any response ends the loading state.
                        Kprogress.dismiss();
                        Log.w("HealthRecord Response ", "" + response);
                        if (response.isSuccessful() && (response.body()) != null) {
                            if (response.body().size() > 0) {
                                // The views are null if the screen closed while the request was
                                // waiting; then only the visibility change is skipped, and the
                                // data is still stored.
                                if (healthRecordsEmpty != null) {
                                    healthRecordsEmpty.setVisibility(View.GONE);
                                    healthrecordList.setVisibility(View.VISIBLE);
                                }
                                healthRecords = response.body();
                                healthRecordRecyclerAdapter.setHealthRecords(response.body());
                                healthRecordRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                if (healthRecordsEmpty != null) {
                                    healthRecordsEmpty.setVisibility(View.VISIBLE);
                                    healthrecordList.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (healthRecordsEmpty != null) {
                                healthRecordsEmpty.setVisibility(View.VISIBLE);
                                healthrecordList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<HealthRecordsResponse>> call, @NonNull Throwable t) {
                        if (Kprogress.isShowing()) {
                            Kprogress.dismiss();
                        }
                        // The toast is shown only while the views are still bound.
                        if (healthRecordsEmpty != null) {
                            Toast.makeText(getContext(), "Check your internet connectivity", Toast.LENGTH_SHORT).show();
                            healthRecordsEmpty.setVisibility(View.VISIBLE);
                            healthrecordList.setVisibility(View.GONE);
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the record picker reloads, and always from the full-list url,
        // which is the one in use whenever the add button is visible.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MY_REQUEST_CODE) {
                getAllHealthRecords("/healthrecordsnew");
            }
        }
    }

    @OnClick(R.id.add_health_record)
    public void onViewClicked(View view) {
        // Requests camera and storage write permission, and with both granted starts the picker
        // for a result with patient id "0". A permanent denial shows the settings dialog; any
        // other denial does nothing.
        switch (view.getId()) {
            case R.id.add_health_record:
                Dexter.withActivity(getActivity())
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {

                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent intent = new Intent(getActivity(), HealthRecordSelectActivity.class);
                                    intent.putExtra("patient_Id", "0");
                                    startActivityForResult(intent, MY_REQUEST_CODE);
                                }
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    showSettingsDialog();
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                                token.continuePermissionRequest();
                            }

                        })
                        .check();
        }
    }
}
