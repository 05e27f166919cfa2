/*
 * Shows the signed-in patient's poll results as a searchable, pull-to-refresh list, and opens a
 * detail or department screen on tap. onCreateView binds the views, attaches PollAdapter to the
 * shared polls list, wires the search watcher and the refresh listener, then calls getPolls. The
 * Retrofit callback of getPolls swaps the new list into the adapter and toggles the empty and
 * search layouts. Typing runs the adapter's Filter, which narrows displayedPolls while allPolls
 * keeps the full set. The unbinder nulls the view fields in onDestroyView, so late callbacks
 * null-check pollEmpty or search_layout, or catch the exception, before touching them.
 */
package com.tallatec.rajagiri.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.MyPoll;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.MyPollResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollListFragment extends Fragment {
    /**
     * Shared helper whose Kprogress HUD is shown in getPolls and dismissed when the request ends
     * or the view is destroyed; it also formats each row's date.
     */
    private CommonUtils utils = new CommonUtils();

    private PollAdapter pollAdapter;
    /**
     * The list the adapter starts with; getPolls replaces this reference with each response's list
     * rather than filling it.
     */
    private List<MyPoll> polls = new ArrayList<>();
    private KProgressHUD Kprogress;
    /**
     * Reused as a one-item payload for PollDetailFragment: it is cleared and refilled on each row
     * tap, then put in the bundle as a Parcelable list.
     */
    private ArrayList<MyPoll> mypolls = new ArrayList<>();
    /**
     * Re-read from shared preferences on every getPolls call; patient supplies the parentId in the
     * request path.
     */
    String patientJson;
    Patient patient;

    Unbinder unbinder;

    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.poll_list)
    RecyclerView pollRecyclerView;
    @BindView(R.id.poll_empty)
    LinearLayout pollEmpty;
    @BindView(R.id.pullToRefresh_poll)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.search_view_poll)
    EditText editTextSearch;
    @BindView(R.id.nestedScrollView_poll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.add_poll)
    ImageView add_poll;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The light-status-bar flag exists only from API 23, so API 22 and below get a coloured
        // status bar background instead; API 23 and up get a white bar with dark icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            Window m_Window = getActivity().getWindow();
            m_Window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            m_Window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        }
        else
        {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        pollRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list object that polls points to, so it stays empty until
        // the first response arrives.
        pollAdapter = new PollAdapter(polls, getContext());
        pollRecyclerView.setAdapter(pollAdapter);
        // Nested scrolling is off because the list sits inside nestedScrollView, which scrolls the
        // rows together with the rest of the page.
        pollRecyclerView.setNestedScrollingEnabled(false);

        // Only when the caller passes isBackRequired as true and the host is MainActivity does
        // toolbarBack become the action bar, with an up arrow and an empty title.
        if(getArguments()!=null && getArguments().getBoolean("isBackRequired")) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setSupportActionBar(toolbarBack);
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
            }
        }
        // Each change to the search text reaches PollAdapter's filter through this watcher.
        editTextSearch.addTextChangedListener(searchTextChangeListener);
        getPolls();

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (view1.getMeasuredHeight() <= scrollY + view1.getChildAt(0).getMeasuredHeight()) {
                //scroll view is at bottom
            } else {
                //scroll view is not at bottom
            }
        });
        // On pull, the search bar comes back if the old list had rows, the list is fetched again,
        // and the swipe spinner stops at once, since getPolls shows its own HUD. Clearing the
        // search text fires the watcher with an empty query, which points displayedPolls back at
        // the full allPolls.
        pullToRefresh.setOnRefreshListener(() -> {
            if(polls.size()>0)
                search_layout.setVisibility(View.VISIBLE);
            getPolls();
            pullToRefresh.setRefreshing(false);
            editTextSearch.setText("");
        });
        add_poll.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The add button leads to the department picker.
                bindPollDepartmentFragment();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Any HUD still up from getPolls is dismissed so it does not outlive the view; unbind then
        // nulls every bound view field.
        if (utils.Kprogress.isShowing())
            utils.Kprogress.dismiss();
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getPolls() {
        utils.showProgressCustom(getActivity());
        // The stored patient JSON and the Token both come from the Registration preferences; a
        // parsing error is only printed.
        SharedPreferences sharedPreferences1 = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        try {
            patientJson = sharedPreferences1.getString("MyObject", "");
            Gson gson1 = new Gson();
            patient = gson1.fromJson(patientJson, Patient.class);
        } catch (Exception e) { e.printStackTrace();}

        Service apiService = Client.getClient().create(Service.class);
        // The path carries the patient's parentId and a sort on updatedAt, and the stored token is
        // passed as the first argument.
        Call<MyPollResponse> pollResponseCall = apiService.getPollList(sharedPreferences1.getString("Token",""),
                "/pollresults?parentId="+patient.getParentId()+"&$sort[updatedAt]=-1");
        pollResponseCall.enqueue(new Callback<MyPollResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyPollResponse> call, @NonNull Response<MyPollResponse> response) {
                // There are three outcomes: a success with a body, an unsuccessful status, or
                // onFailure. Only the first changes the adapter's data.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Emptying the old list also empties the adapter's lists while they still
                        // point to it, so both branches below hand the new list to the adapter.
                        polls.clear();
                        polls = response.body().getData();

                        // With, say, 3 polls, the empty view goes GONE and the adapter shows 3
                        // rows. With 0 polls, the adapter still gets the empty list, and the
                        // search bar is hidden because there is nothing to search.
                        if (polls.size() > 0) {
                            try {
                                pollEmpty.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            pollAdapter.setPolls(polls);
                            pollAdapter.notifyDataSetChanged();
                        } else {
                            pollAdapter.setPolls(polls);
                            pollAdapter.notifyDataSetChanged();
                            if (pollEmpty != null) {
                                pollEmpty.setVisibility(View.VISIBLE);
                                search_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (pollEmpty != null) {
                        pollEmpty.setVisibility(View.VISIBLE);
                        search_layout.setVisibility(View.GONE);
                    }
                }
                // Reached on every onResponse path, so the HUD is closed whatever the status or
                // body.
                utils.dismissProgress();
            }

            @Override
            public void onFailure(@NonNull Call<MyPollResponse> call, @NonNull Throwable t) {
                if (pollEmpty != null) {
                    pollEmpty.setVisibility(View.VISIBLE);
                    search_layout.setVisibility(View.GONE);
                }
                utils.dismissProgress();
                // The fragment may already be detached when the failure arrives, so the toast is
                // shown only while a context exists.
                if (getContext() != null)
                    Toast.makeText(getContext(),"Check your Internet Connectivity",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the empty view on every resume; the next response or filter result shows it again
        // if needed.
        pollEmpty.setVisibility(View.GONE);
    }

    /**
     * Rows come from displayedPolls, while allPolls is the unfiltered source the filter reads.
     * Both start as the same list, and setPolls resets them to one list, so only a filter run
     * makes them differ.
     */
    public class PollAdapter extends RecyclerView.Adapter<PollAdapter.ViewHolder> implements Filterable {
        List<MyPoll> displayedPolls;
        List<MyPoll> allPolls;

        public PollAdapter(List<MyPoll> polls, Context context) {
            this.displayedPolls = polls;
            this.allPolls = polls;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_poll, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Empties displayedPolls, which is also allPolls unless a filter result has replaced it.
         */
        public void clear() {
            displayedPolls.clear();
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {

            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // performFiltering runs on a worker thread and builds a new list without
                    // changing allPolls. The match is a case-insensitive substring test on the
                    // specialization name: the query "card" keeps a poll under "Cardiology" and
                    // drops one under "Neurology". An empty query returns allPolls itself, not a
                    // copy.
                    String query = charSequence.toString();

                    List<MyPoll> filteredList = null;

                    if (query.isEmpty()) {
                        filteredList = allPolls;

                    } else {
                        filteredList = new ArrayList<>();

                        for (MyPoll myPoll : allPolls) {
                            if (myPoll.getPoll().getSpecialization().getSpecialization().toLowerCase().contains(query.toLowerCase())) {
                                filteredList.add(myPoll);
                            }
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.values = filteredList;

                    return results;
                }


                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // This runs on the main thread. The empty view shows only when the search bar
                    // is visible and nothing matched; otherwise it is hidden. The null check
                    // covers a result that arrives after the views were unbound.
                    displayedPolls = (List<MyPoll>) filterResults.values;
                    notifyDataSetChanged();

                    if(search_layout!=null) {
                        if((search_layout.getVisibility() == View.VISIBLE && displayedPolls.size()==0))
                            pollEmpty.setVisibility(View.VISIBLE);
                        else {
                            pollEmpty.setVisibility(View.GONE);
                        }
                    }
                }
            };
        }

        @Override
        public int getItemCount() {
            // A null displayedPolls is treated as zero rows.
            if(displayedPolls==null) {
                return 0;
            }
            return displayedPolls.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position)
        {
            try {
                // If building or starting the Picasso request throws, any pending load for this
                // recycled image view is cancelled so an earlier image can't land on it, and the
                // default profile image is shown.
                Picasso.get().load(displayedPolls.get(position).getPoll().getIcon())
                        .placeholder(R.drawable.profile).into(holder.poll_image);
            } catch (Exception e) {
                Picasso.get().cancelRequest(holder.poll_image);
                holder.poll_image.setImageResource(R.drawable.profile);
            }
            holder.title.setText(displayedPolls.get(position).getPoll().getTitle());
            holder.dept.setText(displayedPolls.get(position).getPoll().getSpecialization().getSpecialization());

            String createdAt = displayedPolls.get(position).getCreatedAt();

            // The raw createdAt string is turned into the date label by CommonUtils.
            holder.date.setText(utils.getCreatedAtDetails(createdAt));

            // position is captured at bind time. The tapped poll goes alone in mypolls to
            // PollDetailFragment, which replaces main_frame and is put on the back stack so Back
            // returns here.
            holder.cardView.setOnClickListener(new View.OnClickListener()
            {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    mypolls.clear();
                    mypolls.add(displayedPolls.get(position));

                    PollDetailFragment fragment = new PollDetailFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("Polls", mypolls);
                    fragment.setArguments(bundle1);

                    FragmentTransaction fragmentTransaction =
                            getFragmentManager().beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.replace(R.id.main_frame, fragment);
                    fragmentTransaction.commit();
                }
            });
        }

        /**
         * Pointing both lists at the new data drops any earlier filter result; callers must call
         * notifyDataSetChanged afterwards, as getPolls does.
         */
        public void setPolls(List<MyPoll> polls){
            this.displayedPolls = polls;
            this.allPolls = polls;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.poll_card_view)
            CardView cardView;

            @BindView(R.id.poll_image)
            CircleImageView poll_image;

            @BindView(R.id.title)
            TextView title;

            @BindView(R.id.dept)
            TextView dept;

            @BindView(R.id.date)
            TextView date;

            /**
             * ButterKnife fills the five row fields by ID.
             */
            public ViewHolder(View View) {
                super(View);
                ButterKnife.bind(this, View);
            }
        }
    }

    private TextWatcher searchTextChangeListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Every edit starts a new filter run with the full current text.
            pollAdapter.getFilter().filter(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Sets the empty view from displayedPolls as it is at this moment; publishResults
                // sets it again when the filter run finishes.
                if (pollAdapter.displayedPolls != null) {
                    if (pollAdapter.displayedPolls.size() == 0)
                       pollEmpty.setVisibility(View.VISIBLE);
                    else
                        pollEmpty.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void bindPollDepartmentFragment() {
        // Resets the filter flag on MainActivity and clears the stored consultation-type
        // preferences; commit writes them before the department screen is opened.
        MainActivity.isFilterApplied = false;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DOCTOR_CONSULTATION_TYPE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        // Department gets its "Dialog" argument as the string "false" and replaces main_frame,
        // with the back stack leading back here.
        Department myFragment = new Department();
        Bundle bundle = new Bundle();
        bundle.putString("Dialog", "false");
        myFragment.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, myFragment);
        transaction.commit();
    }
}
