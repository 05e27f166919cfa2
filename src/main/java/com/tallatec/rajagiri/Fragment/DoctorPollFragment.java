/*
 * Shows a list of doctors passed in through the docList argument, with a search box that narrows
 * it as the user types. onCreateView binds the views, sets up the RecyclerView and calls
 * doctorsList. doctorsList builds the adapter with today's date and chooses between the list and
 * the empty-state layout. Each text change runs filter, which gives the matching doctors to the
 * adapter; afterTextChanged then shows the empty-state layout when the adapter's list is empty.
 * The hosting activity must be a MainActivity.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.DoctorsAdapter;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DoctorPollFragment extends Fragment {
    /**
     * Full list from the arguments; filter always searches this list, not the adapter's filtered
     * one, so deleting characters widens the results again.
     */
    List<DoctorsList> doctors;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.filter_icon)
    ImageButton filterIcon;
    private DoctorsAdapter doctorsAdapter;
    @BindView(R.id.no_doctors_available)
    LinearLayout no_doctors_available;
    @BindView(R.id.recyclerView_doctorsList)
    RecyclerView recyclerView;
    private DoctorsAdapter adapter;
    private DoctorsListResponse filterRequest;
    private boolean isLoading = false;
    /**
     * Never changed in this class, so doctorsList scrolls to the top whenever it shows doctors.
     */
    private int skip = 0;
    private int doctorsArraySize;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.nestedScrollView_doctor)
    NestedScrollView nestedScrollView;
    @BindView(R.id.doctor_back_button)
    ImageButton doctor_back_button;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.search_view_doctor)
    EditText searchEdit;
    @BindView(R.id.search_doctor_layout)
    LinearLayout search_layout;
    View rootView;
    SharedPreferences preferences;
    Unbinder unbinder;
    String date;
    /**
     * The adapter gets today's date as yyyy-MM-dd in the default locale; without arguments,
     * doctors stays unset and the adapter receives null.
     */
    private void doctorsList() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date cal = new Date();
        date = dateFormat.format(cal);
        if (getArguments() != null) {
            doctors = getArguments().getParcelableArrayList("docList");
        }
        doctorsAdapter = new DoctorsAdapter(doctors, date, getMainActivity());
        recyclerView.setAdapter(doctorsAdapter);
        if (CommonUtils.isListEmpty(doctors)) {
            recyclerView.setVisibility(View.GONE);
            no_doctors_available.setVisibility(View.VISIBLE);
        } else {
            no_doctors_available.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            doctorsAdapter.notifyDataSetChanged();
            if (skip == 0)
                layoutManager.scrollToPosition(0);
        }

    }

    /**
     * Casts the host activity, so a host that is not a MainActivity throws ClassCastException.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Matches a case-insensitive substring of the first or last name: "an" matches a first name
     * containing "An". An empty string matches every doctor and restores the full list; with no
     * doctors the adapter is left unchanged.
     */
    void filter(String text) {
        List<DoctorsList> temp = new ArrayList();
        if (!CommonUtils.isListEmpty(doctors)) {
            for (DoctorsList d : doctors) {
                if (d.getFirstName().toLowerCase().contains(text.toLowerCase()) || d.getLastName().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
            }
            //update recyclerview
            if (doctors.size() != 0) {
                doctorsAdapter.updateList(temp);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor_home, container, false);
        ButterKnife.bind(this, rootView);
        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        preferences.getString("Token", null);
        preferences.getString("patientId", null);
        // INVISIBLE hides the filter button but keeps its space in the layout.
        filterIcon.setVisibility(View.INVISIBLE);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list as a whole.
        recyclerView.setNestedScrollingEnabled(false);

        doctorsList();
        doctor_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        search_layout.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Android calls onTextChanged before afterTextChanged, so the adapter already
                // holds the filtered list when visibility is checked below.
                filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Reads the adapter's current list, the one updateList replaced, not doctors.
                    if (doctorsAdapter.doctors != null) {
                        if (CommonUtils.isListEmpty(doctorsAdapter.doctors)) {
                            no_doctors_available.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            no_doctors_available.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // onDestroyView releases the views through the Unbinder kept here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
