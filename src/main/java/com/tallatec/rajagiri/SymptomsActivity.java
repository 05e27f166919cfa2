/*
 * Loads the symptom list once from onCreate and shows it through an inner adapter that reads the
 * activity's symptoms field. When the list arrives, each entry whose name appears in the incoming
 * list is marked, so earlier picks reappear. Taps then flip the mark on the SymptomsData objects
 * themselves. Done walks the same objects and passes only the marked names onward. The token for
 * the request comes from the "Registration" preferences.
 */
package com.tallatec.rajagiri;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.SymptomsData;
import com.tallatec.rajagiri.Retrofit.Model.SymptomsResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the symptoms of GET /symptoms for the patient to tick, starting from those in the
 * "symptomsArray" extra. Done brings NeedHelpActivity back with the ticked names in
 * "symptomsArray"; it reads them when it is created, so the earlier one is cleared from the top.
 */
public class SymptomsActivity extends AppCompatActivity {

    private CommonUtils utils = new CommonUtils();
    /**
     * Names ticked earlier, as passed in. Each symptom's name is matched against them when the
     * list arrives.
     */
    private ArrayList<String> chosen;
    /**
     * Starts empty, so the adapter shows no rows until the response replaces the list.
     */
    private List<SymptomsData> symptoms = new ArrayList<>();
    /**
     * Created with the activity. It reads the symptoms field at bind time, so replacing the list
     * only needs notifyDataSetChanged.
     */
    private SymptomsAdapter adapter = new SymptomsAdapter();
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptoms);

        SharedPreferences registrationPrefs = getSharedPreferences("Registration", MODE_PRIVATE);
        token = registrationPrefs.getString("Token", null);
        chosen = (ArrayList<String>) getIntent().getSerializableExtra("symptomsArray");
        if (chosen == null) {
            // No extra means nothing has been ticked yet.
            chosen = new ArrayList<>();
        }

        RecyclerView list = findViewById(R.id.symptoms_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.symptoms_done).setOnClickListener(v -> done());

        getSymptoms();
    }

    private void getSymptoms() {
        // The progress indicator is dismissed in both callbacks.
        utils.showProgressCustom(this);
        Service service = Client.getClient().create(Service.class);
        service.getSymptomsnew(token).enqueue(new Callback<SymptomsResponse>() {
            @Override
            public void onResponse(Call<SymptomsResponse> call, Response<SymptomsResponse> response) {
                Log.w("Symptoms ", "" + response);
                utils.dismissProgress();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The response list replaces the empty one. An error or an empty body leaves
                    // no rows, and Done then sends an empty list.
                    symptoms = response.body().getData();
                    for (SymptomsData symptom : symptoms) {
                        // Matching is by exact name. A name that was passed in but is missing from
                        // the response is dropped, because done only collects from this list.
                        symptom.setSelected(chosen.contains(symptom.getSymptoms()));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(SymptomsActivity.this, getString(R.string.error_message_common), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SymptomsResponse> call, Throwable t) {
                Log.w("Symptoms Error ", "" + t.getMessage());
                utils.dismissProgress();
                Toast.makeText(SymptomsActivity.this, getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void done() {
        ArrayList<String> ticked = new ArrayList<>();
        for (SymptomsData symptom : symptoms) {
            // Names are collected in response order, not in the order they were tapped.
            if (symptom.isSelected()) {
                ticked.add(symptom.getSymptoms());
            }
        }
        Intent intent = new Intent(this, NeedHelpActivity.class);
        // The list is sent even when empty, so clearing every tick reaches NeedHelpActivity as no
        // symptoms.
        intent.putExtra("symptomsArray", ticked);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Each tap toggles a row; the tick shows on the chosen rows.
     */
    class SymptomsAdapter extends RecyclerView.Adapter<SymptomsAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return symptoms.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout_symptoms, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SymptomsData symptom = symptoms.get(position);
            holder.textViewName.setText(symptom.getSymptoms());
            // The tick is set from the flag on every bind, so recycled rows show the right state.
            // Unmarked rows use GONE, which removes the tick from the layout.
            holder.imageView.setVisibility(symptom.isSelected() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                symptom.setSelected(!symptom.isSelected());
                // Uses the holder's current position rather than the bound one, which can be out
                // of date after other changes. Only this row is redrawn.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textViewName;
            ImageView imageView;

            ViewHolder(View itemView) {
                super(itemView);
                textViewName = itemView.findViewById(R.id.textViewName);
                imageView = itemView.findViewById(R.id.selected);
            }
        }
    }
}
