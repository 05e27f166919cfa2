/*
 * Lists departments in a searchable two-column grid and returns the one the user taps to the
 * fragment that opened it. onCreateView reads the saved token, wires back, select-all, search and
 * pull-to-refresh, then starts getDepartment; the response is sorted into departments, and filter
 * copies the matching ones into shown, which is all the adapter reads. A tap or the select-all
 * button goes through sendResult, which reports to the target fragment and dismisses.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Response.DepartmentResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Department picker of the doctor filter, in the department grid of Fragment/Department. The choice
 * goes to the target fragment's onActivityResult: result 1 with "selected_department" (the name)
 * and "selected_department_id" (the id as an array, "[7]"), or "All departments" as result 0.
 */
public class DialogDepartment extends DialogFragment {

    /**
     * Result codes the target fragment receives in onActivityResult; the request code is whatever
     * the target set when opening this dialog.
     */
    private static final int DEPARTMENT_SELECTED = 1;
    private static final int ALL_DEPARTMENTS = 0;

    private String token;
    /**
     * The full sorted list from the last successful load; shown holds the subset matching the
     * search text and backs the adapter.
     */
    private List<DepartmentResponse> departments = new ArrayList<>();
    private List<DepartmentResponse> shown = new ArrayList<>();
    private DepartmentAdapter adapter = new DepartmentAdapter();
    private EditText searchView;
    private View noDepartment;
    private SwipeRefreshLayout pullToRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_departments, container, false);
        // The token saved under "Token" goes with every department request; a missing entry yields
        // null.
        token = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE).getString("Token", null);

        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.booking_select_department));
        noDepartment = view.findViewById(R.id.no_department_available);
        searchView = view.findViewById(R.id.search_view);
        pullToRefresh = view.findViewById(R.id.pullToRefresh_department);

        RecyclerView list = view.findViewById(R.id.department_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(adapter);

        view.findViewById(R.id.back_button).setOnClickListener(v -> dismiss());
        // Select-all sends an empty Intent with result 0, so the target gets no department extras
        // for that case.
        view.findViewById(R.id.select_all).setOnClickListener(v -> sendResult(ALL_DEPARTMENTS, new Intent()));
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the search first re-filters the current list with an empty query, and the
        // reload's filter call then applies the still-empty text to the fresh list.
        pullToRefresh.setOnRefreshListener(() -> {
            searchView.setText("");
            getDepartment();
        });

        getDepartment();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to full screen; when shown without a dialog window, the
        // layout is left as it is.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Reports nothing when no target was set, but still dismisses in every case, so each choice
     * closes the picker.
     */
    private void sendResult(int resultCode, Intent data) {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
        }
        dismiss();
    }

    private void onDepartmentSelected(DepartmentResponse department) {
        Intent data = new Intent();
        data.putExtra("selected_department", department.getSpecialization());
        // Only the id goes inside brackets, so id 12 yields "[12]"; the name extra carries the
        // department's specialization text.
        data.putExtra("selected_department_id", "[" + department.getId() + "]");
        sendResult(DEPARTMENT_SELECTED, data);
    }

    /**
     * Case-insensitive match on the department name.
     */
    private void filter(String text) {
        // A new list is built rather than clearing shown, and notifyDataSetChanged then redraws
        // the whole grid. An empty query matches every department, since every string contains the
        // empty string; the empty-state view shows only when nothing matches.
        shown = new ArrayList<>();
        for (DepartmentResponse department : departments) {
            if (department.getSpecialization().toLowerCase().contains(text.toLowerCase())) {
                shown.add(department);
            }
        }
        adapter.notifyDataSetChanged();
        noDepartment.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The same list as the departments screen (GET neworgspecializationlist), sorted by name.
     */
    private void getDepartment() {
        Service service = Client.getClient().create(Service.class);
        // The organisation query parameter is fixed in the path string, so every request asks for
        // the same organisation's list.
        service.getDepartmentList(token, "neworgspecializationlist/a?organisationsId=2").enqueue(new Callback<ArrayList<DepartmentResponse>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Response<ArrayList<DepartmentResponse>> response) {
                Log.w("Departments", "" + response);
                // The reply can arrive after the dialog is closed; without this check the later
                // calls would touch a detached fragment's views.
                if (!isAdded()) return;
                pullToRefresh.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null) {
                    departments = response.body();
                    // String.compareTo orders by character code, so capitalised names sort before
                    // lower-case ones, e.g. "Zoology" before "anatomy". A failed or empty-bodied
                    // response keeps the previous list, which filter then redisplays.
                    Collections.sort(departments, (a, b) -> a.getSpecialization().compareTo(b.getSpecialization()));
                }
                filter(searchView.getText().toString());
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<DepartmentResponse>> call, @NonNull Throwable t) {
                Log.w("Departments Error", "" + t.getMessage());
                if (!isAdded()) return;
                // A network failure leaves the previous list on screen but shows the empty-state
                // view as well.
                pullToRefresh.setRefreshing(false);
                noDepartment.setVisibility(View.VISIBLE);
            }
        });
    }

    class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {

        /**
         * Counts shown, not departments, so the grid reflects the current search.
         */
        @Override
        public int getItemCount() {
            return shown.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_departments, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DepartmentResponse department = shown.get(position);
            holder.departmentTitle.setText(department.getSpecialization());
            // A null or empty photo URL gets the placeholder directly instead of a Picasso
            // request.
            if (department.getProfilephotourl() != null && !department.getProfilephotourl().isEmpty()) {
                Picasso.get().load(department.getProfilephotourl()).placeholder(R.drawable.ic_placeholder).into(holder.departmentImage);
            } else {
                holder.departmentImage.setImageResource(R.drawable.ic_placeholder);
            }
            // The listener is reset on every bind, so a recycled holder selects the department now
            // at its position.
            holder.mainContainer.setOnClickListener(v -> onDepartmentSelected(department));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View mainContainer;
            TextView departmentTitle;
            ImageView departmentImage;

            ViewHolder(View view) {
                super(view);
                mainContainer = view.findViewById(R.id.main_container);
                departmentTitle = view.findViewById(R.id.department_title);
                departmentImage = view.findViewById(R.id.department_image);
            }
        }
    }
}
