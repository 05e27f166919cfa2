/*
 * Shows the approval screen by inflating the activity_approval layout when created; it has no
 * further logic of its own.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.activity.add_patient;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tallatec.rajagiri.R;

public class ApprovalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
    }
}
