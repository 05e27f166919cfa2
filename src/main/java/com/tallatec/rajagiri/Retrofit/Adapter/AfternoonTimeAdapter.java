package com.tallatec.rajagiri.Retrofit.Adapter;

import com.tallatec.rajagiri.Retrofit.Model.Appoinment;
import com.tallatec.rajagiri.ScheduleActivity;

import java.util.ArrayList;

/**
 * The afternoon and evening grid of a day: the same slot buttons as the morning grid.
 */
public class AfternoonTimeAdapter extends MorningTimeAdapter {

    public AfternoonTimeAdapter(String token, String userId, ArrayList<Appoinment> slots, ScheduleActivity activity,
                                boolean resheduleable, String appointmentId, String scheduleId, String permissions) {
        super(token, userId, slots, activity, resheduleable, appointmentId, scheduleId, permissions);
    }
}
