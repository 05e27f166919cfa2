/*
 * Hosts the app's bottom-navigation screen, swapping home, appointment, prescription and account
 * fragments into one frame and choosing the first screen from the launch intent's extras. onCreate
 * sets the status bar, builds one instance of each fragment and a default doctor filter, then
 * either shows home or routes a push payload to the appointments tab or the home fragment. Results
 * from other activities are routed to these fragment instances, and back presses fall back to home
 * or an exit prompt. A payment success reads a token and checkup id into fields that the later
 * confirmation PATCH depends on.
 */
package com.tallatec.rajagiri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.tallatec.rajagiri.DoctorOnline.AppointmentsFragment;
import com.tallatec.rajagiri.Fragment.AccountFragment;
import com.tallatec.rajagiri.Fragment.CheckupFragment;
import com.tallatec.rajagiri.Fragment.FamilyFragment;
import com.tallatec.rajagiri.Fragment.HomeFragment;
import com.tallatec.rajagiri.Fragment.NotificationDialogFragment;
import com.tallatec.rajagiri.Fragment.PrescriptionFragment;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.CheckupStatus;
import com.tallatec.rajagiri.Retrofit.Model.NotificationData;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Response.DoctorsListResponse;
import com.tallatec.rajagiri.Retrofit.Response.NotificationListResponse;
import com.tallatec.rajagiri.Retrofit.Response.Notificationparams;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;
import com.tallatec.rajagiri.Utils.NoInternetUtils;
import com.razorpay.PaymentResultListener;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment fields are created once in onCreate and reused for every tab switch, so each
 * fragment keeps its object and arguments across switches.
 */
public class MainActivity extends AppCompatActivity implements OnFilterSelected, PaymentResultListener {
    
    private AppointmentsFragment appointmentFragment;
    private PrescriptionFragment prescriptionFragment;
    private AccountFragment accountFragment;
    private FamilyFragment familyFragment;
    private HomeFragment homeFragment;
    public static boolean isFilterApplied;
    /**
     * Set to the current instance in onCreate, so the last created MainActivity is reachable
     * statically.
     */
    public static Activity doctorAct;
    SharedPreferences sharedPreferences;
    String token;
    private String checkupid;
    @BindView(R.id.main_nav)
    BottomNavigationView mMainNav;

    @BindView(R.id.main_frame)
    FrameLayout mMainFrame;

    /**
     * Shared doctor filter, created by setFilterModel, replaced by onFilterSelected or
     * setFilterRequest and reset by clearFilter.
     */
    private DoctorsListResponse filterRequest;
    public NoInternetUtils internetUtils=new NoInternetUtils();
    public static boolean showflag = true;
    CommonUtils commonUtils=new CommonUtils();
    Patient patient;
    String patientJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // API 22 and below get the coloured bar with the system-bar background flag; newer
        // versions get a white bar with the light-status-bar flag, which that flag needs API 23
        // for, so its icons stay visible on white.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(this.getResources().getColor(R.color.purple_white));

        } else {
            getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        // Filter defaults are built before any fragment is created, so a fragment reading
        // getFilterRequest never sees null.
        doctorAct=MainActivity.this;
        setFilterModel();

        mMainNav.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        appointmentFragment=new AppointmentsFragment();
        prescriptionFragment=new PrescriptionFragment();
        accountFragment=new AccountFragment();
        homeFragment=new HomeFragment();
        familyFragment=new FamilyFragment();




        if(getIntent().getExtras()!=null){
            Log.e("getExtras","getExtras");
            try{
                // The first branch needs both ids non-null and non-empty, because it first marks
                // the notification read on the server and then opens that appointment.
                if(getIntent().getExtras().getString("mynotificationsId")!=null&& !getIntent().getExtras().getString("mynotificationsId").equals("")&&
                        getIntent().getExtras().getString("appointmentId")!=null&&!getIntent().getExtras().getString("appointmentId").equals("")){
                    Service apiService = Client.getClient().create(Service.class);
                    SharedPreferences sharedPreferences = getSharedPreferences("Registration", Context.MODE_PRIVATE);
                    // The PATCH body carries true and the path is built from the id, e.g. id "a1"
                    // gives "/mynotifications/a1".
                    Notificationparams notify=new Notificationparams(true);
                    Call<Notificationparams> call = apiService.getNotifypatch
                            (sharedPreferences.getString("Token", ""),notify,"/mynotifications/" +getIntent().getExtras().getString("mynotificationsId"));

                    // Both outcomes open the appointment the same way, so a failed read-mark still
                    // takes the user to it, and no fragment is shown until the call returns.
                    call.enqueue(new Callback<Notificationparams>() {
                        @Override
                        public void onResponse(Call<Notificationparams> call, Response<Notificationparams> response) {
                            Bundle args=new Bundle();
                            args.putString("appointmentId",getIntent().getExtras().getString("appointmentId"));
                            appointmentFragment.setArguments(args);
                            // The listener must be installed before setSelectedItemId so that the
                            // selection runs it and loads appointmentFragment with the arguments
                            // set just before.
                            bottomNavClickAction();
                            setNavigationImageSize();
                            mMainNav.setItemBackgroundResource(R.color.white);
                            mMainNav.setSelectedItemId(R.id.navigation_appointment);
                        }

                        @Override
                        public void onFailure(Call<Notificationparams> call, Throwable t) {
                            Log.w("Notification ERROR ",""+t.getMessage());
                            Bundle args=new Bundle();
                            args.putString("appointmentId",getIntent().getExtras().getString("appointmentId"));
                            appointmentFragment.setArguments(args);
                            bottomNavClickAction();
                            setNavigationImageSize();
                            mMainNav.setItemBackgroundResource(R.color.white);
                            mMainNav.setSelectedItemId(R.id.navigation_appointment);

                        }
                    });

                }
                else if (getIntent().getExtras().getString("appointmentId") != null && !getIntent().getExtras().getString("appointmentId").equals("")) {
                    Bundle args=new Bundle();
                    args.putString("appointmentId",getIntent().getExtras().getString("appointmentId"));
                    appointmentFragment.setArguments(args);
                    bottomNavClickAction();
                    setNavigationImageSize();
                    mMainNav.setItemBackgroundResource(R.color.white);
                    mMainNav.setSelectedItemId(R.id.navigation_appointment);

                }
                else {
                    // Any other payload goes to home; a missing "type" is null, fails both equals
                    // checks and takes the name/url branch.
                    String pushstr = getIntent().getExtras().getString("type");
                    Bundle args = new Bundle();

                    if ("department".equals(pushstr)) {
                        String push = getIntent().getExtras().getString("specialization");
                        String app = getIntent().getExtras().getString("specializationsId");
                        args.putString("specialization", push);
                        args.putString("specializationsId", app);

                    }
                    else  if ("doctor".equals(pushstr)) {
                        String push = getIntent().getExtras().getString("name");
                        String app = getIntent().getExtras().getString("doctorsId");
                        args.putString("name", push);
                        args.putString("doctorsId", app);

                    } else {
                        String push = getIntent().getExtras().getString("name");
                        String app = getIntent().getExtras().getString("url");
                        args.putString("name", push);
                        args.putString("url", app);

                    }
                    args.putString("type", pushstr);

                    // Home is shown directly with the push arguments instead of through a tab
                    // selection, so the home icon is switched to its selected variant by hand.
                    setFragmentPush(homeFragment, args);
                    mMainNav.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon55);
                    mMainNav.setItemBackgroundResource(R.color.white);
                    bottomNavClickAction();
                    setNavigationImageSize();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        else{
            Log.e("homeFragment","Default Fragment");
            // No extras: plain start on the home tab with its selected icon.
            setFragment(homeFragment);
            ((MainActivity)MainActivity.this).mMainNav.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon55);
            mMainNav.setItemBackgroundResource(R.color.white);
            bottomNavClickAction();
            setNavigationImageSize();
        }

    }

    /**
     * Forces every tab icon to 24dp; applyDimension converts to pixels and the cast truncates,
     * e.g. density 2.0 gives 48px, density 1.5 gives 36px.
     */
    private void setNavigationImageSize() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mMainNav.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            // Looks up the icon view inside each item view by the material library's own id.
            View iconView = menuView.getChildAt(i).findViewById(R.id.navigation_bar_item_icon_view);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Installs the tab listener; nothing reacts to tab taps until this has run.
     */
    private void bottomNavClickAction() {
        mMainNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // All four icons are reset to their plain variant first, then only the tapped item
                // gets its variant (icon55, icon11, icon22, icon44), so one tab looks selected at
                // a time.
                Menu menu = mMainNav.getMenu();
                menu.findItem(R.id.navigation_home).setIcon(R.drawable.icon5);
                menu.findItem(R.id.navigation_appointment).setIcon(R.drawable.icon1);
                menu.findItem(R.id.navigation_prescription).setIcon(R.drawable.icon2);
                menu.findItem(R.id.navigation_account).setIcon(R.drawable.icon4);

                // Returning true accepts the selection; an id not listed returns false and the tab
                // stays unselected.
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        menuItem.setIcon(R.drawable.icon55);
                        setFragment(homeFragment);
                        return true;
                    case R.id.navigation_appointment:
                        menuItem.setIcon(R.drawable.icon11);
                        setFragment(appointmentFragment);
                        return true;

                    case R.id.navigation_prescription:
                        menuItem.setIcon(R.drawable.icon22);
                        setFragment(prescriptionFragment);
                        return true;

                    case R.id.navigation_account:
                        menuItem.setIcon(R.drawable.icon44);
                        setFragment(accountFragment);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }


    /**
     * Puts the home fragment back and restores the tab bar by hand, since setChecked on the item
     * sets the tab state here rather than a tab tap.
     */
    private void setHomeFragment() {
        setFragment(homeFragment);
            mMainNav.setItemBackgroundResource(R.color.white);
            Menu menu = mMainNav.getMenu();
            menu.findItem(R.id.navigation_home).setIcon(R.drawable.icon55).setChecked(true);
            menu.findItem(R.id.navigation_appointment).setIcon(R.drawable.icon1);
            menu.findItem(R.id.navigation_prescription).setIcon(R.drawable.icon2);
            menu.findItem(R.id.navigation_account).setIcon(R.drawable.icon4);
    }


    /**
     * Clears the whole back stack before replacing the frame, and the replacement itself is not
     * added to the stack, so a back press afterwards reaches the home/exit logic in onBackPressed.
     */
    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Default filter covers today to seven days ahead in yyyy-MM-dd; Calendar rolls over month and
     * year, e.g. the 28th of a 30-day month gives the 5th of the next month.
     */
    private void setFilterModel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, 7);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateandTime1 = sdf1.format(c.getTime());
        // The date pair goes into positions four and five; every other argument is a fixed default
        // passed as given.
        filterRequest = new DoctorsListResponse("", "", "", currentDateandTime, currentDateandTime1, "[]",  0, "", 0, "[]", "", 5000,true);
    }

    public DoctorsListResponse getFilterRequest() {
        return filterRequest;
    }

    public void setFilterRequest(DoctorsListResponse doctorsFilterRequest) {
        this.filterRequest = doctorsFilterRequest;
    }

    /**
     * Resets to today-plus-seven defaults, dropping any selected filter.
     */
    public void clearFilter() {
        setFilterModel();
    }

    /**
     * Called back through OnFilterSelected; the filter replaces the stored one as a whole.
     */
    @Override
    public void onFilterSelected(DoctorsListResponse filter) {
        filterRequest = filter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is treated the same as the hardware back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code branches are checked before result code branches, so a result of 100 or 101
        // on request 1 or 2 never reaches those later branches.
        if(appointmentFragment!=null){
            if(requestCode == 1){
                if (resultCode == RESULT_OK) {
                    FragmentManager menuFragmentManager = getSupportFragmentManager();
                    menuFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = menuFragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frame, appointmentFragment);
                    fragmentTransaction.commit();
                    new iOSDialogBuilder(this).setTitle(getString(R.string.meeting_alert_title)).setSubtitle(getString(R.string.meeting_alert_msg)).setBoldPositiveLabel(true).setCancelable(false).setPositiveListener(getString(R.string.ok_alert_txt), dialog -> dialog.dismiss()).build().show();
                }
            }
            else if(requestCode == 2){
                if (resultCode == RESULT_OK) {
                    // Request 2 is passed to the appointment fragment only when the result is
                    // RESULT_OK.
                    appointmentFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
            else if(resultCode== 100) {
                Log.e("waitingroom","true");
                {
                    FragmentManager menuFragmentManager =getSupportFragmentManager();
                    menuFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = menuFragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.main_frame, appointmentFragment);
                    fragmentTransaction.commit();
                    new iOSDialogBuilder(this).setTitle(getString(R.string.meeting_alert_title)).setSubtitle(getString(R.string.meeting_alert_msg)).setBoldPositiveLabel(true).setCancelable(false).setPositiveListener(getString(R.string.ok_alert_txt), dialog -> dialog.dismiss()).build().show();
                }
            }else if(resultCode == 101){
                FragmentManager menufragmentManager =getSupportFragmentManager();
                menufragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction fragmentTransaction = menufragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.main_frame, familyFragment);
                // Detaching then attaching in the same transaction makes the family fragment
                // rebuild its view even when it is already the one shown.
                fragmentTransaction.detach(familyFragment);
                fragmentTransaction.attach(familyFragment);
                fragmentTransaction.commit();

            }
        }

        // The account fragment receives every result unfiltered, whatever branch ran above.
        if(accountFragment!=null){
            accountFragment.onActivityResult(requestCode,resultCode,data);
        }
        // The home fragment only receives request 120 with RESULT_OK.
        if(homeFragment!=null&&requestCode==120&&resultCode==RESULT_OK){
            homeFragment.onActivityResult(requestCode,resultCode,data);
        }

    }


    @Override
    public void onBackPressed() {
        // Stack entries are popped first; only when none remain does the home/exit logic apply.
        if(getSupportFragmentManager().getBackStackEntryCount()>0){
            getSupportFragmentManager().popBackStack();
        }
        else if(homeFragment.isVisible()) {

            // Confirming starts the launcher home screen instead of finishing, so this activity
            // and its fragments stay alive in the background.
            new iOSDialogBuilder(this).setTitle(getString(R.string.alert_txt)).setSubtitle(getString(R.string.exit_alert_message_txt)).setBoldPositiveLabel(true).setCancelable(false).setPositiveListener(getString(R.string.yes_txt_alert), dialog -> {
                dialog.dismiss();
                Intent setIntent = new Intent(Intent.ACTION_MAIN);
                setIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(setIntent);
            }).setNegativeListener(getString(R.string.no_txt_alert), dialog -> dialog.dismiss()).build().show();

        }
        else
        {
            // From any other tab, back returns to home rather than leaving.
            setHomeFragment();
        }
    }

    /**
     * Turns off the bottom bar's shifting mode by writing the private "mShiftingMode" field
     * through reflection.
     */
    public static class bottomNavigationViewHelper2 {

        @SuppressLint("RestrictedApi")
        public static void disableShiftMode(BottomNavigationView view) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
            try {
                // The field is looked up by name on the runtime class, so a library version
                // without it lands in the NoSuchFieldException handler and the bar keeps its
                // default behaviour.
                @SuppressLint("DiscouragedPrivateApi") Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
                shiftingMode.setAccessible(true);
                shiftingMode.setBoolean(menuView, false);
                shiftingMode.setAccessible(false);
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    // Re-applying each item's own checked state makes the items redraw under the
                    // changed mode.
                    BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                    //noinspection RestrictedApi
                    item.setChecked(item.getItemData().isChecked());
                }
            } catch (NoSuchFieldException e) {
                Log.e("BNVHelper", "Unable to get shift mode field", e);
            } catch (IllegalAccessException e) {
                Log.e("BNVHelper", "Unable to change value of shift mode", e);
            }
        }
    }

    /**
     * Unlike setFragment, this does not clear the back stack; the arguments are set before commit
     * so the fragment has them when it is created.
     */
    private void setFragmentPush(Fragment fragment, Bundle args) {
        FragmentManager menufragmentManager =getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = menufragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragment.setArguments(args);
        fragmentTransaction.commit();
    }

        @Override
        public void onPaymentSuccess(String s) {
            sharedPreferences=getSharedPreferences("Registration", Context.MODE_PRIVATE);
            token =sharedPreferences.getString("Token",null);
            checkupid=sharedPreferences.getString("checkup_id",null);
            customAlertDialog();
        }

        @Override
        public void onPaymentError(int i, String s) {
            cancelAlert();
        }

    private void cancelAlert() {
        Log.e("cancelAlert","cancelAlert");
        new iOSDialogBuilder(this).setTitle(getString(R.string.payment_failed_alert_txt)).setSubtitle(getString(R.string.user_payment_cancel_txt)).setBoldPositiveLabel(true).setCancelable(false).setPositiveListener(getString(R.string.ok_alert_txt), dialog -> dialog.dismiss()).build().show();
    }
    /**
     * Shows a title-less, transparent-background confirmation; the outside touch cannot close it,
     * so the OK button is the path to the checkup PATCH.
     */
    private void customAlertDialog() {
        final  Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.confirm_payment_dialog);

        ImageView ok = dialog.findViewById(R.id.ok);
        TextView head = dialog.findViewById(R.id.text_head);
        TextView subhead = dialog.findViewById(R.id.text_subhead);

        head.setText(getString(R.string.checkup_confirmed));
        // Heading and subheading both use the same string.
        subhead.setText(getString(R.string.checkup_confirmed));

        ok.setEnabled(true);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callPatchcheckup();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Sends a PATCH setting the checkup to "Confirmed" at "/checkups/<id>" with the stored token;
     * the progress indicator is dismissed on success, error response, failure and thrown exception
     * alike.
     */
    private void callPatchcheckup() {
       commonUtils.showProgressWithoutDim(this);
        try {

            new Client();
            Service apiService = Client.getClient().create(Service.class);
            CheckupStatus req =new CheckupStatus("Confirmed",true);
            Call<CheckupStatus> call = apiService.getCheckupstatusPatchData(token,req,"/checkups/"+checkupid);

            call.enqueue(new Callback<CheckupStatus>() {
                @Override
                public void onResponse(Call<CheckupStatus> call, Response<CheckupStatus> response) {
                    Log.w("PATCH ",""+response.body());
                    if(response.isSuccessful()){
                        commonUtils.dismissProgress();
                        // A new CheckupFragment is created on each success and shown after the
                        // back stack is cleared.
                        CheckupFragment myFragment = new CheckupFragment();
                        FragmentManager menufragmentManager =getSupportFragmentManager();
                        menufragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = menufragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.main_frame, myFragment);
                        fragmentTransaction.commit();
                    } else {
                        commonUtils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<CheckupStatus> call, Throwable t) {
                    commonUtils.dismissProgress();
                }
            });
        } catch (Exception e) {
            commonUtils.dismissProgress();
            e.printStackTrace();
        }

    }
    /**
     * Fetches the newest unnotified notification for the stored patient's parent id, sorted by
     * updatedAt descending with a limit of one, and shows it in a dialog.
     */
    private void getNotifications() {
        SharedPreferences sharedPreferences=getSharedPreferences("Registration", MODE_PRIVATE);
        try{
            Gson gson = new Gson();
            // The patient is stored as JSON under "MyObject"; a parse error is printed and patient
            // keeps its previous value.
            patientJson = sharedPreferences.getString("MyObject", "");
            patient=gson.fromJson(patientJson,Patient.class);
        }
        catch(Exception e){
            e.printStackTrace();
        }

        Service apiService = Client.getClient().create(Service.class);
        Call<NotificationListResponse> call = apiService.getNotifications
                (sharedPreferences.getString("Token", ""), "/mynotifications?personId=" + patient.getParentId() + "&permissionType=patient&deviceType=androidDefault&$sort[updatedAt]=-1&isNotified=false&$limit=1");

        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationListResponse> call, @NonNull Response<NotificationListResponse> response) {
                // Only the first item is shown, and an empty list or failed call shows nothing.
                if (response.isSuccessful() && response.body().getData().size() > 0) {
                    notificationDialog(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationListResponse> call, @NonNull Throwable t) {
            }
        });
    }
    private void notificationDialog(NotificationData notificationData) {
        DialogFragment fragment = NotificationDialogFragment.createInstance(notificationData, this);
        // The tag lets the fragment manager find this dialog later by name.
        fragment.show(getSupportFragmentManager(), "NotificationDialogFragment");
    }

    }
