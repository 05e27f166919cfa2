/*
 * Shows the admin dashboard. When the view is created it reads the saved token and organisation
 * id, fetches the dashboard in one asynchronous call, fills three counters and a list of activity
 * cards, and toggles an empty-state layout. Tapping a card fetches that item's full record by its
 * activity type and opens ActivityAppointmentDetails with it, while one shared progress dialog
 * covers each request. An unsuccessful dashboard response wipes the saved registration data and
 * sends the user to login. The host must be AdminActivity, whose drawer and internet helpers are
 * used.
 */
package com.tallatec.rajagiri.ADMIN_MODULE.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminActivity;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DashboardResponse;
import com.tallatec.rajagiri.ADMIN_MODULE.AdminModel.DataOndemand;
import com.tallatec.rajagiri.ADMIN_MODULE.Response.Dashboard;
import com.tallatec.rajagiri.ADMIN_MODULE.Ui.ActivityAppointmentDetails;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appointments;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;
import com.raldetia.tagview.TagView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDashboard extends Fragment {

    @BindView(R.id.recyclerView_dashboard)
    RecyclerView recyclerView;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.swiprefresh_dashboard)
    SwipeRefreshLayout swiprefresh_dashboard;

    @BindView(R.id.count_ondemand)
    TextView count_ondemand;

    @BindView(R.id.count_bookings)
    TextView count_bookings;

    @BindView(R.id.count_appointments)
    TextView count_appointments;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @BindView(R.id.admin_toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.search_by_patient_button)
    ImageButton search_by_patient_button;

    @BindView(R.id.admin_filter)
    ImageButton admin_filter_button;

    @BindView(R.id.admin_toolbar)
    Toolbar toolbar;

    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView horizontalScrollView;

    /**
     * Replaced on each successful dashboard load, and the adapter holds this same list object.
     */
    private ArrayList<DashboardResponse> responseArrayList;

    private AdapterDashboard adapterDashboard;

    /**
     * One CommonUtils instance owns the progress dialog, so shows and dismissals from the list
     * load and from card taps all act on the same dialog.
     */
    private CommonUtils utils = new CommonUtils();

    /**
     * Read once in onCreateView from the Registration preferences and sent with every request; it
     * is null if no token was saved.
     */
    private  String TOKEN;


    /**
     * The "Registration" preferences hold the token and organisation id; the editor is used only
     * to wipe them when the session ends.
     */
    SharedPreferences registrationPreferences;
    SharedPreferences.Editor registrationEditor;

    public FragmentDashboard() {
        // Required empty public constructor
    }


    /**
     * Shows a dialog that cannot be cancelled. Its only button wipes every saved registration
     * value, starts LoginActivity in a fresh task with the old task cleared so Back cannot return
     * here, then dismisses. Any exception while building or showing it is printed and swallowed.
     */
    private void alertExit() {

        try {
            iOSDialog iOSDialog = new iOSDialogBuilder(getActivity())
                    .setTitle(getString(R.string.alert_txt))
                    .setSubtitle(getString(R.string.seccion_expired_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.ok_alert_txt), dialog ->

                    {

                        registrationEditor.clear();
                        // commit writes synchronously, so the cleared values are stored before the
                        // login screen starts.
                        registrationEditor.commit();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialog.dismiss();

                    })

                    .build();
            iOSDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Loads the counts and the list for the user's organisation, and the progress shown here is
     * dismissed in both callbacks. Retrofit delivers these callbacks on the main thread, so they
     * can touch views directly. With no saved organisation id, the query ends in an empty
     * organisationsId value.
     */
    private void getAllDatas()
    {
        utils.showProgressCustom(getActivity());
        Client.getClient().create(Service.class).getAllDatas(TOKEN,"/dashboard?dataType=all&organisationsId="+registrationPreferences.getString("userorganisationid", "")).enqueue(new Callback<Dashboard>() {
            @Override
            public void onResponse(Call<Dashboard> call, Response<Dashboard> response) {
                Log.w("Dashboard Response ", ""+response);
                // Any unsuccessful status, not only an expired session, leads to alertExit and so
                // to a logout.
                if (response.isSuccessful())
                {
                    if (response.body() != null) {

                        responseArrayList = response.body().getResponse();
                        // A new adapter is built for every load instead of updating the old one,
                        // so each refresh rebuilds the whole list.
                        adapterDashboard = new AdapterDashboard(getActivity(), responseArrayList);
                        recyclerView.setAdapter(adapterDashboard);
                        try {
                            // Counts come from the first element only. An empty counts list throws
                            // here and is caught below, and because the empty-layout toggle sits
                            // in the same try, empty_layout then keeps its earlier visibility.
                            String ondemandcount = response.body().getCounts().get(0).getOndemandcount();
                            String bookingscount = response.body().getCounts().get(0).getBookingscount();
                            String appointmentcount = response.body().getCounts().get(0).getAppointmentcount();

                            count_ondemand.setText(ondemandcount);
                            count_bookings.setText(bookingscount);
                            count_appointments.setText(appointmentcount);


                            if (!CommonUtils.isArrayListEmpty(responseArrayList)){

                                empty_layout.setVisibility(View.GONE);

                            }else {

                                empty_layout.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    } else {

                        empty_layout.setVisibility(View.VISIBLE);
                    }

                } else {

                    alertExit();
                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<Dashboard> call, Throwable t) {
                Log.w("Error Dashboard ", t.getMessage()+"");
                // getActivityAdmin is null once the fragment is detached, so the offline dialog is
                // skipped in that case, but the empty layout is still shown.
                if (getActivityAdmin() != null) {
                    getActivityAdmin().internetUtils.internetDialog(getActivity());
                }
                empty_layout.setVisibility(View.VISIBLE);
                utils.dismissProgress();
            }
        });
    }

    /**
     * Fetches one appointment record and opens the details screen with it. isBooking only picks
     * the extra key and the requestType value ("booking" or "appointmant"), and both go to the
     * same activity. The progress dialog from the card tap is dismissed on every outcome, but
     * nothing opens when the response is unsuccessful or the fragment has no activity.
     */
    private void getSingleAppointmentDetails(int appointmentID, boolean isBooking)
    {
        Client.getClient().create(Service.class).getSingleAppointmentDetails(TOKEN,"/appointments/"+appointmentID).enqueue(new Callback<Appointments>() {
            @Override
            public void onResponse(Call<Appointments> call, Response<Appointments> response) {
                Log.w("Single Appointment ", response.toString());
                if (response.isSuccessful() && getActivity() != null)
                {
                    Appointments result = response.body();
                    if (isBooking){

                        Intent intent = new Intent(getActivity(), ActivityAppointmentDetails.class);
                        intent.putExtra("booking", result);
                        intent.putExtra("requestType", "booking");
                        intent.putExtra("from_dashboard", true);
                        getActivity().startActivity(intent);
                    }else {

                        Intent intent = new Intent(getActivity(), ActivityAppointmentDetails.class);
                        intent.putExtra("appointmant", result);
                        intent.putExtra("requestType", "appointmant");
                        intent.putExtra("from_dashboard", true);
                        getActivity().startActivity(intent);

                    }

                }
                utils.dismissProgress();
            }

            @Override
            public void onFailure(Call<Appointments> call, Throwable t) {
                Log.w("Single Appoint Error ", t.getMessage()+"");
               utils.dismissProgress();
            }
        });
    }

    /**
     * Works like getSingleAppointmentDetails but for on-demand requests: the record comes from the
     * requestappointments path and is passed under "onDemand".
     */
    private void getSingleOnDemand(int requestID)
    {
        Client.getClient().create(Service.class).getOnDemandDetails(TOKEN, "/requestappointments/" + requestID).enqueue(new Callback<DataOndemand>() {
            @Override
            public void onResponse(Call<DataOndemand> call, Response<DataOndemand> response) {
                Log.w("Single OnDemand ", response.toString());
                if (response.isSuccessful() && getActivity() != null) {
                    DataOndemand result = response.body();
                    Intent intent = new Intent(getActivity(), ActivityAppointmentDetails.class);
                    intent.putExtra("onDemand", result);
                    intent.putExtra("requestType", "onDemand");
                    intent.putExtra("from_dashboard", true);
                    getActivity().startActivity(intent);
                }
                utils.dismissProgress();

            }

            @Override
            public void onFailure(Call<DataOndemand> call, Throwable t) {
                Log.w("Error Single OnDemand ", t.getMessage()+"");
                utils.dismissProgress();
            }
        });
    }



    /**
     * ButterKnife must bind before any view field is used, and the preferences must be read before
     * getAllDatas, because that call needs TOKEN and the organisation id. The adapter is only
     * attached in the asynchronous callback, which runs after this method returns, so the layout
     * manager set below is already in place by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
                               // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_dashboard, container, false);

        ButterKnife.bind(this, view);

        registrationPreferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        registrationEditor = registrationPreferences.edit();

        TOKEN = registrationPreferences.getString("Token", null);

        toolbar_title.setText(getResources().getString(R.string.dashboard));
        search_by_patient_button.setVisibility(View.GONE);
        admin_filter_button.setVisibility(View.GONE);

        // The toggle links the host activity's drawer to this fragment's own toolbar, and
        // syncState sets the toggle icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), getActivityAdmin().drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        getActivityAdmin().drawer.setDrawerListener(toggle);
        toggle.syncState();

        getAllDatas();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        horizontalScrollView.setSmoothScrollingEnabled(false);


        /**
         *   On SwipeTo Refresh Selected Call Api for New Data
         */

        swiprefresh_dashboard.setOnRefreshListener(() ->
                {
                    getAllDatas();
                    // The swipe spinner is hidden at once rather than when the data arrives, and
                    // the progress dialog from getAllDatas shows loading instead.
                    swiprefresh_dashboard.setRefreshing(false);

                }
        );


        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        getActivityAdmin().internetUtils.checkConnection(getActivityAdmin());
    }

    /**
     * The cast throws ClassCastException if the host is not AdminActivity, and it returns null
     * when the fragment is detached.
     */
    private AdminActivity getActivityAdmin() {
        return ((AdminActivity) getActivity());
    }

    class AdapterDashboard extends RecyclerView.Adapter<AdapterDashboard.MyViewHolder>
    implements View.OnClickListener{

        private Context context;
        private ArrayList<DashboardResponse> adapterArray;


        private long mLastClickTime = System.currentTimeMillis();
        private static final long CLICK_TIME_INTERVAL = 300;


        public AdapterDashboard(Context context, ArrayList<DashboardResponse> adapterArray) {

            this.adapterArray  = adapterArray;
            this.context       = context;

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_ondamand_card, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Fills one card from one DashboardResponse. The date and time fall into four cases: both
         * present gives the date, five spaces, then the time; date only gives the date; time only
         * gives the time after seven leading spaces; neither gives empty text, which also clears
         * text left over from a recycled row.
         */
        @Override
        public void onBindViewHolder(@NonNull AdapterDashboard.MyViewHolder holder, int position) {

            DashboardResponse dashboardRespons = adapterArray.get(position);
            holder.idTxT.setText(String.valueOf(dashboardRespons.getId()));

            if (dashboardRespons.getDate() != null && dashboardRespons.getTime() != null){

                holder.date_time_TxT.setText(String.format("%s     %s",DateTimeUtils.dateInDDMMYYY(dashboardRespons.getDate()),DateTimeUtils
                        .timeWithPmAm(dashboardRespons.getTime())));

            }else if (dashboardRespons.getDate() != null && dashboardRespons.getTime() == null){

                holder.date_time_TxT.setText(String.format("%s", DateTimeUtils.dateInDDMMYYY(dashboardRespons.getDate())));

            }else if (dashboardRespons.getDate() == null && dashboardRespons.getTime() != null){

                holder.date_time_TxT.setText(String.format("       %s", DateTimeUtils.timeWithPmAm(dashboardRespons.getTime())));
            }else {
                holder.date_time_TxT.setText("");
            }

            // A null type hides the icon. Only the exact string "Video Consultation" gets the
            // video icon, and any other value, even "video consultation", gets the hospital icon.
            if (dashboardRespons.getType() != null){
                holder.imageButton.setVisibility(View.VISIBLE);

                if (dashboardRespons.getType().equals("Video Consultation")) {
                    holder.imageButton.setImageResource(R.drawable.video_admin);
                } else {
                    holder.imageButton.setImageResource(R.drawable.hospital_admin);
                }

            }else {
                holder.imageButton.setVisibility(View.GONE);
            }

            holder.patient_name.setText(dashboardRespons.getPatient());
            holder.doctor_name.setText(dashboardRespons.getDoctor());

            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(dashboardRespons.getActivitytype());

            // getActivitytype must not be null, since it is lowercased here and again on click.
            // Matching ignores case and surrounding spaces, so " OnDemand " counts as ondemand and
            // gets the first tag colour, and every other type gets the second.
            if(dashboardRespons.getActivitytype().toLowerCase().trim().equals("ondemand")){
                holder.tagView.setTagColor(Color.parseColor("#EE6B60"));

            }else {
                holder.tagView.setTagColor(Color.parseColor("#2196F3"));
            }


            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The card stays disabled for 1100 ms after a tap, so quick repeat taps cannot
                    // start duplicate detail requests.
                    holder.cardView.setEnabled(false);

                    // The dialog is shown only when it is not already visible, so no second dialog
                    // stacks over one still open from the list load.
                    if(!utils.Kprogress.isShowing()) {
                        utils.showProgressCustom(getActivity());
                    }

                    // "ondemand" loads the on-demand request, while "bookings" and "appointment"
                    // load the appointment record with isBooking set to true or false. Any other
                    // type has no detail screen, so the progress is dismissed right away.
                    if (dashboardRespons.getActivitytype().toLowerCase().trim().equals("ondemand")) {

                        // Start some activity for ondemand

                        getSingleOnDemand(dashboardRespons.getId());
                    }else if (dashboardRespons.getActivitytype().toLowerCase().trim().equals("bookings")){

                        // Start some activity for booking
                        getSingleAppointmentDetails(dashboardRespons.getId(), true);


                    }else if (dashboardRespons.getActivitytype().toLowerCase().trim().equals("appointment")){

                        // Start some activity for Appointment
                        getSingleAppointmentDetails(dashboardRespons.getId(), false);

                    }else {
                        utils.dismissProgress();
                    }

                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.cardView.setEnabled(true);

                        }
                    }, 1100);

                }
            });


        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the list shows no rows instead of failing.
            return adapterArray == null ? 0: adapterArray.size();
        }

        @Override
        public void onClick(View v) {

            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;

            if (elapsedTime < CLICK_TIME_INTERVAL){
                return;
            }
            mLastClickTime = currentClickTime;


        }

        /**
         * Holds one card's views. ButterKnife.bind fills them through MyViewHolder_ViewBinding, so
         * each id must exist in admin_ondamand_card.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.id_ondemand)
            TextView idTxT;

            @BindView(R.id.requested_by)
            TextView patient_name;

            @BindView(R.id.appointment_with)
            TextView doctor_name;

            @BindView(R.id.ondemand_date_time)
            TextView date_time_TxT;

            @BindView(R.id.ondemand_consultation_type)
            ImageButton imageButton;

            @BindView(R.id.tagView)
            TagView tagView;

            @BindView(R.id.on_demand_card)
            CardView cardView;





            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

}
