/*
 * Runs a ten-question poll and shows its scored result. The intro screen shows the title,
 * description and header image of the first poll from the intent's "pollList" extra, and the
 * continue button swaps it for a ViewPager of ten question fragments. Each answer arrives through
 * onClickResult, which stores it in the AnswerKey, moves to the next page and changes the header
 * image. onSubmitClick checks that all ten answers are set, posts them with the stored token, and
 * on success shows a pie chart, score, description and doctor list. After that, continue either
 * returns the doctors as the activity result or restarts MainActivity. Which screen is showing is
 * tracked only through the visibility of graph_layout and viewpager_layout.
 */
package com.tallatec.rajagiri;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tallatec.rajagiri.Fragment.PollFragment.OnResultClick;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment1;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment10;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment2;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment3;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment4;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment5;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment6;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment7;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment8;
import com.tallatec.rajagiri.Fragment.PollFragment.PollFragment9;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.AnswerKey;
import com.tallatec.rajagiri.Retrofit.Model.DoctorsList;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.PollData;
import com.tallatec.rajagiri.Retrofit.Model.PollResult;
import com.tallatec.rajagiri.Retrofit.Response.PollResultResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.DialogUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OnResultClick supplies onClickResult and onSubmitClick, the two entry points through which
 * answers and the submit request reach this activity.
 */
public class PollActivity extends AppCompatActivity implements OnResultClick {

    /**
     * Intro section; it is hidden while the question pager is shown and made visible again for the
     * results screen.
     */
    @BindView(R.id.activity_layout)
    RelativeLayout activity_layout;
    @BindView(R.id.head_txt)
    TextView head_txt;
    @BindView(R.id.head_sub)
    TextView head_sub;
    @BindView(R.id.head_icon)
    ImageView head_icon;
    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.btn_line)
    ImageView btn_line;
    @BindView(R.id.indicator)
    TabLayout tabLayout;
    @BindView(R.id.continue_btn)
    Button continue_btn;
    /**
     * Holds the question pager; onBack checks its visibility to decide between stepping back a
     * page and finishing.
     */
    @BindView(R.id.viewpager_layout)
    RelativeLayout viewpager_layout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Its visibility is the only flag that tells continue_btn whether results are on screen: GONE
     * means intro or questions, anything else means results.
     */
    @BindView(R.id.graph_layout)
    RelativeLayout graph_layout;
    @BindView(R.id.pie_image)
    CircleImageView pie_image;
    @BindView(R.id.score_head)
    TextView score_head;
    @BindView(R.id.score_txt)
    TextView score_txt;
    @BindView(R.id.description_txt)
    TextView description_txt;
    /**
     * Only element 0 is ever read, for title, description, profile photo, the ten page images and
     * the poll id.
     */
    ArrayList<PollData> pollList;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    /**
     * Filled one slot per question by onClickResult; a slot answered again is simply overwritten,
     * and submission requires all ten slots to be non-null.
     */
    AnswerKey answers;
    /**
     * Progress indicator, shown just before the request and dismissed in every outcome: success,
     * HTTP error, failure or exception.
     */
    private CommonUtils utils = new CommonUtils();
    SharedPreferences prefs;
    /**
     * JSON of the patient kept in SharedPreferences under "MyObject"; patient is parsed from it in
     * onCreate and supplies the parent id for submission.
     */
    String patientJson;
    Patient patient;
    /**
     * Read from the "Token" key and passed unchanged as the first argument of getPollResult; it is
     * null when the key is absent.
     */
    String token;
    /**
     * Copied from the result response; it stays false until a successful submission and decides
     * where continue_btn goes from the results screen.
     */
    boolean doctorNeeded;
    /**
     * Doctors from successful responses are appended here and never cleared, so a second
     * successful submit adds its list after the first.
     */
    ArrayList<DoctorsList> docList = new ArrayList<>();

    /**
     * the slices are added only for positive values, and pie_red only with a positive score, so a
     * 0 % score draws a single pie_yellow slice for the remainder, and if both values are 0 or
     * less setData is never called and the chart keeps whatever it showed before. Example: 72.5
     * gives a red slice of 72.5 and a yellow one of 27.5.
     */
    private void setPieChart(Float percentage, Float inversepercentage) {
        ArrayList<PieEntry> NoOfEmp = new ArrayList<>();
        // Colors are matched to entries by index, so red goes in first only when a red entry will
        // be added. Example: percentage 0 gives colors [yellow] and entries [100], so the single
        // slice is yellow.
        final List<Integer> colors = new ArrayList<>();
        int myColor = getResources().getColor(R.color.pie_red);
        int myColor1 = getResources().getColor(R.color.pie_yellow);
        if (percentage > 0)
            colors.add(myColor);
        colors.add(myColor1);


        // The data set starts with an empty list; slices appear only through the adds in the two
        // branches below.
        PieDataSet dataSet = new PieDataSet(NoOfEmp, "");
        // Hides the numeric value drawn on each slice, so the score is shown only by score_txt.
        dataSet.setDrawValues(false);

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);

        // entries are added to the list already backing the data set
        if (percentage > 0) {
            NoOfEmp.add(new PieEntry(percentage, ""));
            pieChart.setData(data);
            Description description = new Description();
            description.setText("");
            pieChart.setDescription(description);
            pieChart.setRotationEnabled(true);
            pieChart.setDrawHoleEnabled(true);
            // A 30 % hole with a transparent fill turns the pie into a ring, so pie_image placed
            // behind it in the layout can show through the middle.
            pieChart.setHoleRadius(30f);
            pieChart.setHoleColor(Color.TRANSPARENT);
            pieChart.animateXY(1500, 1500);
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
        // This block repeats the chart setup so the chart is still configured when percentage is 0
        // and only the remainder slice exists. Example: a score of 100 gives an inverse of 0, so
        // only the red slice is drawn.
        if (inversepercentage > 0) {
            NoOfEmp.add(new PieEntry(inversepercentage, ""));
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


        // These settings run whichever branches ran. They hide slice text, markers, entry labels,
        // description and legend, so only the colored slices show.
        pieChart.setDrawSliceText(false);

        pieChart.setDrawMarkers(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll);
        ButterKnife.bind(this);
        // The status bar is tinted purple only on API levels up to LOLLIPOP_MR1; newer versions
        // keep the theme's color.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.purple));
        }
        answers = new AnswerKey();
        // The "Registration" preferences file holds both the auth token and the serialized patient
        // used when submitting.
        prefs = getApplicationContext().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        token = prefs.getString("Token", null);
        // If "MyObject" is missing or cannot be parsed, patient is left null; the later
        // getParentId call then throws inside onSubmitClick's try block, so no request is sent.
        try {
            patientJson = prefs.getString("MyObject", "");
            Gson gson = new Gson();
            patient = gson.fromJson(patientJson, Patient.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The poll data comes only from the intent extra "pollList"; every later step reads its
        // first element.
        if (getIntent().getExtras() != null) {
            pollList = getIntent().getParcelableArrayListExtra("pollList");
        }
        // Description and title replace the layout's text only when they are non-null and
        // non-empty; otherwise the layout's own text stays.
        if (pollList.get(0).getDescription() != null && !pollList.get(0).getDescription().equals("")) {
            description_txt.setText(pollList.get(0).getDescription());
        }

        if (pollList.get(0).getTitle() != null && !pollList.get(0).getTitle().equals("")) {
            head_txt.setText(pollList.get(0).getTitle());
        }

        // A non-empty URL is loaded remotely with an animated placeholder, and an empty one falls
        // back to the bundled poll_headimage. A null URL throws in equals, and the catch then
        // loads the same fallback image. Every other image swap in this class uses this pattern.
        try {
            (!pollList.get(0).getProfilephotourl().equals("") ? Picasso.get().load(pollList.get(0).getProfilephotourl()).placeholder(R.drawable.progress_animation)
                    : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
        }

        // The adapter must be attached before setupWithViewPager so the tabs can be built from its
        // ten pages; every title is "", so the tabs show no text and act only as a position
        // indicator.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the header image in step with the current question when the user swipes, not only
        // when answers or back navigation move the pager.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the pager's own visibility flag, not that of its parent viewpager_layout,
                // before swapping the image.
                if (viewPager.getVisibility() == View.VISIBLE) {
                    // Page position n shows poll image n+1: position 0 uses get1 and position 9
                    // uses get10. No other positions exist, because the adapter holds exactly ten
                    // pages.
                    switch (position) {
                        case 0:
                            try {
                                (!pollList.get(0).getPollImages().get1().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get1()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 1:
                            try {
                                (!pollList.get(0).getPollImages().get2().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get2()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 2:
                            try {
                                (!pollList.get(0).getPollImages().get3().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get3()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 3:
                            try {
                                (!pollList.get(0).getPollImages().get4().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get4()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 4:
                            try {
                                (!pollList.get(0).getPollImages().get5().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get5()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 5:
                            try {
                                (!pollList.get(0).getPollImages().get6().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get6()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 6:
                            try {
                                (!pollList.get(0).getPollImages().get7().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get7()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 7:
                            try {
                                (!pollList.get(0).getPollImages().get8().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get8()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 8:
                            try {
                                (!pollList.get(0).getPollImages().get9().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get9()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                        case 9:
                            try {
                                (!pollList.get(0).getPollImages().get10().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get10()).placeholder(R.drawable.progress_animation)
                                        : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                            } catch (Exception e) {
                                Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * ButterKnife sends clicks on both bound views here; the view id picks the action.
     */
    @OnClick({R.id.back_button, R.id.continue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBack();
                break;
            case R.id.continue_btn:
                // Before results exist, continue leaves the intro: it shows the pager, hides both
                // header texts and loads the first question's image. The pager is not reset here,
                // so it shows whichever page it was on last.
                if (graph_layout.getVisibility() == View.GONE) {
                    activity_layout.setVisibility(View.GONE);
                    viewpager_layout.setVisibility(View.VISIBLE);
                    head_txt.setVisibility(View.INVISIBLE);
                    head_sub.setVisibility(View.INVISIBLE);
                    try {
                        (!pollList.get(0).getPollImages().get1().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get1()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                } else {
                    // On the results screen, continue depends on the response's doctor flag.
                    if (doctorNeeded) {
                        Log.e("flag", "true");
                        // A doctor is needed but the response listed none, so the user gets an
                        // alert and stays on the results screen.
                        if (docList.size() == 0) {
                            Log.e("docList", "docList 0");
                            DialogUtils.alertCommon(getString(R.string.alert_txt), "There is no doctor available for this department,we will update soon!", this);
                        } else {
                            Log.e("docList", "docList ! =0 ");
                            // The doctor list goes back to the caller under "docList" with
                            // RESULT_OK. setResult is called before finish so the result is
                            // delivered.
                            Intent returnIntent = new Intent();
                            returnIntent.putParcelableArrayListExtra("docList", docList);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                        }

                    } else {

                        Log.e("flag", "false");
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so back from
                        // MainActivity cannot return to this poll.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();

                    }
                    // This break is reached only in the results branch; the intro branch simply
                    // runs to the end of the switch, as continue_btn is its last case.
                    break;
                }
        }
    }

    /**
     * The ten fragments are added in question order, so page position n is question n+1, matching
     * the value-to-answer mapping in onClickResult and the image mapping in the page listener.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new PollFragment1(), "");
        adapter.addFrag(new PollFragment2(), "");
        adapter.addFrag(new PollFragment3(), "");
        adapter.addFrag(new PollFragment4(), "");
        adapter.addFrag(new PollFragment5(), "");
        adapter.addFrag(new PollFragment6(), "");
        adapter.addFrag(new PollFragment7(), "");
        adapter.addFrag(new PollFragment8(), "");
        adapter.addFrag(new PollFragment9(), "");
        adapter.addFrag(new PollFragment10(), "");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps parallel lists of fragments and titles; addFrag appends to both, so index n in each
     * refers to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
         * position yet, and otherwise reuses the attached one.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Call order sets the page position; setupViewPager adds all pages before the adapter is
         * attached.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The system back key runs the same step-back logic as the on-screen back button instead of
     * leaving at once.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onClickResult(int value, String ans) {

        // A value n from 0 to 8 stores answer n+1, moves to page n+1 and shows that page's image.
        // Example: value 3 with "B" calls set4("B"), goes to page 4 and loads get5. The page
        // listener loads the same image again when the page changes. Value 9 only stores the last
        // answer, because no page follows, and any other value is ignored.
        switch (value) {
            case 0:
                answers.set1(ans);
                viewPager.setCurrentItem(1);
                try {
                    (!pollList.get(0).getPollImages().get2().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get2()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 1:
                answers.set2(ans);
                viewPager.setCurrentItem(2);
                try {
                    (!pollList.get(0).getPollImages().get3().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get3()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);

                }
                break;
            case 2:
                answers.set3(ans);
                viewPager.setCurrentItem(3);
                try {
                    (!pollList.get(0).getPollImages().get4().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get4()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 3:
                answers.set4(ans);
                viewPager.setCurrentItem(4);
                try {
                    (!pollList.get(0).getPollImages().get5().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get5()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 4:
                answers.set5(ans);
                viewPager.setCurrentItem(5);
                try {
                    (!pollList.get(0).getPollImages().get6().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get6()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 5:
                answers.set6(ans);
                viewPager.setCurrentItem(6);
                try {
                    (!pollList.get(0).getPollImages().get7().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get7()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 6:
                answers.set7(ans);
                viewPager.setCurrentItem(7);
                try {
                    (!pollList.get(0).getPollImages().get8().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get8()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 7:
                answers.set8(ans);
                viewPager.setCurrentItem(8);
                try {
                    (!pollList.get(0).getPollImages().get9().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get9()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 8:
                answers.set9(ans);
                viewPager.setCurrentItem(9);
                try {
                    (!pollList.get(0).getPollImages().get10().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get10()).placeholder(R.drawable.progress_animation)
                            : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                } catch (Exception e) {
                    Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                }
                break;
            case 9:
                answers.set10(ans);
                break;
        }
    }

    @Override
    public void onSubmitClick() {
        try {
            // Every slot must be non-null; a missing answer sends nothing and shows the alert in
            // the else branch below.
            if (answers.get1() != null && answers.get2() != null && answers.get3() != null && answers.get4() != null && answers.get5() != null && answers.get6() != null && answers.get7() != null && answers.get8() != null && answers.get9() != null && answers.get10() != null) {
                // The request carries the first poll's id, the patient's parent id and the
                // complete answer key.
                PollResult pollResult = new PollResult(pollList.get(0).getPollId(), patient.getParentId(), answers);
                utils.showProgressWithoutDim(this);
                Log.e("result", new Gson().toJson(pollResult) + "");

                Service apiService = new Client().getClient().create(Service.class);
                final Call<PollResultResponse> result = apiService.getPollResult(token, pollResult);
                // enqueue runs the call in the background; Retrofit on Android delivers both
                // callbacks on the main thread, which is why they update views directly.
                // Exceptions thrown in these callbacks are not covered by the surrounding try,
                // because they run after onSubmitClick has returned.
                result.enqueue(new Callback<PollResultResponse>() {
                    @Override
                    public void onResponse(Call<PollResultResponse> call, Response<PollResultResponse> response) {

                        Log.w("POLL FULL RESPONSE ", response + "");
                        // A non-2xx response changes no views: the pager stays visible and only
                        // the progress indicator is dismissed.
                        if (response.isSuccessful()) {
                            // Switches to the results screen. Making graph_layout visible is what
                            // turns continue_btn into the results action.
                            activity_layout.setVisibility(View.VISIBLE);
                            viewpager_layout.setVisibility(View.GONE);
                            head_txt.setVisibility(View.VISIBLE);
                            head_txt.setText("Results of your screening test");
                            graph_layout.setVisibility(View.VISIBLE);
                            btn_line.setVisibility(View.INVISIBLE);
                            head_icon.setVisibility(View.GONE);
                            // Errors such as a null patient are ignored here, so the results
                            // screen still appears without a photo.
                            try {
                                if (patient.getProfilephotourl() != null) {
                                    Picasso.get().load(patient.getProfilephotourl()).placeholder(R.drawable.progress_animation).into(pie_image);

                                }
                            } catch (Exception e) {
                            }
                            score_head.setVisibility(View.VISIBLE);
                            score_txt.setVisibility(View.VISIBLE);
                            // Only the first data item in the response is used, for score, doctor
                            // flag, description, chart and doctors.
                            score_txt.setText(response.body().getData().get(0).getTotalPercentage() + " %");
                            doctorNeeded = response.body().getData().get(0).getIsDoctorNeeded();
                            description_txt.setText(response.body().getData().get(0).getResultDescription());
                            // The remainder slice is 100 minus the score. Example: a score of 40
                            // draws a red slice of 40 and a yellow slice of 60.
                            setPieChart(response.body().getData().get(0).getTotalPercentage(), 100 - response.body().getData().get(0).getTotalPercentage());
                            // Doctors are added to the shared list that continue_btn later returns
                            // to the caller.
                            for (DoctorsList data : response.body().getData().get(0).getDoctors()) {
                                docList.add(data);
                            }
                        }
                        // Reached after both successful and unsuccessful HTTP responses, so the
                        // indicator never outlives the request.
                        utils.dismissProgress();
                    }

                    @Override
                    public void onFailure(Call<PollResultResponse> call, Throwable t) {
                        // On a network failure only the log and the indicator change; the answers
                        // and the pager stay, so the user can submit again.
                        Log.w("POLL FULL ERROR ", t.getMessage() + "");
                        utils.dismissProgress();
                    }
                });
            } else {
                DialogUtils.alertCommon(getString(R.string.alert_txt), "Please answer all the questions!", this);

            }
        } catch (Exception e) {
            e.printStackTrace();
            utils.dismissProgress();
        }

    }

    public void onBack() {

        // Inside the questions, back moves one page toward the start; on the intro or results
        // screen it finishes the activity.
        if (viewpager_layout.getVisibility() == View.VISIBLE) {
            switch (viewPager.getCurrentItem()) {
                // From the first question, back returns to the intro, shows both header texts
                // again and restores the poll's profile image; this load also sets an error
                // fallback.
                case 0:
                    activity_layout.setVisibility(View.VISIBLE);
                    viewpager_layout.setVisibility(View.GONE);
                    head_txt.setVisibility(View.VISIBLE);
                    head_sub.setVisibility(View.VISIBLE);
                    try {
                        (!pollList.get(0).getProfilephotourl().equals("") ? Picasso.get().load(pollList.get(0).getProfilephotourl()).error(R.drawable.poll_headimage).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                // Each later case moves to page n-1 and shows image n, which belongs to that page.
                // Example: from page 4 it calls setCurrentItem(3) and loads get4.
                case 1:
                    viewPager.setCurrentItem(0);
                    try {
                        (!pollList.get(0).getPollImages().get1().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get1()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 2:
                    viewPager.setCurrentItem(1);
                    try {
                        (!pollList.get(0).getPollImages().get2().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get2()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 3:
                    viewPager.setCurrentItem(2);
                    try {
                        (!pollList.get(0).getPollImages().get3().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get3()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 4:
                    viewPager.setCurrentItem(3);
                    try {
                        (!pollList.get(0).getPollImages().get4().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get4()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 5:
                    viewPager.setCurrentItem(4);
                    try {
                        (!pollList.get(0).getPollImages().get5().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get5()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 6:
                    viewPager.setCurrentItem(5);
                    try {
                        (!pollList.get(0).getPollImages().get6().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get6()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 7:
                    viewPager.setCurrentItem(6);
                    try {
                        (!pollList.get(0).getPollImages().get7().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get7()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 8:
                    viewPager.setCurrentItem(7);
                    try {
                        (!pollList.get(0).getPollImages().get8().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get8()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
                case 9:
                    viewPager.setCurrentItem(8);
                    try {
                        (!pollList.get(0).getPollImages().get9().equals("") ? Picasso.get().load(pollList.get(0).getPollImages().get9()).placeholder(R.drawable.progress_animation)
                                : Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage)).into(head_icon);
                    } catch (Exception e) {
                        Picasso.get().load(R.drawable.poll_headimage).error(R.drawable.poll_headimage).into(head_icon);
                    }
                    break;
            }
        } else {
            // Finishing here never calls setResult, so a caller waiting for a result gets
            // RESULT_CANCELED and no doctor list, even from the results screen.
            finish();
        }

    }
}
