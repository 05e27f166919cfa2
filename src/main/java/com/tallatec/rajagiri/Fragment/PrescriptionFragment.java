/*
 * Shows the signed-in user's prescriptions in a searchable, pull-to-refresh list and opens the one
 * the user taps. onCreateView binds the views, attaches the adapter to the fragment's
 * prescriptions list and starts getPrescription, whose callback hands the loaded list to the
 * adapter and shows or hides the empty view. Typing in the search box runs the adapter's filter on
 * the doctor's first name. Tapping a row opens the details screen when it has no file, or an image
 * dialog for a non-PDF file. For a PDF it shows a dialog whose View button downloads the file,
 * requests storage permissions, saves it to app storage and opens it in the viewer.
 */
package com.tallatec.rajagiri.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tallatec.rajagiri.ConnectivityReceiver;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.PDFViewerActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.PrescriptionResponse;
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
import retrofit2.Response;

public class PrescriptionFragment extends Fragment {
    @BindView(R.id.prescription_list)
    RecyclerView prescriptionRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.prescription_empty)
    LinearLayout prescriptionEmpty;
    @BindView(R.id.search_view_pres)
    EditText editTextSearch;
    @BindView(R.id.pullToRefresh_prescription)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.nestedScrollView_prescription)
    NestedScrollView nestedScrollView;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    /**
     * Set to the saved download by writeResponseBodyToDisk and read by OpenPDFFile, so it holds
     * only the most recent download.
     */
    File pdfFile;
    private PrescriptionAdapter prescriptionAdapter;
    Unbinder bindingUnbinder;
    private KProgressHUD Kprogress;
    private CommonUtils utils = new CommonUtils();

    /**
     * Shared with the adapter from onCreateView. getPrescription replaces it with each loaded body
     * and hands the new list to the adapter. The refresh and failure paths check whether it is
     * empty to decide if anything has been loaded.
     */
    private ArrayList<PrescriptionResponse> prescriptions = new ArrayList<>();

    /**
     * Shows displayedPrescriptions while keeping allPrescriptions as the source for searching; a
     * filter result replaces only the shown list.
     */
    public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.ViewHolder> implements Filterable {
        ArrayList<PrescriptionResponse> displayedPrescriptions, allPrescriptions;

        /**
         * Both fields start as the same list object, so until a filter publishes a new list, a
         * change made through one is seen through the other.
         */
        public PrescriptionAdapter(ArrayList<PrescriptionResponse> prescriptions, Context context) {
            displayedPrescriptions = prescriptions;
            allPrescriptions = prescriptions;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_prescription, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Because both fields may be the same list, this can empty the full list as well, and a
         * later empty search would then show nothing.
         */
        public void clear() {
            displayedPrescriptions.clear();
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                // Android runs this on a worker thread and publishResults on the UI thread. The
                // match is a case-insensitive substring of the doctor's first name: the query "ra"
                // keeps a doctor named "Rahul" and drops "Anil". An empty query returns the full
                // list itself rather than a copy.
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String query = charSequence.toString();
                    ArrayList<PrescriptionResponse> result;
                    if (query.isEmpty()) {
                        result = allPrescriptions;
                    } else {
                        ArrayList<PrescriptionResponse> filteredList = new ArrayList<>();
                        for (PrescriptionResponse prescription : allPrescriptions) {
                            if (prescription.getDoctorFirstName().toLowerCase().contains(query.toLowerCase())) {
                                filteredList.add(prescription);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swaps in the result without touching allPrescriptions, so the next query
                    // still searches the full list.
                    displayedPrescriptions = (ArrayList<PrescriptionResponse>) filterResults.values;
                    notifyDataSetChanged();
                    // The empty view is shown only when the search bar is visible and nothing
                    // matched. The null checks cover a result that arrives after the views were
                    // unbound.
                    if (search_layout != null) {
                        if (search_layout.getVisibility() == View.VISIBLE && CommonUtils.isArrayListEmpty(displayedPrescriptions)) {
                            if (prescriptionEmpty == null)
                                return;
                            prescriptionEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (prescriptionEmpty == null)
                                return;
                            prescriptionEmpty.setVisibility(View.GONE);
                        }
                    }
                }
            };
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.prescription_card_view)
            CardView cardView;
            @BindView(R.id.prescribed_by)
            TextView prescribedBy;
            @BindView(R.id.appontment_id)
            TextView appontmentId;
            @BindView(R.id.patient_name)
            TextView patient_name;
            @BindView(R.id.prescribed_on)
            TextView prescribedOn;
            @BindView(R.id.open_prescription)
            ImageView openPrescription;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public int getItemCount() {
            // A null shown list counts as no rows.
            if (displayedPrescriptions == null)
                return 0;
            return displayedPrescriptions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The doctor name and date are trimmed. For the patient, the initials and names are
            // joined with single spaces and only the last name is trimmed.
            holder.prescribedBy.setText(displayedPrescriptions.get(position).getFullName().trim());
            holder.appontmentId.setText(String.valueOf(displayedPrescriptions.get(position).getAppointmentsId()).trim());
            holder.patient_name.setText(displayedPrescriptions.get(position).getInitials() + " " + displayedPrescriptions.get(position).getFirstName() + " " + displayedPrescriptions.get(position).getLastName().trim());
            String createdDate = displayedPrescriptions.get(position).getCreatedAt();
            // The server timestamp is converted to the user's time zone by CommonUtils before it
            // is shown.
            createdDate = utils.convertServerDateToUserTimeZone(createdDate);
            holder.prescribedOn.setText(createdDate.trim());
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // A row with a file URL opens either the PDF download dialog or, for any other
                    // extension, an image dialog. A row without one replaces the current screen
                    // with the details screen and adds a back stack entry, so Back returns to the
                    // list.
                    if (displayedPrescriptions.get(position).getFileurl() != null) {
                        boolean isPdf = stringSplit(displayedPrescriptions.get(position).getFileurl());
                        if (isPdf) {
                            downloadPdfDilaog(displayedPrescriptions.get(position));
                        } else {
                            XrayPassportFragment xrayPassportFragment = new XrayPassportFragment();
                            // The parent fragment is set as the dialog's target with request code
                            // 1. Its arguments carry the file URL and the type "1".
                            xrayPassportFragment.setTargetFragment(PrescriptionFragment.this.getParentFragment(), 1);
                            xrayPassportFragment.setStyle(0, R.style.DialogFragmentTheme);
                            Bundle args = new Bundle();
                            args.putString("fileurl", displayedPrescriptions.get(holder.getAdapterPosition()).getFileurl());
                            args.putString("type", "1");
                            xrayPassportFragment.setArguments(args);
                            xrayPassportFragment.show(getFragmentManager(), "XrayPassportFragment");
                        }
                    } else {
                        // PrescriptionDetailsFragment.getInstance receives the tapped prescription
                        // and is placed in main_frame.
                        PrescriptionDetailsFragment prescriptionDetailsFragment = PrescriptionDetailsFragment.getInstance(displayedPrescriptions.get(holder.getAdapterPosition()));
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.replace(R.id.main_frame, prescriptionDetailsFragment);
                        fragmentTransaction.commit();
                    }
                }
            });
        }

        /**
         * Points both lists at the given one without notifying; callers must call
         * notifyDataSetChanged, as getPrescription does.
         */
        public void setPrescriptions(final ArrayList<PrescriptionResponse> prescriptions) {
            this.displayedPrescriptions = prescriptions;
            this.allPrescriptions = prescriptions;
        }
    }

    /**
     * Downloads the file at a path relative to the client base URL. The call is authorised with
     * the stored "Token", or an empty string if none is saved. The progress HUD is dismissed on
     * any response or failure, and only a successful body goes on to be saved.
     */
    private void downloadFile(String dynamicFileNameURL) {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
            utils.showProgressCustom(getActivity());
            new Client();
            Client.getClient().create(Service.class).downloadFileWithDynamicUrl(sharedPreferences.getString("Token", ""), dynamicFileNameURL).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Log.e("onResponse", String.valueOf(response));
                    if (response.isSuccessful()) {
                        try {
                            permission(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    utils.dismissProgress();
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
     * Shows the doctor, patient and converted date for the chosen prescription. Tapping outside
     * does not close it, so the user must choose View or Cancel.
     */
    private void downloadPdfDilaog(final PrescriptionResponse displayedPrescription) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_prescription_download);
        TextView prescribedBy = dialog.findViewById(R.id.txtPrescribedBy);
        TextView patientName = dialog.findViewById(R.id.txtPatientName);
        TextView prescribedOn = dialog.findViewById(R.id.txtPrescribedOn);
        TextView txtView = dialog.findViewById(R.id.txtView);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);

        prescribedBy.setText("Dr. " + displayedPrescription.getDoctorFirstName() + displayedPrescription.getDoctorLastName());
        patientName.setText(displayedPrescription.getFirstName() + " " + displayedPrescription.getLastName());

        String createdDate = displayedPrescription.getCreatedAt();
        createdDate = utils.convertServerDateToUserTimeZone(createdDate);
        prescribedOn.setText(createdDate.trim());

        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Removes the base URL from the file URL so that downloadFile gets the path
                    // relative to the client. With no network only a toast is shown, and the
                    // dialog closes either way.
                    String dynamicFileNameURL = displayedPrescription.getFileurl().replaceAll(Client.BASE_URL, "");
                    if (ConnectivityReceiver.isConnected())
                        downloadFile(dynamicFileNameURL);
                    else
                        Toast.makeText(getContext(), getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } catch (Exception e) {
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
     * Loads the list with the stored token. A body replaces the fragment's list and is handed to
     * the adapter; an empty one also shows the empty view. An unsuccessful response shows the
     * empty view and hides the search bar.
     */
    private void getPrescription() {
        utils.showProgressCustom(getActivity());
        final SharedPreferences sharedPreferences = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        Client.getClient().create(Service.class).getPrescriptionList(sharedPreferences.getString("Token", "")).enqueue(new Callback<ArrayList<PrescriptionResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Response<ArrayList<PrescriptionResponse>> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // This empties the previous list object, which the adapter still
                            // holds, before the field is pointed at the new body.
                            prescriptions.clear();
                            prescriptions = response.body();
                            // Both adapter lists now point at the loaded body, so any text still
                            // in the search box is not reapplied until it changes.
                            prescriptionAdapter.setPrescriptions(prescriptions);
                            prescriptionAdapter.notifyDataSetChanged();
                            if (!CommonUtils.isArrayListEmpty(prescriptions)) {
                                try {
                                    if (prescriptionEmpty != null) {
                                        prescriptionEmpty.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (prescriptionEmpty != null) {
                                    prescriptionEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // On an error status the empty view is shown and the search bar hidden,
                        // but only while the empty view is still bound.
                        if (prescriptionEmpty != null) {
                            prescriptionEmpty.setVisibility(View.VISIBLE);
                            search_layout.setVisibility(View.GONE);
                        }
                    }
                    utils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<PrescriptionResponse>> call, @NonNull Throwable t) {
                try {
                    // The empty view replaces the list only if nothing was loaded before, so an
                    // earlier list stays visible when a refresh fails.
                    if (CommonUtils.isArrayListEmpty(prescriptions)) {
                        if (prescriptionEmpty != null)
                            prescriptionEmpty.setVisibility(View.VISIBLE);
                        search_layout.setVisibility(View.GONE);
                    }
                    utils.dismissProgress();
                    Toast.makeText(getContext(), "Check your Internet Connectivity", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for both storage permissions through Dexter before the response body is saved and
     * opened.
     */
    private void permission(Response<ResponseBody> response) {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            boolean WriteResponseBodyToDisk = writeResponseBodyToDisk(response.body());
                            if (WriteResponseBodyToDisk) {
                                OpenPDFFile();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Lets the system permission dialog proceed without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Splits on a literal dot, since "." alone would be a regex wildcard. The result is true only
     * when the last piece is exactly "pdf". For example, "a.b.c.pdf" gives true. A null URL
     * throws, which is caught and gives false.
     */
    private boolean stringSplit(String fileUrl) {
        try {
            String[] parts = fileUrl.split("\\.");
            // The comparison is case-sensitive: "scan.pdf" gives true, while "scan.PDF" and
            // "scan.jpg" give false. A URL with no dot is a single piece and also gives false.
            return parts[parts.length - 1].equals("pdf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            // Always the same name in the app's internal files directory, so each download
            // overwrites the previous one.
            pdfFile = new File(getContext().getFilesDir(), "rajagiri.pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);
                // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
                // the bytes actually read each time.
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
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    public void OpenPDFFile() {
        // Starts the viewer only if a saved file exists, passing its absolute path under the
        // "file_path" extra.
        if (pdfFile.exists()) {
            Intent intent = new Intent(getActivity(), PDFViewerActivity.class);
            intent.putExtra("file_path", pdfFile.getAbsolutePath());
            startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prescription, container, false);
        bindingUnbinder = ButterKnife.bind(this, view);
        // Up to API 22 the status bar gets the app's purple_white colour. From API 23 it is white
        // with the light-status-bar flag, which draws dark icons on it.
        if (Build.VERSION.SDK_INT <= 22) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        prescriptionRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built on the fragment's prescriptions list itself, so it starts with
        // whatever an earlier load left there.
        prescriptionAdapter = new PrescriptionAdapter(prescriptions, getContext());
        prescriptionRecyclerView.setAdapter(prescriptionAdapter);
        prescriptionRecyclerView.setNestedScrollingEnabled(false);
        // When opened with isBackRequired, the back toolbar becomes the activity's action bar with
        // an up arrow and no title. Otherwise the plain toolbar is shown.
        if (getArguments() != null && getArguments().getBoolean("isBackRequired")) {
            toolbarBack.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            if(getActivity()!=null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setSupportActionBar(toolbarBack);
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
            }
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.GONE);
        }
        // The watcher is attached before the first load; getPrescription then fills the list
        // asynchronously.
        editTextSearch.addTextChangedListener(searchTextChangeListener);
        getPrescription();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollViewHeight = v.getMeasuredHeight();
                int scrollViewChildHeight = v.getChildAt(0).getMeasuredHeight();
            }
        });
        // Refresh shows the search bar again if a list is already loaded and starts a new load. It
        // stops the spinner at once rather than waiting for the response. It also clears the
        // search text, which filters with an empty query and restores the full list.
        pullToRefresh.setOnRefreshListener(() -> {

            if (!CommonUtils.isArrayListEmpty(prescriptions))
                search_layout.setVisibility(View.VISIBLE);
            getPrescription();
            pullToRefresh.setRefreshing(false);
            editTextSearch.setText("");
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes a progress HUD left showing by a pending request before the views are unbound.
        if (utils.Kprogress.isShowing())
            utils.Kprogress.dismiss();
        super.onDestroyView();
        // After this the bound views may be null, which is why the network callbacks check them
        // before use.
        bindingUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty view is hidden each time the fragment resumes, until a load or search shows it
        // again.
        if (prescriptionEmpty != null)
            prescriptionEmpty.setVisibility(View.GONE);
    }

    private TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each keystroke starts an asynchronous filter on the doctor's first name.
            prescriptionAdapter.getFilter().filter(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Filtering runs off the UI thread, so this check may still see the shown list
                // from before the new result is published.
                if (prescriptionAdapter.displayedPrescriptions != null
                        && CommonUtils.isArrayListEmpty(prescriptionAdapter.displayedPrescriptions)) {
                    if (prescriptionEmpty != null)
                        prescriptionEmpty.setVisibility(View.VISIBLE);
                    else if (prescriptionEmpty != null)
                        prescriptionEmpty.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
