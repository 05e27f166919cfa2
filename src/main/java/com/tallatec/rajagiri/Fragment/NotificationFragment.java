/*
 * Shows the stored patient's notifications in a list with a title search, pull-to-refresh and an
 * empty-state panel. onCreateView binds the views, sets up the list and adapter, and then calls
 * getNotifications. That method reads the patient from shared preferences, fetches the list for
 * the patient's parent id and hands it to the inner adapter. The adapter keeps a full list and a
 * filtered list, and each edit of the search box runs its Filter, whose result replaces the
 * filtered list and sets the empty panel. Tapping a row sends an update for that notification; on
 * success it restarts MainActivity with the notification's appointment id and closes the current
 * activity.
 */
package com.tallatec.rajagiri.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.tallatec.rajagiri.Retrofit.Model.NotificationData;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.NotificationListResponse;
import com.tallatec.rajagiri.Retrofit.Response.Notificationparams;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment {
    @BindView(R.id.notification_list)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.notification_empty)
    LinearLayout notificationEmpty;
    @BindView(R.id.pullToRefresh_notification)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.search_view_notification)
    EditText editTextSearch;
    @BindView(R.id.nestedScrollView_notification)
    NestedScrollView nestedScrollView;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    private NotificationAdapter notificationAdapter;
    /**
     * After a load, the adapter holds this same list object through setNotifications, so a change
     * to one shows in the other.
     */
    private List<NotificationData> notifications = new ArrayList<>();
    private ArrayList<NotificationData> mynotifications = new ArrayList<>();
    String patientJson;
    Patient patient;
   /**
    * Progress helper whose dialog getNotifications and the row click open and their callbacks
    * close; onDestroyView also reads its Kprogress.
    */
   CommonUtils utils = new CommonUtils();

    private KProgressHUD Kprogress;

    /**
     * Parsing runs in a try, so a bad stored value only closes the progress dialog. patient then
     * keeps whatever it held from an earlier call, and the null checks below decide whether a
     * request is sent.
     */
    private void getNotifications() {
        utils.showProgressCustom(getActivity());
        SharedPreferences prefs = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        try {
            patientJson = prefs.getString("MyObject", "");
            patient = new Gson().fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            utils.dismissProgress();
            e.printStackTrace();
        }
        // With no patient or no parent id, no request is made and the else branch closes the
        // progress dialog.
        if (patient != null && patient.getParentId() != null) {
            Service service = Client.getClient().create(Service.class);
            // The stored token goes in as the first argument, and the path is built by joining
            // strings around the parent id. Retrofit runs enqueue in the background and delivers
            // the callbacks on the main thread on Android.
            service.getNotifications(prefs.getString("Token", ""), "/mynotifications?personId=" + patient.getParentId() + "&permissionType=patient&deviceType=androidDefault&$sort[updatedAt]=-1").enqueue(new Callback<NotificationListResponse>() {
                @Override
                public void onResponse(@NonNull Call<NotificationListResponse> call, @NonNull Response<NotificationListResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Empties the list the adapter shares, then points the field at the
                            // response list, which setNotifications gives the adapter as both its
                            // full and its filtered list.
                            notifications.clear();
                            notifications = response.body().getData();
                            notificationAdapter.setNotifications(notifications);
                            notificationAdapter.notifyDataSetChanged();
                            // A non-empty list hides the empty panel. The try catches the case
                            // where unbind has already set the view field to null.
                            if (notifications.size() > 0) {
                                try {
                                    notificationEmpty.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // An empty list, and likewise a failed response below, shows the
                                // empty panel and hides the search bar. Pull-to-refresh shows the
                                // bar again only while notifications still holds items.
                                if (notificationEmpty != null) {
                                    notificationEmpty.setVisibility(View.VISIBLE);
                                    search_layout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        if (notificationEmpty != null) {
                            notificationEmpty.setVisibility(View.VISIBLE);
                            search_layout.setVisibility(View.GONE);
                        }
                    }
                    utils.dismissProgress();
                }

                @Override
                public void onFailure(@NonNull Call<NotificationListResponse> call, @NonNull Throwable t) {
                    // A network failure shows the empty state and hides the search bar, while
                    // the view is still there.
                    utils.dismissProgress();
                    if (notificationEmpty != null) {
                        notificationEmpty.setVisibility(View.VISIBLE);
                        search_layout.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "Check your Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            utils.dismissProgress();
        }
    }
    /**
     * Passes each edit of the search box to the adapter's filter.
     */
    private TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            notificationAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filter runs asynchronously, so filteredNotifications may still hold the result for
            // the previous text here; publishResults sets the panel again from the new result.
            try {
            if (notificationAdapter.filteredNotifications != null ) {
                if (notificationAdapter.filteredNotifications.size() == 0) {
                    notificationEmpty.setVisibility(View.VISIBLE);
                } else {
                    notificationEmpty.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        unbinder = ButterKnife.bind(this, view);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. API 22 and below get a coloured bar, and
        // newer versions get a white bar with dark icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        LinearLayoutManager layayoutManager = new LinearLayoutManager(getContext());
        notificationRecyclerView.setLayoutManager(layayoutManager);
        notificationAdapter = new NotificationAdapter(notifications, getContext());
        notificationRecyclerView.setAdapter(notificationAdapter);
        // Scrolling is left to the enclosing NestedScrollView, so the list moves with the rest of
        // the page.
        notificationRecyclerView.setNestedScrollingEnabled(false);
        // The back-arrow toolbar is installed only when the argument asks for it and the host is
        // MainActivity.
        if (getArguments() != null && getArguments().getBoolean("isBackRequired") && getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbarBack);
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle("");
        }
        // Attached before the first load. Setting the text later, as pull-to-refresh does, runs
        // the filter as well.
        editTextSearch.addTextChangedListener(searchTextChangeListener);
        getNotifications();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int heightOfNestedScrollView = view.getMeasuredHeight();
                View scrollChild = (View) view.getChildAt(0);
                int heightOfScrollChild = scrollChild.getMeasuredHeight();
            }
        });
        // Restores the search bar when the current list has items, reloads, and resets the search.
        pullToRefresh.setOnRefreshListener(() -> {
            if (notifications.size() > 0 ) {
                search_layout.setVisibility(View.VISIBLE);
            }
            getNotifications();
            // The swipe spinner stops at once; getNotifications shows its own progress dialog
            // while the request runs.
            pullToRefresh.setRefreshing(false);
            // An empty search runs the filter with an empty string, which puts back the full list.
            editTextSearch.setText("");
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        // The progress dialog is closed before the views are released, so it does not remain after
        // this screen's views are gone.
        if (utils.Kprogress.isShowing())
            utils.Kprogress.dismiss();
        super.onDestroyView();
        // After this the bound view fields are null, which the null checks and isAdded checks in
        // the callbacks account for.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts with the empty panel hidden; the load result or the filter shows it
        // again.
        notificationEmpty.setVisibility(View.GONE);
    }

    /**
     * allNotifications is what the filter searches and filteredNotifications is what the rows
     * show. They are the same list object until a non-empty search builds a new one.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> implements Filterable{
        List<NotificationData> allNotifications;
        List<NotificationData> filteredNotifications;

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.not_card_view)
            CardView cardView;
            @BindView(R.id.not_image)
            CircleImageView not_image;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.msg)
            TextView msg;
            @BindView(R.id.date)
            TextView date;
            @BindView(R.id.isnotified)
            ImageView isnotified;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Before any non-empty search, filteredNotifications is the same object as
         * allNotifications, so this also empties the full list.
         */
        public void clear() {
            filteredNotifications.clear();
            notifyDataSetChanged();
        }

        /**
         * Both fields take the given list itself, with no copy; context is not stored.
         */
        public NotificationAdapter(List<NotificationData> list, Context context) {
            filteredNotifications = list;
            allNotifications = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_notification, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Rows read the filtered list at position i, so they follow the current search result.
            viewHolder.title.setText(filteredNotifications.get(i).getNotification().getTitle());
            viewHolder.msg.setText(filteredNotifications.get(i).getNotification().getNotification());
            String created=filteredNotifications.get(i).getCreatedAt();
            viewHolder.date.setText(utils.getCreatedAtDetails(created));
            // A notified item gets the green icon and any other item gets the red one. The icon is
            // set in both cases because recycled rows keep their old image.
            if (filteredNotifications.get(i).getIsNotified()) {
                viewHolder.isnotified.setImageResource(R.drawable.ic_notify_green);
            } else {
                viewHolder.isnotified.setImageResource(R.drawable.ic_notify_red);
            }

            // The click reads filteredNotifications at the bound position i when the response
            // arrives, not when the row was bound.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    try {
                        utils.showProgressCustom(getActivity());

                        Service service = Client.getClient().create(Service.class);
                        // The body carries true and the path names this notification's id, which
                        // records the notification as notified on the server.
                        Notificationparams notificationparamse = new Notificationparams(true);
                        SharedPreferences prefs = getContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
                        service.getNotifypatch(prefs.getString("Token", ""), notificationparamse,
                                "/mynotifications/" + filteredNotifications.get(i).getId()).enqueue(new Callback<Notificationparams>() {
                            @Override
                            public void onResponse(Call<Notificationparams> call,
                                                   Response<Notificationparams> response) {
                                Log.w("Notification Response", "" + response);
                                utils.dismissProgress();
                                // Nothing is opened or told once the user has left the screen.
                                if (!isAdded()) return;
                                if (response.isSuccessful()) {
                                    // Sets the static flag on MainActivity before the new instance
                                    // starts.
                                    MainActivity.showflag=true;
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    // The id is chosen by notification type. For an
                                    // "ondemandConfirmation" notification with request id 42, the
                                    // extra is "42"; any other type uses the payload's appointment
                                    // id instead.
                                    Integer appointmentid = null;
                                    if (filteredNotifications.get(i).getNotificationType().equals("ondemandConfirmation")) {
                                        appointmentid = filteredNotifications.get(i).getNotification().getPayload().getRequestappointmentsId();
                                    } else {
                                        appointmentid = filteredNotifications.get(i).getNotification().getPayload().getAppointmentsId();
                                    }
                                    // String.valueOf on a null Integer gives the text "null", so a
                                    // payload without an id still yields an extra.
                                    intent.putExtra("appointmentId", String.valueOf(appointmentid));
                                    // CLEAR_TOP reuses an existing MainActivity in the task, and
                                    // finish closes the current activity so Back does not return
                                    // here.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                                    getActivity().finish();
                                } else {
                                    Toast.makeText(getContext(), "Failed to patch!", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(Call<Notificationparams> call, Throwable t) {
                                utils.dismissProgress();
                                if (isAdded()) {
                                    Toast.makeText(getContext(),  "Check your Internet Connectivity", Toast.LENGTH_SHORT).show();
                                }
                                Log.w("Notification ERROR ", "" + t.getMessage());

                            }
                        });
                    } catch (Exception e){
                        e.printStackTrace();
                        utils.dismissProgress();
                    }
                }
            });
        }

        /**
         * Hands both fields the same list and clears any active filter result. The caller must
         * call notifyDataSetChanged itself, as getNotifications does.
         */
        public void setNotifications(List < NotificationData > notifications) {
            this.filteredNotifications = notifications;
            this.allNotifications = notifications;
        }

        /**
         * A null filtered list counts as zero rows instead of throwing.
         */
        @Override
        public int getItemCount() {
            if (filteredNotifications == null) {
                return 0;
            } else {
                return filteredNotifications.size();
            }
        }

        @Override
        public Filter getFilter() {
            // Each call builds a new Filter, so every keystroke gets a fresh one.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List<NotificationData> result;
                    // An empty query returns the full list object itself, which makes both fields
                    // the same list again.
                    if (charString.isEmpty()) {
                        result = allNotifications;
                    } else {
                        List<NotificationData> filteredList = new ArrayList<>();
                        for (NotificationData res : allNotifications) {
                            // Matching ignores case and looks for the query anywhere in the title.
                            // For example, "lab" matches "Lab Result Ready" because "lab result
                            // ready" contains "lab".
                            if (res.getNotification().getTitle().toLowerCase().contains(charString.toLowerCase())) {
                               filteredList.add(res);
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
                    // Runs on the main thread, which alone swaps in the filtered list.
                    filteredNotifications = (List<NotificationData>) results.values;
                    notifyDataSetChanged();
                    //condition for search feature based on key data.
                    if (search_layout != null) {
                        // The empty panel shows only while the search bar is visible and nothing
                        // matches. Otherwise it is hidden, so a list that loaded empty, with its
                        // bar hidden, is hidden here too.
                        if (search_layout.getVisibility() == View.VISIBLE && filteredNotifications.size() == 0) {
                            notificationEmpty.setVisibility(View.VISIBLE);
                        } else
                            notificationEmpty.setVisibility(View.GONE);
                    }
                }
            };
        }
    }

}
