/*
 * Shows a list of doctor cards and turns a tap on a card's booking button into a schedule lookup
 * for that doctor. Binding a row reloads the login token, device subscription id, search type and
 * consultation type from shared preferences, and these fields are then used by the later network
 * calls. A tap runs schedule, which builds a seven-day window of dates in the static dateArray and
 * fetches that doctor's slots. It sorts the slots into one list per day and opens ScheduleActivity
 * with those lists, after saving the doctor's details to preferences. An unsuccessful response
 * opens a session-expired dialog, whose OK button runs logoutPatch to switch off the device
 * subscription and return to LoginActivity.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tallatec.rajagiri.LoginActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Response.AppoinmentResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionResponse;
import com.tallatec.rajagiri.Retrofit.Response.DeviceSubscriptionUpload;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields such as token, device_subscription_id and the preference objects are assigned in
 * onBindViewHolder, so schedule and logoutPatch rely on at least one row having been bound.
 */
public class DoctorsAdapter extends RecyclerView.Adapter<DoctorsAdapter.ViewHolder> {
    /**
     * Held by reference: addMore and clear change the caller's list in place, while updateList
     * swaps in a new list.
     */
    public List<DoctorsList> doctors;
    SharedPreferences registrationPrefs, consultationPrefs;
    String token;
    String searchType;
    SharedPreferences.Editor registrationEditor, consultationEditor;
    private Activity activity_context;
    private String device_subscription_id;
    private KProgressHUD Kprogress;
    /**
     * startDate comes from the constructor and may be null. current_date is the first day of the
     * window chosen by the latest schedule call, and the response callback reads it.
     */
    String startDate, current_date;
    private CommonUtils utils = new CommonUtils();
    /**
     * The per-day buckets are reused across requests and cleared at the start of each successful
     * response before they are filled again.
     */
    List<Appoinment> appointments = new ArrayList<>();
    ArrayList<Appoinment> currentDateAppointments = new ArrayList<>();
    ArrayList<Appoinment> dayOneAppointments = new ArrayList<>();
    ArrayList<Appoinment> dayTwoAppointments = new ArrayList<>();
    ArrayList<Appoinment> dayThreeAppointments = new ArrayList<>();
    ArrayList<Appoinment> dayFourAppointments = new ArrayList<>();
    ArrayList<Appoinment> dayFiveAppointments = new ArrayList<>();
    ArrayList<Appoinment> daySixAppointments = new ArrayList<>();
    String consultationType;
    /**
     * Static, so every adapter instance shares it. After schedule runs it holds seven yyyy-MM-dd
     * strings, with index 0 as the start day and index 6 as six days later.
     */
    private static ArrayList<String> dateArray = new ArrayList<String>();

    public DoctorsAdapter(List<DoctorsList> doctors, String startDate, Activity activity_context) {
        this.doctors = doctors;
        this.startDate = startDate;
        this.activity_context = activity_context;
    }

    /**
     * Appends seven strings for sDate plus 0 to 6 days without clearing first, so the caller must
     * clear dateArray or the day indices shift. For a start day D the list becomes D, D+1, …, D+6,
     * formatted with the default locale.
     */
    public static void addDays(Date sDate) {
        for (int i = 0; i <= 6; ++i) {
            Calendar c = Calendar.getInstance();
            c.setTime(sDate);
            c.add(Calendar.DATE, i);
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            dateArray.add(currentDate);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so the only way out is OK. OK runs logoutPatch
     * before the dialog is dismissed. An exception while building the dialog is only printed.
     */
    private void alertExit() {
        try {
            iOSDialogBuilder builder = new iOSDialogBuilder(activity_context)
                    .setTitle(activity_context.getString(R.string.alert_txt))
                    .setSubtitle(activity_context.getString(R.string.seccion_expired_txt))
                    .setBoldPositiveLabel(true)
                    .setCancelable(false)
                    .setPositiveListener(activity_context.getString(R.string.ok_alert_txt), dialog -> {
                        logoutPatch();
                        dialog.dismiss();
                    });
            builder.build().show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds 6+1 days, so for a start day D it returns D+7, one day past the last entry in
     * dateArray. Slots dated D+7 match none of the seven buckets in schedule and are not passed
     * on.
     */
    public static String getNextDate(String curDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, 6 + 1);
        String newDate = format.format(calendar.getTime());
        return newDate;
    }

    /**
     * Sends DeviceSubscriptionUpload(false) for /devicesubscriptions/{device_subscription_id} with
     * the stored token. Any server response, successful or not, leads to the local logout. Only a
     * transport failure leaves the user signed in, with a toast.
     */
    private void logoutPatch() {
        utils.showProgressWithoutDim(activity_context);
        try {
            Service services = Client.getClient().create(Service.class);
            DeviceSubscriptionUpload commitAppoinment = new DeviceSubscriptionUpload(false);

            Call<DeviceSubscriptionResponse> call = services.getsubscriptionPatchData(token, commitAppoinment, "/devicesubscriptions/" + device_subscription_id);
            call.enqueue(new Callback<DeviceSubscriptionResponse>() {
                @Override
                public void onFailure(Call<DeviceSubscriptionResponse> call, Throwable t) {
                    Toast.makeText(activity_context, "Unable to logout", Toast.LENGTH_SHORT).show();
                    utils.dismissProgress();
                }

                @Override
                public void onResponse(Call<DeviceSubscriptionResponse> call, Response<DeviceSubscriptionResponse> response) {
                    utils.dismissProgress();
                    // Clearing the Registration preferences removes the token and the subscription
                    // id, so the next bind reads null for both.
                    registrationEditor = registrationPrefs.edit();
                    registrationEditor.clear();
                    registrationEditor.commit();
                    Intent intent = new Intent(activity_context, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot
                    // return to screens that needed the old session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity_context.startActivity(intent);
                    activity_context.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }
    }

    /**
     * Appends each new doctor to the existing list, which must be non-null and mutable. All rows
     * are then rebound.
     */
    public void addMore(List<DoctorsList> newDoctors) {
        for (DoctorsList s : newDoctors) {
            doctors.add(s);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list object the adapter holds, which is the same object the caller passed in.
     */
    public void clear() {
        doctors.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        if (doctors == null) return 0;
        else
            return doctors.size();
    }

    /**
     * Preferences are read again on every bind, so the token and the search and consultation types
     * reflect the latest stored values when a button is tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(doctors.get(position));
            Log.e("responseee", "gson" + json);
            registrationPrefs = activity_context.getSharedPreferences("Registration", 0);
            consultationPrefs = activity_context.getSharedPreferences("DOCTOR_CONSULTATION_TYPE", 0);
            consultationType = consultationPrefs.getString("consultation_type_shared", "");
            searchType = consultationPrefs.getString("search_type", "");
            token = registrationPrefs.getString("Token", null);
            device_subscription_id = registrationPrefs.getString("device_subscription_id", null);
            // Search type "name" shows the second layout, with separate online and book buttons.
            // Any other value, including the empty default, shows the first layout with its single
            // booking button.
            if (searchType.equals("name")) {
                holder.button_layout1.setVisibility(View.GONE);
                holder.button_layout2.setVisibility(View.VISIBLE);
            } else {
                holder.button_layout1.setVisibility(View.VISIBLE);
                holder.button_layout2.setVisibility(View.GONE);
            }
            // Only consultation type "1" restyles the single booking button and its label. Other
            // values leave the layout as inflated.
            if (consultationType.equals("1")) {
                holder.button_BookAppoinment.setBackgroundColor(Color.parseColor("#ED145B"));
                holder.book_appoinment.setText(activity_context.getString(R.string.book_appointment_txt));
                holder.profilephotourl.setBorderColor(Color.parseColor("#ED145B"));
            }
            holder.name.setText(String.format("%s %s %s", doctors.get(position).getInitials(), doctors.get(position).getFirstName(), doctors.get(position).getLastName()));
            holder.descriptions.setText(doctors.get(position).getDescriptions());
            holder.specialization.setText(doctors.get(position).getSpecialization());
            holder.orgname.setText(doctors.get(position).getOrgname());
            // Experience is shown as the raw value followed by " years experience", for example 5
            // becomes "5 years experience".
            holder.experience.setText(doctors.get(position).getExperience() + " years experience");
            String imageURL = doctors.get(position).getProfilephotourl();
            // A null or empty URL skips Glide. The placeholder and the error image are both the
            // profile drawable, and images are decoded at 500 by 500.
            if (imageURL != null && !imageURL.equals("")) {
                RequestOptions options = RequestOptions
                        .placeholderOf(R.drawable.profile)
                        .error(R.drawable.profile)
                        .override(500, 500);
                Glide.with(activity_context)
                        .load(imageURL)
                        .apply(options)
                        .into(holder.profilephotourl);
            } else {
                // Clearing first cancels any pending Glide load on this recycled view, so an image
                // from an earlier row cannot arrive after the placeholder is set.
                Glide.with(activity_context).clear(holder.profilephotourl);
                holder.profilephotourl.setImageResource(R.drawable.profile);
            }
            // Each listener uses the position captured at bind time. The button is disabled for
            // 1100 ms so a double tap cannot start two requests or open two schedule screens.
            holder.button_BookAppoinment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.button_BookAppoinment.setEnabled(false);
                    // Uses consultationType exactly as read from preferences during this bind.
                    schedule(String.valueOf(doctors.get(position).getId()), doctors.get(position).getSpecialization(), String.valueOf(doctors.get(position).getOrgid()), startDate, position);
                    int delay = 1100;
                    v.postDelayed(()
                            -> holder.button_BookAppoinment.setEnabled(true), delay);
                }
            });
            holder.button_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves type "3" (online) and reads it back into the field before schedule, so
                    // the query and the later saved preference both carry 3.
                    consultationEditor = consultationPrefs.edit();
                    consultationEditor.putString("consultation_type_shared", "3").commit();
                    consultationType = consultationPrefs.getString("consultation_type_shared", "");
                    holder.button_online.setEnabled(false);
                    schedule(String.valueOf(doctors.get(position).getId()), doctors.get(position).getSpecialization(), String.valueOf(doctors.get(position).getOrgid()), startDate, position);
                    int delay = 1100;
                    v.postDelayed(()
                            -> holder.button_online.setEnabled(true), delay);
                }
            });
            holder.button_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    consultationEditor = consultationPrefs.edit();
                    // Same flow as the online button, but stores consultation type "1" before
                    // fetching the schedule.
                    consultationEditor.putString("consultation_type_shared", "1").commit();
                    consultationType = consultationPrefs.getString("consultation_type_shared", "");
                    holder.button_book.setEnabled(false);
                    schedule(String.valueOf(doctors.get(position).getId()), doctors.get(position).getSpecialization(), String.valueOf(doctors.get(position).getOrgid()), startDate, position);
                    int delay = 1100;
                    v.postDelayed(()
                            -> holder.button_book.setEnabled(true), delay);
                }
            });
        } catch (Exception e) {
            // An exception here is only printed, so the row may be left partly filled.
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctor_custom_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * If startDate is null, the window starts today in the default locale. Otherwise it starts on
     * the given yyyy-MM-dd day.
     */
    public void schedule(String doctorID, String specialization, String organisation, String startDate, int position) {
        if (startDate == null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dateObj = new Date();
            current_date = df.format(dateObj);
        } else {
            current_date = startDate;
        }
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(current_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // dateArray is cleared before it is refilled so that index 1 to 6 line up with the days
        // after current_date.
        dateArray.clear();
        addDays(date);
        try {
            // The progress indicator is dismissed in every path: onFailure, the end of onResponse,
            // and the catch block.
            utils.showProgressCustom(activity_context);
            Client client = new Client();
            Service services = client.getClient().create(Service.class);
            // Asks for this doctor, organisation and consultation type between current_date and
            // getNextDate(current_date), both inclusive. Results are sorted by date and then time,
            // with at most 1000 rows from offset 0.
            Call<AppoinmentResponse> call = services.getAppoinment(token, "/schedules?doctorsId=" + doctorID + "&organisationsId=" + organisation + "&consultationTypeId=" + consultationType + "&date[$gte]=" + current_date + "&date[$lte]=" + getNextDate(current_date) + "&$sort[date]=1&$sort[time]=1&$limit=1000&$skip=0");
            call.enqueue(new Callback<AppoinmentResponse>() {
                @Override
                public void onFailure(Call<AppoinmentResponse> call, Throwable t) {
                    Log.w("Appointments Error == ", "" + t.getMessage());
                    utils.dismissProgress();
                }

                @Override
                public void onResponse(Call<AppoinmentResponse> call, Response<AppoinmentResponse> response) {
                    Log.w("Appoinment Response ", "" + response);
                    if (response.isSuccessful()) {

                        // A successful response is read as having a body with a data list.
                        int sizeyy = response.body().getData().size();
                        currentDateAppointments.clear();
                        dayOneAppointments.clear();
                        dayTwoAppointments.clear();
                        dayThreeAppointments.clear();
                        dayFourAppointments.clear();
                        dayFiveAppointments.clear();
                        daySixAppointments.clear();
                        appointments.clear();
                        appointments = response.body().getData();
                        // Sort the slots into one list per day of the seven-day window
                        for (int i = 0; i < (sizeyy); i++) {
                            String appDate = response.body().getData().get(i).getDate();
                            Appoinment result = appointments.get(i);
                            if (result.getDate().equals(current_date))
                                currentDateAppointments.add(result);
                            else if (appDate.equals(dateArray.get(1)))
                                dayOneAppointments.add(result);
                            else if (result.getDate().equals(dateArray.get(2)))
                                dayTwoAppointments.add(result);
                            else if (result.getDate().equals(dateArray.get(3)))
                                dayThreeAppointments.add(result);
                            else if (result.getDate().equals(dateArray.get(4)))
                                dayFourAppointments.add(result);
                            else if (result.getDate().equals(dateArray.get(5)))
                                dayFiveAppointments.add(result);
                            else if (result.getDate().equals(dateArray.get(6)))
                                daySixAppointments.add(result);

                        }
                        // The extras mylist to mylist7 carry the buckets in day order from the
                        // start day to six days later. startDate is set to the resolved
                        // current_date, which is never null here.
                        Intent i = new Intent(activity_context, ScheduleActivity.class);
                        i.putParcelableArrayListExtra("mylist", currentDateAppointments);
                        i.putParcelableArrayListExtra("mylist2", dayOneAppointments);
                        i.putParcelableArrayListExtra("mylist3", dayTwoAppointments);
                        i.putParcelableArrayListExtra("mylist4", dayThreeAppointments);
                        i.putParcelableArrayListExtra("mylist5", dayFourAppointments);
                        i.putParcelableArrayListExtra("mylist6", dayFiveAppointments);
                        i.putParcelableArrayListExtra("mylist7", daySixAppointments);
                        i.putExtra("doctorID", doctorID);
                        i.putExtra("startDate", current_date);
                        // Saves the doctor's display details and the consultation type used for
                        // this query. orgId is taken from getOrganisationsId, while the query used
                        // getOrgid.
                        consultationEditor = consultationPrefs.edit();
                        consultationEditor.putString("specialization", specialization);
                        consultationEditor.putString("name", String.format("%s %s %s", doctors.get(position).getInitials(), doctors.get(position).getFirstName(), doctors.get(position).getLastName()));
                        consultationEditor.putString("descriptions", doctors.get(position).getDescriptions());
                        consultationEditor.putString("image", doctors.get(position).getProfilephotourl());
                        consultationEditor.putString("orgId", String.valueOf(doctors.get(position).getOrganisationsId()));
                        consultationEditor.putString("consultation_type_shared", consultationType);
                        consultationEditor.commit();
                        activity_context.startActivity(i);
                    } else {
                        alertExit();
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
     * Replaces the list reference, so later addMore and clear calls act on this new list.
     */
    public void updateList(List<DoctorsList> list) {
        doctors = list;
        notifyDataSetChanged();

    }

    /**
     * Holds the card's views, found once per inflated view. The second-layout buttons and the
     * first-layout booking button are all bound here so onBindViewHolder can switch which layout
     * shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView rating;
        private TextView name;
        private TextView descriptions;
        private TextView specialization;
        private TextView orgname;
        private TextView experience;
        private CircleImageView profilephotourl;
        private LinearLayout button_BookAppoinment;
        private LinearLayout button_layout1;
        private LinearLayout button_layout2;
        private LinearLayout button_online;
        private LinearLayout button_book;
        private TextView book_appoinment;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.doctor_name);
            descriptions = (TextView) itemView.findViewById(R.id.doctor_descriptions);
            specialization = (TextView) itemView.findViewById(R.id.doctor_specialization);
            orgname = (TextView) itemView.findViewById(R.id.doctor_orgname);
            experience = (TextView) itemView.findViewById(R.id.doctor_experience);
            profilephotourl = (CircleImageView) itemView.findViewById(R.id.doctor_profilephotourl);
            button_layout1 = (LinearLayout) itemView.findViewById(R.id.button_layout1);
            button_BookAppoinment = (LinearLayout) itemView.findViewById(R.id.button_BookAppoinment);
            // This is the label inside the single booking button, which onBindViewHolder rewrites
            // for consultation type "1".
            book_appoinment = (TextView) itemView.findViewById(R.id.button_book_appoinment);
            button_layout2 = (LinearLayout) itemView.findViewById(R.id.button_layout2);
            button_online = (LinearLayout) itemView.findViewById(R.id.button_online);
            button_book = (LinearLayout) itemView.findViewById(R.id.button_book);

        }

    }


}
