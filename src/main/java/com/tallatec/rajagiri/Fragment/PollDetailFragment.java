/*
 * Shows one screening-test result: the score as a percentage, the result text, the patient's
 * profile photo and a pie chart of the score against the rest of 100. onCreateView binds the views
 * and reads the patient stored as JSON under "MyObject" in the "Registration" preferences. It
 * takes the poll list from the "Polls" argument and fills the screen from that list's first item.
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.MyPoll;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PollDetailFragment extends Fragment {


    View rootView;
    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.head_txt)
    TextView head_txt;
    @BindView(R.id.head_sub)
    TextView head_sub;
    @BindView(R.id.pie_image)
    CircleImageView pie_image;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.activity_layout)
    RelativeLayout activity_layout;
    @BindView(R.id.score_head)
    TextView score_head;
    @BindView(R.id.score_txt)
    TextView score_txt;
    @BindView(R.id.description_txt)
    TextView description_txt;
    @BindView(R.id.graph_layout)
    RelativeLayout graph_layout;
    SharedPreferences preferences;
    String patientJson;
    Patient patient;
    /**
     * Only the first element is displayed. The list comes from the fragment arguments and is left
     * null when there are none.
     */
    List<MyPoll> polls;

    /**
     * Draws score and remainingScore as slices, coloured pie_red and then pie_yellow. Colours
     * follow entry position, and pie_red is added only when score is above 0, so a lone
     * remaining slice takes pie_yellow.
     */
    private void setPieChart(Float score, Float remainingScore) {

        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<Integer>();
        if(score>0)
            colors.add(getResources().getColor(R.color.pie_red));
        colors.add(getResources().getColor(R.color.pie_yellow));


        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);

        // Worked example: a score of 40 gives a remainder of 60, so both branches add a slice, 40
        // in pie_red and 60 in pie_yellow. A score of 100 gives a remainder of 0, so only the red
        // slice is added.
        if(score>0) {
            pieEntries.add(new PieEntry(score, ""));
            pieChart.setData(data);
            Description description = new Description();
            description.setText("");
            pieChart.setDescription(description);
            pieChart.setRotationEnabled(true);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleRadius(30f);
            pieChart.setHoleColor(Color.TRANSPARENT);
            pieChart.animateXY(1500, 1500);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
        // With a score of 0 only this branch runs, and the colour list holds just pie_yellow, so
        // the single 100 slice is yellow.
        if(remainingScore>0) {
            pieEntries.add(new PieEntry(remainingScore, ""));
            pieChart.setData(data);
            Description description = new Description();
            description.setText("");
            pieChart.setDescription(description);
            pieChart.setRotationEnabled(true);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.TRANSPARENT);
            pieChart.setHoleRadius(30f);
            pieChart.animateXY(1500, 1500);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
        // These run whatever the score and hide slice text, markers, description and legend, so
        // only the coloured slices show.
        pieChart.setDrawSliceText(false);
        pieChart.setDrawMarkers(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
    }
    /**
     * Set from the second bind call in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_poll_detail, container, false);
        ButterKnife.bind(this, rootView);
        unbinder = ButterKnife.bind(this, rootView);

        // Changes the colour of the hosting activity's window status bar, not just this fragment's
        // area.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.purple));

        preferences = getActivity().getSharedPreferences("Registration", getContext().MODE_PRIVATE);
        preferences.getString("Token", null);

        // A parse failure is only printed, and patient keeps whatever value it had; the photo
        // block below tolerates a null patient.
        try {
            patientJson = preferences.getString("MyObject", "");
            patient = new Gson().fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(getArguments()!=null)
            polls = getArguments().getParcelableArrayList("Polls");

        activity_layout.setVisibility(View.VISIBLE);
        head_txt.setVisibility(View.VISIBLE);
        head_txt.setText("Results of your screening test");
        graph_layout.setVisibility(View.VISIBLE);
        // A null patient or a failed load throws inside this block and is swallowed, leaving
        // pie_image with its layout default.
        try {
            if (patient.getProfilephotourl() != null)
                Picasso.get().load(patient.getProfilephotourl()).into(pie_image);
        }catch (Exception e){}
        score_head.setVisibility(View.VISIBLE);
        score_txt.setVisibility(View.VISIBLE);
        // The text is built from the numeric score, so a score of 40 is shown as "40.0 %".
        score_txt.setText(polls.get(0).getScore()+" %");
        description_txt.setText(polls.get(0).getResult());
        // The remainder is 100 minus the score, so the two slices split 100 points; for example,
        // 25 and 75.
        setPieChart(polls.get(0).getScore(), 100 - polls.get(0).getScore());
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the arrow tap to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment no longer refers to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }
}
