/*
 * Builds a seven-tab day pager. onCreate settles the start date, falling back to today when the
 * extra is missing. fillDates then writes the seven dates into the static dateArray before any tab
 * is built, because every tab title is formatted from its entry there. The adapter receives the
 * day fragments in date order, so page i, tab i and dateArray entry i all describe the same day.
 * Since dateArray is static, every instance of this screen shares it, and the latest onCreate
 * decides its contents.
 */
package com.tallatec.rajagiri;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day1Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day2Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day3Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day4Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day5Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day6Fragment;
import com.tallatec.rajagiri.Fragment.AppoinmentFragments.Day7Fragment;
import com.tallatec.rajagiri.Retrofit.Model.DateMethods;
import com.tallatec.rajagiri.Utils.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The seven days from the "startDate" extra, one tab each (Day1Fragment for startDate through
 * Day7Fragment for startDate + 6). The day fragments read their slots from this activity's intent
 * ("mylist" … "mylist7", "doctorID", "resheduleable_intent", "appointment_id", "schedule_id").
 */
public class ScheduleActivity extends AppCompatActivity {

    /**
     * The seven yyyy-MM-dd dates of the tabs, in order; SloatAvailableOn pairs list n with entry
     * n-1.
     */
    public static ArrayList<String> dateArray = new ArrayList<>();

    private void fillDates(String startDate) {
        // Clearing first keeps the list at seven entries when the screen is created again, for
        // example after rotation, because the static list outlives the activity.
        dateArray.clear();
        dateArray.add(startDate);
        dateArray.add(DateMethods.getNextDate1(startDate));
        dateArray.add(DateMethods.getNextDate2(startDate));
        dateArray.add(DateMethods.getNextDate3(startDate));
        dateArray.add(DateMethods.getNextDate4(startDate));
        dateArray.add(DateMethods.getNextDate5(startDate));
        dateArray.add(DateMethods.getNextDate6(startDate));
    }

    /**
     * "2024-05-03" gives "Fri\n03 May".
     */
    private String tabTitle(String date) {
        try {
            // The parse uses a fixed English locale to read the numeric date. The output uses the
            // device locale, so day and month names follow the user's language. The line break
            // puts the weekday above the date in the tab.
            return new SimpleDateFormat("EEE\ndd MMM", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            // An unparseable date still yields a title: the raw string is shown as it is.
            return date;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        String startDate = getIntent().getStringExtra("startDate");
        if (startDate == null) {
            // Without the extra, the week starts today, in the same yyyy-MM-dd form that fillDates
            // and tabTitle expect.
            startDate = DateTimeUtils.dateTodayInYYYY_MM_DD();
        }
        // Must run before the tabs are added, since every title below reads dateArray.
        fillDates(startDate);

        ImageButton backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> onBackPressed());

        ViewPager viewPager = findViewById(R.id.schedule_viewpager);
        TabLayout tabLayout = findViewById(R.id.schedule_tabs);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new Day1Fragment(), tabTitle(dateArray.get(0)));
        adapter.addFrag(new Day2Fragment(), tabTitle(dateArray.get(1)));
        adapter.addFrag(new Day3Fragment(), tabTitle(dateArray.get(2)));
        adapter.addFrag(new Day4Fragment(), tabTitle(dateArray.get(3)));
        adapter.addFrag(new Day5Fragment(), tabTitle(dateArray.get(4)));
        adapter.addFrag(new Day6Fragment(), tabTitle(dateArray.get(5)));
        adapter.addFrag(new Day7Fragment(), tabTitle(dateArray.get(6)));
        // All seven pages stay created, so switching days does not rebuild them.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);
        // Tab labels come from getPageTitle, so they are the titles passed to addFrag.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Pages and titles in two parallel lists, filled only through addFrag.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the page on screen is resumed. The other created pages are
            // held at started, and their onResume runs when their tab becomes current.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in onCreate rather than building a new one for the
            // position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Adds to both lists together, which keeps page i and title i paired. These are the only
         * writes to either list.
         */
        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
