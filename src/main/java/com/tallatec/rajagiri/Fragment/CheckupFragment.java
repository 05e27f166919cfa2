/*
 * Shows the account's checkups in a vertical list and package promotions in a horizontal row, and
 * opens the detail, booking or package screen when they are tapped. onCreateView binds the views,
 * reads the token and stored patient from the "Registration" preferences, prepares both adapters
 * and starts getCheckups. Its callback then starts getPromotions, so the two requests run one
 * after the other, and a checkup failure skips the promotion request. Callbacks null-check each
 * view because they may arrive after onDestroyView has unbound them. Navigation replaces
 * main_frame and adds to the back stack, so back returns to this list.
 */
package com.tallatec.rajagiri.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Adapter.CheckupAdapter;
import com.tallatec.rajagiri.Retrofit.Adapter.PromotionAdapter;
import com.tallatec.rajagiri.Retrofit.Client.Client;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Retrofit.Model.Patient;
import com.tallatec.rajagiri.Retrofit.Model.Promotion;
import com.tallatec.rajagiri.Retrofit.Response.CheckupResponse;
import com.tallatec.rajagiri.Retrofit.Service.Service;
import com.tallatec.rajagiri.Utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckupFragment extends Fragment {

    private View view;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_button)
    ImageButton back_button;
    @BindView(R.id.add_check_up)
    ImageView add_check_up;
    @BindView(R.id.recyclerView_checkup)
    RecyclerView recyclerView_checkup;
    @BindView(R.id.recyclerView_promotions)
    RecyclerView recyclerView_promotions;
    @BindView(R.id.promotion_empty)
    LinearLayout promotion_empty;
    @BindView(R.id.checkup_empty)
    LinearLayout checkup_empty;
    /**
     * token comes from the "Token" preference and parentid from the stored patient. Both go into
     * each request, and parentid keeps its previous value, null at first, if the patient could not
     * be read.
     */
    String token,patientJson,parentid;
    Patient patient;
    CommonUtils commonUtils=new CommonUtils();
    CheckupAdapter checkupAdapter;
    PromotionAdapter promotionAdapter;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridlayoutManager;
    private CheckupResponse checkupResponse;
    /**
     * Backing lists that live as long as the fragment instance. Each successful load clears and
     * refills them, and the same list objects are handed to the adapters.
     */
    private ArrayList<Checkup> checkups = new ArrayList<>();
    private ArrayList<Promotion> promotions = new ArrayList<>();
    /**
     * elapsedRealtime of the last accepted click. onViewClicked uses it to drop clicks that come
     * within one second.
     */
    private long mLastClickTime = 0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_checkup, container, false);

        ButterKnife.bind(this, view);

        // The Unbinder kept here is the one onDestroyView uses to clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        // On API 22 and below the status bar is tinted purple_white. On newer releases it is set
        // to white with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status bar icons are drawn dark
        // against the white background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.purple_white));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        preferences = getActivity().getSharedPreferences("Registration", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        token = preferences.getString("Token", null);

        // The patient is stored as JSON under "MyObject". Any failure to read or parse it is only
        // logged and loading continues, including a parse that yields no patient so that
        // getParentId throws.
        try {
            patientJson = preferences.getString("MyObject", "");
            Gson gson = new Gson();


            patient = gson.fromJson(patientJson, Patient.class);
            parentid=String.valueOf(patient.getParentId());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Both adapters must exist before getCheckups, because its callbacks call setCheckups and
        // setPromotions on them.
        initVerticalRecyclerView();
        initGridRecyclerView();
        getCheckups();
        return view;
    }

    private void initGridRecyclerView() {
        promotionAdapter = new PromotionAdapter();
        // A one-row grid that scrolls horizontally, so promotions are laid out side by side.
        gridlayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView_promotions.setLayoutManager(gridlayoutManager);
        recyclerView_promotions.setAdapter(promotionAdapter);
    }

    private void initVerticalRecyclerView() {
        checkupAdapter = new CheckupAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView_checkup.setLayoutManager(layoutManager);
        recyclerView_checkup.setAdapter(checkupAdapter);
    }

    public void getCheckups()
    {
        // Both callbacks dismiss this progress indicator. getPromotions then shows its own.
        commonUtils.showProgressWithoutDim(getActivity());
        Service service = Client.getClient().create(Service.class);
        // With parentid "42" the path becomes "checkups?parentId=42&$sort[updatedAt]=-1", because
        // the int -1 is appended as text.
        Call<CheckupResponse> checkupResponseCall = service.getCheckups(token, "checkups?parentId="+parentid+"&$sort[updatedAt]="+-1+"");
        checkupResponseCall.enqueue(new Callback<CheckupResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckupResponse> call, @NonNull Response<CheckupResponse> response) {
                Log.w("checkups RESPONSE ", response + "");
                // A null body, as Retrofit gives for a non-2xx status, is handled like an empty
                // result: checkup_empty is shown and the list is hidden.
                if (response.body() != null) {


                    if (response.body().getData().size() != 0) {
                        if (checkup_empty != null) {

                            checkup_empty.setVisibility(View.GONE);
                        }
                        if (recyclerView_checkup != null) {

                            recyclerView_checkup.setVisibility(View.VISIBLE);
                        }
                        checkupResponse = response.body();

                        // Clearing before addAll replaces the contents instead of appending, so a
                        // reload after returning from the back stack shows no duplicates.
                        checkups.clear();
                    checkups.addAll(checkupResponse.getData());

                    // A new click handler is passed on every load. It saves the tapped checkup as
                    // JSON under "CheckupObject" with commit, which writes synchronously, so the
                    // value is stored before the detail transaction is committed.
                    checkupAdapter.setCheckups(checkups, getActivity(), new onCheckupclick() {
                        @Override
                        public void onCheckupitemclick(Checkup item) {
                            Gson gson = new Gson();
                            String json = gson.toJson(item);

                            preferencesEditor.putString("CheckupObject", json);
                            preferencesEditor.commit();

                            bindcheckupdetailFragment(item);
                        }
                    });

                        checkupAdapter.notifyDataSetChanged();}

                    else
                    {
                        if (checkup_empty != null) {

                            checkup_empty.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView_checkup != null) {

                            recyclerView_checkup.setVisibility(View.GONE);
                        }
                    }
                }
                else {
                    if (checkup_empty != null) {

                        checkup_empty.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView_checkup != null) {

                        recyclerView_checkup.setVisibility(View.GONE);
                    }

                }
                // Promotions are requested only from here, after any checkup response including a
                // null body. onFailure below does not request them.
                commonUtils.dismissProgress();
                getPromotions();
            }

            @Override
            public void onFailure(@NonNull Call<CheckupResponse> call, @NonNull Throwable t) {
                // On network failure both sections show their empty views, since promotions will
                // not be loaded in this pass.
                Log.w("Doctors RESPONSE ERROR ", t.getMessage() + "");
                if (checkup_empty != null) {

                    checkup_empty.setVisibility(View.VISIBLE);
                }
                if (recyclerView_checkup != null) {

                    recyclerView_checkup.setVisibility(View.GONE);
                }
                if (recyclerView_promotions != null) {

                    recyclerView_promotions.setVisibility(View.GONE);
                }
                if (promotion_empty != null) {

                    promotion_empty.setVisibility(View.VISIBLE);
                }

                commonUtils.dismissProgress();

            }
        });
    }

    public void getPromotions()
    {
        commonUtils.showProgressWithoutDim(getActivity());
        Service service = Client.getClient().create(Service.class);
        // limit=3 is sent as a query parameter on the promotion request.
        Call<List<Promotion>> promotionCall = service.getPromotions(token, "packagepromotion?limit=3");
        promotionCall.enqueue(new Callback<List<Promotion>>() {
            @Override
            public void onResponse(@NonNull Call<List<Promotion>> call, @NonNull Response<List<Promotion>> response) {
                Log.w("checkups RESPONSE ", response + "");
                if (response.body() != null) {


                    // Handled the same way as checkups: a null body or an empty list hides the row
                    // and shows promotion_empty.
                    if (response.body().size() != 0) {
                        if (promotion_empty != null) {

                            promotion_empty.setVisibility(View.GONE);
                        }
                        if (recyclerView_promotions != null) {

                            recyclerView_promotions.setVisibility(View.VISIBLE);
                        }

                        promotions.clear();
                        promotions.addAll(response.body());

                        // Tapping a promotion opens booking with the promotion's package id, not
                        // the promotion's own id.
                        promotionAdapter.setPromotions(promotions, getActivity(), new onPromotionclick() {
                            @Override
                            public void onPromotionitemclick(Promotion item) {
                                bindbookFragment(item);
                            }
                        });

                        promotionAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        if (recyclerView_promotions != null) {

                            recyclerView_promotions.setVisibility(View.GONE);
                        }
                        if (promotion_empty != null) {

                            promotion_empty.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    if (recyclerView_promotions != null) {

                        recyclerView_promotions.setVisibility(View.GONE);
                    }
                    if (promotion_empty != null) {

                        promotion_empty.setVisibility(View.VISIBLE);
                    }
                }
                commonUtils.dismissProgress();
            }

            @Override
            public void onFailure(@NonNull Call<List<Promotion>> call, @NonNull Throwable t) {
                Log.w("Doctors RESPONSE ERROR ", t.getMessage() + "");
                if (recyclerView_promotions != null) {

                    recyclerView_promotions.setVisibility(View.GONE);
                }
                if (promotion_empty != null) {

                    promotion_empty.setVisibility(View.VISIBLE);
                }

                commonUtils.dismissProgress();

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.add_check_up, R.id.back_button})
    public void onViewClicked(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only accepted clicks move the mark. If the last accepted click was at 5000 ms, a click
        // at 5600 gives 600 < 1000 and is dropped, while one at 6100 is accepted and becomes the
        // new mark.
        mLastClickTime = SystemClock.elapsedRealtime();
        // add_check_up opens package selection. back_button hands off to the activity's back
        // handling.
        switch (view.getId()) {
            case R.id.add_check_up:
                bindAddcheckups();

                break;
            case R.id.back_button:
                getActivity().onBackPressed();

                break;
        }
    }

    private void bindAddcheckups() {
        PackageFragment packageFragment = new PackageFragment();
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding to the back stack lets back return to this list. Its view is then rebuilt, so
        // onCreateView runs again and both lists are fetched anew.
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, packageFragment);
        transaction.commit();
    }
    private void bindcheckupdetailFragment(Checkup promotion) {
        Fragment accountFragment = new CheckupDetailFragment();
        Bundle data = new Bundle();
        // The detail screen receives the checkup's id under the key "packageid", the same key
        // bindbookFragment uses for a package id.
        data.putString("packageid", String.valueOf(promotion.getId()));
        accountFragment.setArguments(data);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, accountFragment);
        transaction.commit();
    }

    private void bindbookFragment(Promotion promotion) {
        Fragment accountFragment = new BookingFragment();
        Bundle data = new Bundle();
        data.putString("packageid", String.valueOf(promotion.getPackageId()));
        accountFragment.setArguments(data);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.main_frame, accountFragment);
        transaction.commit();
    }
    /**
     * Click contract passed to CheckupAdapter.setCheckups. This fragment's implementation stores
     * the item and opens the detail screen.
     */
    public interface onCheckupclick {


        void onCheckupitemclick(Checkup item);

    }
    /**
     * Click contract passed to PromotionAdapter.setPromotions. This fragment's implementation
     * opens booking for the item's package.
     */
    public interface onPromotionclick {


        void onPromotionitemclick(Promotion item);

    }
}
