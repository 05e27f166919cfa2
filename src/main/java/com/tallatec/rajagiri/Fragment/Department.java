/*
 * Shows a searchable two-column grid of departments loaded from the server, in one of two modes
 * picked by the "Dialog" argument. With "true" it loads the specialization list, and a tap writes
 * consultation settings to the DOCTOR_CONSULTATION_TYPE preferences and swaps in
 * DoctorHomeFragment. Otherwise it loads poll departments, and a tap fetches that department's
 * polls and hands the first one to PollActivity. Typing in the search box runs the adapter's
 * filter over the loaded list, and pull-to-refresh repeats the same request. An unsuccessful list
 * response is treated as an expired session, ending in a logout that clears the Registration
 * preferences.
 */
package com.tallatec.rajagiri.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.tallatec.rajagiri.DoctorOnline.DoctorHomeFragment;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.OnDepartmentSelected;
import com.tallatec.rajagiri.PollActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PollData;
import com.tallatec.rajagiri.Retrofit.Response.DepartmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Response.PollResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of the two OnDepartmentSelected callbacks, only the String one does anything: it records the
 * name and sets statusCode to 1.
 */
public class Department extends Fragment implements OnDepartmentSelected {
    /**
     * Set in onAttach; the poll callbacks use it for toasts, the no-polls alert and the
     * PollActivity intent.
     */
    Context attachedContext;
    public MainActivity activity;
    Context adapterContext;
    @BindView(R.id.department_search_layout)
    LinearLayout department_search_layout;
    /**
     * The "Registration" preferences; onCreateView reads the token, device subscription id and
     * saved patient from it, and logoutPatch wipes it completely.
     */
    SharedPreferences registrationPrefs;
    String token;
    String patientJson;
    SharedPreferences.Editor prefsEditor;
    @BindView(R.id.nestedScrollView_department)
    NestedScrollView nestedScrollView;
    @BindView(R.id.no_department_available)
    LinearLayout no_department_available;
    @BindView(R.id.pullToRefresh_department)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.department_layout)
    RelativeLayout department_layout;
    /**
     * Parsed from the "MyObject" preference; if parsing throws it stays null, and the poll tap
     * handler's catch then swallows the failure of patient.getParentId(), so the tap has no
     * effect.
     */
    Patient patient;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.select_all)
    Button select_all;

    private DepartmentAdapter departmentAdapter;
    /**
     * The last sorted list from either request; refresh checks that it is non-empty before showing
     * the search bar again.
     */
    private List<DepartmentResponse> departmentArrayList;
    @BindView(R.id.department_list)
    RecyclerView recyclerView_department;

    /**
     * Every request shows a progress dialog through this helper before enqueuing, and each
     * callback path dismisses it.
     */
    private CommonUtils utils = new CommonUtils();

    private int statusCode = 0;
    /**
     * Arrives through the arguments. When it is non-empty, the specialization response applies it
     * as the first filter. Refresh clears it, and the back button checks whether it is set.
     */
    private String selectedDepartment;
    private String specialization;
    private String consultation_type;
    /**
     * Identifies the server-side device subscription that logoutPatch turns off.
     */
    private String device_subscription_id;
    /**
     * Assigned each time customAlertDialog builds its dialog.
     */
    TextView cancelButton;
    TextView videoButton;
    TextView hospitalButton;

    /**
     * Reused for every poll launch: it is cleared and then given exactly one element before being
     * put into the intent.
     */
    ArrayList<PollData> pollList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        attachedContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout must be inflated and bound before any @BindView field is touched below;
        // otherwise those fields are still null.
        View view = inflater.inflate(R.layout.dialog_departments, container, false);
        ButterKnife.bind(this, view);

        select_all.setVisibility(View.GONE);

        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached.
        registrationPrefs = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        registrationPrefs.getString("patientId", null);
        device_subscription_id = registrationPrefs.getString("device_subscription_id", null);

        // Restore preferences
        try {
            patientJson = registrationPrefs.getString("MyObject", "");
            Gson gson = new Gson();
            patient = gson.fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts with an empty list, so the grid shows nothing until a response calls
        // setDepartments.
        departmentAdapter = new DepartmentAdapter(this, new ArrayList<>());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView_department.setLayoutManager(mLayoutManager);
        recyclerView_department.setAdapter(departmentAdapter);
        // The grid sits inside nestedScrollView; turning off its own nested scrolling lets the
        // outer view scroll the whole page.
        recyclerView_department.setNestedScrollingEnabled(false);
        // Every keystroke refilters the adapter, so the grid follows the search text as it
        // changes.
        searchView.addTextChangedListener(searchTextChangeListener);

        Bundle bundle = this.getArguments();

        // A missing "Dialog" key or any value other than "true" selects poll mode. With no
        // arguments at all, getString throws, the empty catch absorbs it, and no request is made.
        try {
            if (bundle.getString("Dialog", "false").equals("true")) {
                getDepartment(token);
            } else {
                title.setText("My Health Exercise");
                getPollDepartment(token);
            }
        } catch (Exception e) {

        }

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int anInt = v.getMeasuredHeight();
                int scrollViewHeight = v.getChildAt(0).getMeasuredHeight();
            }
        });

        // Refresh clears specialization so the reloaded list is not filtered again. It shows the
        // search bar again if a list was loaded before, since an empty or failed load may have
        // hidden it. Then it repeats the request for the current mode.
        pullToRefresh.setOnRefreshListener(() -> {
            specialization = null;

            try {
                if (departmentArrayList != null && departmentArrayList.size() > 0) {
                    department_search_layout.setVisibility(View.VISIBLE);
                }

                Bundle bundle1 = this.getArguments();

                try {
                    if (bundle1.getString("Dialog", "false").equals("true")) {
                        getDepartment(token);
                    } else {
                        getPollDepartment(token);
                    }
                } catch (Exception e) {

                }
                // Clearing the text fires the watcher with an empty query, so the filter restores
                // every loaded department. The new response replaces the list again later.
                searchView.setText("");
                // The swipe spinner stops at once; the progress dialog shown by the request covers
                // the wait.
                pullToRefresh.setRefreshing(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // This is read after the request was enqueued. That still works because the Retrofit
        // callback runs on the main thread only after this method has returned.
        if (bundle != null) {
            specialization = bundle.getString("specialization");
            Log.e("specialization", "specialization: " + specialization);
        }
        return view;
    }

    /**
     * allDepartments is the source the filter searches, and displayedDepartments is what the grid
     * draws. An empty query makes both the same list instance again.
     */
    class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> implements Filterable {
        List<DepartmentResponse> displayedDepartments;
        List<DepartmentResponse> allDepartments;

        /**
         * Both fields start as the same list; the OnDepartmentSelected argument is not stored.
         */
        DepartmentAdapter(OnDepartmentSelected onDepartmentSelected, ArrayList<DepartmentResponse> specializationsList) {
            this.displayedDepartments = specializationsList;
            this.allDepartments = specializationsList;
        }

        /**
         * Replaces both lists so later filtering searches the new data. Callers must call
         * notifyDataSetChanged themselves, as both request callbacks do.
         */
        void setDepartments(List<DepartmentResponse> departments) {
            this.displayedDepartments = departments;
            this.allDepartments = departments;
        }

        /**
         * Empties the list in place. While displayedDepartments and allDepartments are the same
         * instance, as after setDepartments or an empty query, this empties the filter source too.
         */
        public void clear() {
            displayedDepartments.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DepartmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            adapterContext = parent.getContext();
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_departments, parent, false);
            return new DepartmentAdapter.ViewHolder(view);
        }


        /**
         * Its fields are filled by Department$DepartmentAdapter$ViewHolder_ViewBinding;
         * mainContainer is the tap target for the whole row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.main_container)
            View mainContainer;
            @BindView(R.id.department_title)
            TextView departmentTitle;

            @BindView(R.id.department_image)
            ImageView departmentImage;

            @BindView(R.id.doctor_count)
            TextView doctorCount;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

        }


        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Picasso loads the photo asynchronously, and only for rows that have a URL.
            if (displayedDepartments.get(position).getProfilephotourl() != null) {
                Picasso.get().load(displayedDepartments.get(position).getProfilephotourl()).into(holder.departmentImage);

            }
            holder.departmentTitle.setText(displayedDepartments.get(position).getSpecialization());

            // The handler reads the "Dialog" argument again and uses getAdapterPosition at tap
            // time, so the row matches the current filtered list. A tap during a layout change can
            // give -1; get then throws, and the catch below ignores the tap.
            holder.mainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle1 = Department.this.getArguments();

                    try {
                        if (bundle1.getString("Dialog", "false").equals("true")) {
                            // clear and commit first, so the file holds only the three keys
                            // written next.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            editor.putString("departmentId_shared", String.valueOf(displayedDepartments.get(holder.getAdapterPosition()).getId()));

                            consultation_type = "3";

                            // These values match the video button in customAlertDialog, so a tap
                            // in this mode always leads to the video consultation settings.
                            editor.putString("consultation_type_doctor", "[3,4]");
                            editor.putString("consultation_type_shared", consultation_type);
                            editor.commit();

                            DoctorHomeFragment myFragment = new DoctorHomeFragment();
                            // replace with addToBackStack lets the back button return to this
                            // grid.
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.addToBackStack(null);
                            ft.replace(R.id.main_frame, myFragment);
                            ft.commit();
                        } else {
                            getPolls(String.valueOf(patient.getParentId()), String.valueOf(displayedDepartments.get(holder.getAdapterPosition()).getId()));
                        }
                    } catch (Exception e) {

                    }
                }


            });

        }

        @SuppressLint("SetTextI18n")
        private void getPolls(String parentId, String specializationId) {
            try {
                utils.showProgressCustom(getActivity());
                Client patient_client = new Client();
                Service service = Client.getClient().create(Service.class);
                service.getpolls(token, "/getpolls?parentId=" + parentId + "&specializationsId=" + specializationId).enqueue(new Callback<PollResponse>() {
                    @Override
                    public void onFailure(Call<PollResponse> call, Throwable t) {
                        Log.e("Poll Error == ", "" + t.getMessage());
                        Toast.makeText(attachedContext, "Failed to get polls", Toast.LENGTH_SHORT).show();
                        utils.dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<PollResponse> call, Response<PollResponse> response) {
                        Log.e("Poll Response ", "" + response);
                        if (response.isSuccessful()) {
                            // A 204 counts as success, so it is checked inside isSuccessful: it
                            // means no polls, and the user gets an alert instead of an empty
                            // PollActivity.
                            if (response.code() == 204) {
                                DialogUtils.alertCommon(getString(R.string.alert_txt), "There is no new polls for this category,we will update soon!", attachedContext);
                            } else {
                                pollList.clear();
                                Intent intent = new Intent(attachedContext, PollActivity.class);
                                // Only the first poll in the response is passed on.
                                PollData pollData = response.body().getData().get(0);
                                pollList.add(pollData);
                                intent.putParcelableArrayListExtra("pollList", pollList);
                                // Started through the host activity with request code 120, so the
                                // result goes to the activity rather than to this fragment.
                                getActivity().startActivityForResult(intent, 120);
                            }
                        } else {
                            Toast.makeText(attachedContext, "Failed to get polls", Toast.LENGTH_SHORT).show();
                        }
                        utils.dismissProgress();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                utils.dismissProgress();
            }
        }


        /**
         * Offers three choices in a dialog. Hospital stores "[1,2]" with type "1", video stores
         * "[3,4]" with type "3", and either then opens DoctorHomeFragment. The id is captured in a
         * local so the click listeners can use it.
         */
        private void customAlertDialog(String depa_id) {
            String departmentId = depa_id;

            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_department_dialog);

            hospitalButton = (TextView) dialog.findViewById(R.id.dialog_hospital);
            videoButton = (TextView) dialog.findViewById(R.id.dialog_video);
            cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);

            hospitalButton.setEnabled(true);
            videoButton.setEnabled(true);
            cancelButton.setEnabled(true);

            hospitalButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {


                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
                    // An Editor applies clear() before its puts at commit, whatever the call
                    // order, so this single commit also leaves only the three new keys.
                    editor.clear();
                    editor.putString("departmentId_shared", departmentId);
                    consultation_type = "1";
                    editor.putString("consultation_type_doctor", "[1,2]");
                    editor.putString("consultation_type_shared", consultation_type);
                    editor.commit();

                    DoctorHomeFragment myFragment = new DoctorHomeFragment();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.addToBackStack(null);
                    ft.replace(R.id.main_frame, myFragment);
                    ft.commit();

                    dialog.cancel();
                }
            });

            videoButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE).edit();
                    editor.clear();
                    editor.commit();
                    editor.putString("departmentId_shared", departmentId);
                    consultation_type = "3";
                    editor.putString("consultation_type_doctor", "[3,4]");
                    editor.putString("consultation_type_shared", consultation_type);
                    editor.commit();

                    DoctorHomeFragment myFragment = new DoctorHomeFragment();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.addToBackStack(null);
                    ft.replace(R.id.main_frame, myFragment);
                    ft.commit();

                    dialog.cancel();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            // A transparent window background lets the dialog layout draw its own shape; tapping
            // outside cancels the dialog the same way the cancel button does.
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows rather than throwing.
            return displayedDepartments == null ? 0 : displayedDepartments.size();
        }


        @Override
        public Filter getFilter() {
            // Android runs performFiltering on a worker thread and publishResults on the UI
            // thread. The match is a case-insensitive substring test on the specialization name,
            // so "card" matches "Cardiology".
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<DepartmentResponse> result;
                    if (charString.isEmpty()) {
                        // An empty query returns allDepartments itself, not a copy, which restores
                        // the full list.
                        result = allDepartments;
                    } else {
                        List<DepartmentResponse> filteredList = new ArrayList<>();
                        for (DepartmentResponse row : allDepartments) {

                            if (row.getSpecialization().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    displayedDepartments = (ArrayList<DepartmentResponse>) results.values;
                    notifyDataSetChanged();
                    if (department_search_layout != null) {
                        if (department_search_layout.getVisibility() == View.VISIBLE && displayedDepartments.size() == 0) {

                            no_department_available.setVisibility(View.VISIBLE);
                        } else {

                            no_department_available.setVisibility(View.GONE);
                        }
                    }
                }
            };
        }
    }

    @OnClick({R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                if (specialization != null) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                } else {
                    getActivity().onBackPressed();
                }


                break;
        }
    }


    @Override
    public void onDepartmentSelected(DepartmentResponse response) {

    }

    /**
     * Only onTextChanged acts; it passes the current text to the adapter's filter, which runs
     * asynchronously.
     */
    private TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            departmentAdapter.getFilter().filter(charSequence);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Loads specializations from a fixed organisation query, sorts them, and applies any initial
     * specialization filter. A network failure shows the empty state. Any unsuccessful HTTP
     * response is treated as an expired session.
     */
    private void getDepartment(String token) {
        utils.showProgressWithoutDim(getActivity());
        Service service = Client.getClient().create(Service.class);
        service.getDepartmentList(token, "neworgspecializationlist/a?organisationsId=2").enqueue(new Callback<ArrayList<DepartmentResponse>>() {
            @Override
            public void onFailure(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Throwable t) {
                no_department_available.setVisibility(View.VISIBLE);
                department_search_layout.setVisibility(View.GONE);
                utils.dismissProgress();

            }

            @Override
            public void onResponse(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Response<ArrayList<DepartmentResponse>> response) {
                Log.w("Departments", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        departmentArrayList = response.body();

                        // String.compareTo is case-sensitive, so every uppercase name sorts before
                        // a lowercase one; for example, "Zoology" comes before "anatomy".
                        Collections.sort(departmentArrayList, new Comparator<DepartmentResponse>() {
                            @Override
                            public int compare(DepartmentResponse s1, DepartmentResponse s2) {
                                return s1.getSpecialization().compareTo(s2.getSpecialization());
                            }
                        });

                        departmentAdapter.setDepartments(departmentArrayList);
                        departmentAdapter.notifyDataSetChanged();
                        // Filtering runs on the full list just set, so the grid first shows every
                        // department and then narrows to the matches.
                        if (specialization != null && !specialization.equals("")) {
                            departmentAdapter.getFilter().filter(specialization);
                        }
                        // A successful but empty list hides the search bar, since there is nothing
                        // to search.
                        if (departmentArrayList.size() > 0) {
                            no_department_available.setVisibility(View.GONE);
                        } else {
                            no_department_available.setVisibility(View.VISIBLE);
                            department_search_layout.setVisibility(View.GONE);

                        }
                    }

                } else {
                    // Any non-2xx status leads to the session-expired dialog and logout; a null
                    // body on success leaves the grid as it was.
                    no_department_available.setVisibility(View.VISIBLE);
                    alertExit();
                }
                utils.dismissProgress();

            }
        });
    }


    /**
     * Same flow as getDepartment but from the poll department endpoint, and without the initial
     * specialization filter.
     */
    private void getPollDepartment(String token) {
        utils.showProgressWithoutDim(getActivity());
        Service service = Client.getClient().create(Service.class);
        service.getPollDepartmentList(token).enqueue(new Callback<ArrayList<DepartmentResponse>>() {
            @Override
            public void onFailure(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Throwable t) {
                no_department_available.setVisibility(View.VISIBLE);
                department_search_layout.setVisibility(View.GONE);
                utils.dismissProgress();

            }

            @Override
            public void onResponse(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Response<ArrayList<DepartmentResponse>> response) {
                Log.w("Departments", "" + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        departmentArrayList = response.body();

                        Collections.sort(departmentArrayList, new Comparator<DepartmentResponse>() {
                            @Override
                            public int compare(DepartmentResponse s1, DepartmentResponse s2) {
                                return s1.getSpecialization().compareTo(s2.getSpecialization());
                            }
                        });

                        departmentAdapter.setDepartments(departmentArrayList);
                        departmentAdapter.notifyDataSetChanged();

                        if (departmentArrayList.size() > 0) {
                            no_department_available.setVisibility(View.GONE);
                        } else {
                            no_department_available.setVisibility(View.VISIBLE);
                            department_search_layout.setVisibility(View.GONE);

                        }
                    }

                } else {
                    no_department_available.setVisibility(View.VISIBLE);
                    alertExit();
                }
                utils.dismissProgress();

            }
        });
    }

    private void alertExit() {
        try {

            // The dialog cannot be cancelled, so OK, which starts logoutPatch, is the only way
            // out. getString throws when the fragment is detached, and the catch absorbs that.
            new iOSDialogBuilder(getActivity())
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle(getString(R.string.seccion_expired_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog -> {
                        logoutPatch();
                        dialog.dismiss();

                    })
                    .build().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDepartmentSelected(String specializationName) {
        this.selectedDepartment = specializationName;
        statusCode = 1;
    }


    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }


    /**
     * Tells the server to disable this device subscription by sending false to
     * "/devicesubscriptions/<id>". On network failure the user only gets a toast and stays signed
     * in.
     */
    private void logoutPatch() {
        utils.showProgressWithoutDim(getActivity());
        try {
            Service service = Client.getClient().create(Service.class);
            DeviceSubscriptionUpload deviceSubscriptionUpload = new DeviceSubscriptionUpload(Boolean.FALSE);
            service.getsubscriptionPatchData(token, deviceSubscriptionUpload, "/devicesubscriptions/" + device_subscription_id).enqueue(new Callback<DeviceSubscriptionResponse>() {
                @Override
                public void onFailure(Call<DeviceSubscriptionResponse> call, Throwable t) {
                    Toast.makeText(getContext(), "Unable to logout", Toast.LENGTH_SHORT).show();
                    utils.dismissProgress();
                }

                @Override
                public void onResponse(Call<DeviceSubscriptionResponse> call, Response<DeviceSubscriptionResponse> response) {
                    // Any HTTP response, including an error status, counts as done: the
                    // Registration preferences are wiped and the user goes to LoginActivity.
                    utils.dismissProgress();
                    prefsEditor = registrationPrefs.edit();
                    prefsEditor.clear();
                    prefsEditor.commit();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the existing activity stack, so back cannot
                    // return to this signed-in screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }
}
