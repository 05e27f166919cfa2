/*
 * Lets the user search patients by name and hands the chosen patient's id back to the calling
 * activity. Each edit of the search box sends the whole current text to the patient-list endpoint.
 * Only the latest request may update the list: starting one cancels the previous call, and each
 * callback checks that it is still the current call. Tapping a row puts that patient's id in the
 * result Intent and finishes the activity. The cancel control hides the keyboard and finishes
 * without setting a result.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.ADMIN_MODULE.Response.PatientList;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPatientList extends AppCompatActivity {
    /**
     * TOKEN is read from the Registration preferences in onCreate. It is null if no token was
     * stored, and is sent as it is with every request.
     */
    SharedPreferences sharedPreferences;
    private String TOKEN;
    private CommonUtils commonUtils = new CommonUtils();
    @BindView(R.id.search_by_patient)
    EditText searchByPatient;
    @BindView(R.id.recyclerView_patient)
    RecyclerView recyclerView;
    @BindView(R.id.patient_empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.main_layout)
    RelativeLayout main_layout;
    private PatientAdapter patientAdapter;
    private ArrayList<PatientList> patientLists;
    /**
     * The most recent request. Callbacks compare themselves to it by identity to throw away stale
     * results.
     */
    private Call<ArrayList<PatientList>> patientListCall;
    /**
     * Passed as the result code, together with the patient_id extra, when a patient is chosen.
     */
    private static final int MY_REQUEST_CODE = 2;


    @OnClick(R.id.cancel_list)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_list:
                hideKeyboard(main_layout);
                finish();
                break;
        }
    }

    /**
     * The path is a fixed prefix plus the raw search text, so typing ann requests
     * /org/patientlist/2/ann and an empty box requests /org/patientlist/2/.
     */
    private void getPatientList(String name){
        Service api = Client.getClient().create(Service.class);
        Call<ArrayList<PatientList>> getPatientListCall = api.getPatientList(
                TOKEN,
                "/org/patientlist/" + "2/" + name);
        // The previous call is cancelled before it is replaced. Its callback then finds a mismatch
        // and returns, so late results for an cannot overwrite the results for ann.
        if (patientListCall != null)
            patientListCall.cancel();
        patientListCall = getPatientListCall;
        getPatientListCall.enqueue(new Callback<ArrayList<PatientList>>() {
            @Override
            public void onFailure(Call<ArrayList<PatientList>> call, Throwable t) {
                if (getPatientListCall != patientListCall)
                    return;
                Log.w("Patient List Error ", t.getMessage()+"");
                // A failed current request shows the empty state but leaves the current adapter in
                // place.
                empty_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<ArrayList<PatientList>> call, Response<ArrayList<PatientList>> response) {
                if (getPatientListCall != patientListCall)
                    return;
                Log.w("Patient List Resp ", response+"");
                try {
                    // Builds a new adapter on every response instead of updating the old one. A
                    // null body gives zero rows because getItemCount treats a null list as empty.
                    patientLists = response.body();
                    patientAdapter = new PatientAdapter(ActivityPatientList.this, patientLists);
                    recyclerView.setAdapter(patientAdapter);
                    // The empty state shows only when the body is null and the search text is not
                    // empty. Clearing the box therefore hides it even when nothing came back.
                    if (response.body() != null || name.isEmpty())
                        empty_layout.setVisibility(View.GONE);
                    else
                        empty_layout.setVisibility(View.VISIBLE);
                }
                catch (Exception e) {
                    e.printStackTrace();
                // Any exception while binding shows the empty state, unless the search text is
                // empty.
                if (!name.isEmpty())
                    empty_layout.setVisibility(View.VISIBLE);
                }

            }


        });

    }

    /**
     * Hides the soft keyboard using the given layout's window token; the flag value 0 asks for no
     * special hide behaviour.
     */
    public void hideKeyboard(RelativeLayout view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_list);
        ButterKnife.bind(this);
        // The token is loaded before the text listener is attached, so every request already has
        // it.
        sharedPreferences = getSharedPreferences("Registration", MODE_PRIVATE);
        TOKEN = sharedPreferences.getString("Token", null);
        searchByPatient.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ActivityPatientList.this);
        recyclerView.setLayoutManager(mLayoutManager);

        // recyclerview item separator line
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));

        // Turns off nested scrolling, so the list does not pass its scrolling to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        searchByPatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the text, deletions included, so each edit starts a new
                // request and cancels the one before it.
                getPatientList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shows one row per patient as a leading space followed by first and last name. The list may
     * be null, and null counts as empty.
     */
    class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.MyViewHolder> {
        private Context context;
        ArrayList<PatientList> patients;

        public PatientAdapter(Context context, ArrayList<PatientList> patients) {
            this.patients = patients;
            this.context = context;
        }

        /**
         * Replaces the list with a new empty one and redraws. The list passed to the constructor
         * is not modified.
         */
        public void clear() {
            try {
                patients = new ArrayList<>();
                patients.clear();
                notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            if (patients == null)
            {
                return 0;
            }
            return patients.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            PatientList patient = patients.get(position);
            holder.textView.setText(String.format(" %s %s", patient.getFirstName(), patient.getLastName()));
            // The cast requires context to be an ActivityPatientList. The text is disabled and
            // then re-enabled 1100 ms later, so another tap within that time does nothing.
            holder.textView.setOnClickListener(view ->
            {
                    Intent intent = new Intent();
                    intent.putExtra("patient_id", patient.getId()+"");
                    ((ActivityPatientList) context).setResult(MY_REQUEST_CODE, intent);
                    ((ActivityPatientList) context).finish();
                    holder.textView.setEnabled(false);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.textView.setEnabled(true);
                        }
                    }, 1100);//1s=1000 milisecond
            });
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_text, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Keeps the given list reference as it is, without copying it, and redraws every row.
         */
        public void updateList(ArrayList<PatientList> newlist) {
            patients = newlist;
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.spinner_text)
            TextView textView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds textView from this row's item view through ButterKnife.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
