/*
 * Binds each slot of the given list to a time button that is enabled only while the slot is open.
 * A tap goes through onSlotPicked to the screen that fits the reschedule flag and the permission.
 * The two patient paths go through holdSlot, which sends a PATCH with the stored token and starts
 * the next screen only once the server accepts it. The other paths start their screen at once. The
 * token, the activity and the progress helper are shared by every row.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.create_appointment.SummeryActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.ResheduleActivity;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.Retrofit.Model.Schedule;
import com.tallatec.rajagiri.Retrofit.Response.PatchCredentals;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.ScheduleActivity;
import com.tallatec.rajagiri.SelectOrganisation;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One day's slots as time buttons. A slot that is taken (isVacant false) or already past cannot be
 * picked. Picking one leads on by who is booking:
 * - a patient rescheduling ("resheduleable_intent"): the slot is held (PATCH /schedules/{id}
 *   isVacant false) and ResheduleActivity opens for appointment_id; its cancel frees the slot;
 * - a patient booking: the slot is held and SelectOrganisation opens with it ("Schedules");
 * - a micro clinic: SummeryActivity opens for the slot id;
 * - a hospital admin rescheduling appointment_id: ResheduleActivity opens with from_admin_app.
 */
public class MorningTimeAdapter extends RecyclerView.Adapter<MorningTimeAdapter.ViewHolder> {

    private String token;
    private ArrayList<Appoinment> slots;
    private ScheduleActivity activity;
    /**
     * Checked before permissions, so a reschedule always takes the first branch whatever the
     * permission is.
     */
    private boolean resheduleable;
    /**
     * appointmentId and scheduleId only travel as extras to ResheduleActivity; permissions picks
     * the branch in onSlotPicked.
     */
    private String appointmentId, scheduleId, permissions;
    /**
     * One helper per adapter: holdSlot shows its progress dialog and both callbacks dismiss it.
     */
    private CommonUtils utils = new CommonUtils();

    public MorningTimeAdapter(String token, String userId, ArrayList<Appoinment> slots, ScheduleActivity activity,
                              boolean resheduleable, String appointmentId, String scheduleId, String permissions) {
        this.token = token;
        this.slots = slots;
        this.activity = activity;
        this.resheduleable = resheduleable;
        this.appointmentId = appointmentId;
        this.scheduleId = scheduleId;
        this.permissions = permissions;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return slots == null ? 0 : slots.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_time_slot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Appoinment slot = slots.get(position);
        holder.slotTime.setText(DateTimeUtils.timeWithPmAm(slot.getTime()));
        // isVacant is a string, so only the exact value "false" marks a slot taken; null or any
        // other value counts as vacant. A vacant slot is still disabled once its date and time
        // have passed.
        boolean open = !"false".equals(slot.getIsVacant()) && !DateTimeUtils.isTimeExpired(slot.getDate(), slot.getTime());
        holder.slotTime.setEnabled(open);
        holder.slotTime.setOnClickListener(v -> {
            // Disabled for a second so a double tap does not hold the slot twice.
            v.setEnabled(false);
            // Re-enabling after 1000 ms lets the button be tapped again when the hold fails and no
            // screen opens.
            v.postDelayed(() -> v.setEnabled(true), 1000);
            onSlotPicked(slot);
        });
    }

    private void onSlotPicked(Appoinment slot) {
        Intent intent;
        // The reschedule flag wins, then "patient", then "microclinic". Every other value, null
        // included, lands in the admin branch.
        if (resheduleable) {
            intent = new Intent(activity, ResheduleActivity.class);
            intent.putExtra("paymentlist_reshedule", slot);
            intent.putExtra("appointment_id", appointmentId);
            intent.putExtra("schedule_id", scheduleId);
            holdSlot(slot, intent);
        } else if ("patient".equals(permissions)) {
            intent = new Intent(activity, SelectOrganisation.class);
            intent.putExtra("from_activity", "Schedules");
            intent.putExtra("paymentlist", slot);
            holdSlot(slot, intent);
        } else if ("microclinic".equals(permissions)) {
            // The micro clinic path opens its summary without holding the slot first.
            intent = new Intent(activity, SummeryActivity.class);
            intent.putExtra("id", slot.getId());
            activity.startActivity(intent);
        } else {
            // The admin reschedule also starts at once, with no PATCH.
            intent = new Intent(activity, ResheduleActivity.class);
            intent.putExtra("paymentlist_reshedule", slot);
            intent.putExtra("appointment_id", appointmentId);
            intent.putExtra("schedule_id", scheduleId);
            intent.putExtra("from_admin_app", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Marks the slot taken, then opens next. A refusal or a network failure opens nothing.
     */
    private void holdSlot(Appoinment slot, Intent next) {
        // Shown before the request and dismissed in both callbacks, so every outcome clears it.
        utils.showProgressCustom(activity);
        Service service = Client.getClient().create(Service.class);
        // The body marks the slot not vacant, and the path is built from the slot id, so id 42
        // gives "/schedules/42". Retrofit runs these callbacks on the main thread, which lets them
        // start activities and show toasts.
        service.getPatchData(token, new PatchCredentals("false"), "/schedules/" + slot.getId()).enqueue(new Callback<Schedule>() {
            @Override
            public void onResponse(Call<Schedule> call, Response<Schedule> response) {
                Log.w("Slot PATCH ", "" + response);
                utils.dismissProgress();
                // Only a 2xx reply opens the next screen. Any other status is read as the slot
                // already taken.
                if (response.isSuccessful()) {
                    activity.startActivity(next);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.booking_slot_taken), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Schedule> call, Throwable t) {
                Log.w("Slot PATCH Error ", "" + t.getMessage());
                utils.dismissProgress();
                Toast.makeText(activity, activity.getString(R.string.pls_check_network_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inner holder for the one TextView that doubles as the slot button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView slotTime;

        public ViewHolder(View itemView) {
            super(itemView);
            slotTime = itemView.findViewById(R.id.slot_time);
        }
    }
}
