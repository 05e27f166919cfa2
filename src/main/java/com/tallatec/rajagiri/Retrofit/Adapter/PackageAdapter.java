/*
 * Shows health packages in a RecyclerView, one list_package_item row per Packages entry.
 * setPackages must be called before rows are bound, because bind reads the stored Activity for the
 * currency label and the stored listener for booking. onCreateViewHolder inflates a row and
 * ButterKnife fills the holder's view fields. onBindViewHolder then hands that holder the package
 * at its position and the shared listener. A tap on book_now passes the row's current package back
 * to that listener.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatec.rajagiri.Fragment.PackageFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Packages;

import java.util.ArrayList;

public class PackageAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty so the list shows no rows before setPackages runs. setPackages may store null,
     * and getItemCount counts that as zero rows.
     */
    private ArrayList<Packages> packages = new ArrayList<>();

    PackageFragment.onPackageclick packageClickListener;
    Activity activity;

    @Override
    public int getItemCount() {
        if (packages == null) {
            return 0;
        }
        return packages.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(packages.get(position), packageClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_package_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the caller's list by reference, so later edits to that list appear in rows bound
     * afterwards.
     */
    public void setPackages(ArrayList<Packages> packages, Activity activity, PackageFragment.onPackageclick packageClickListener) {
        this.packages = packages;
        this.activity=activity;
        this.packageClickListener = packageClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.package_head)
        TextView package_head;
        @BindView(R.id.package_subhead)
        TextView package_subhead;
        @BindView(R.id.strike_amount)
        TextView strike_amount;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.book_now)
        TextView book_now;
        @BindView(R.id.test_name)
        TextView test_name;

        PackageFragment.onPackageclick packageClickListener;

        /**
         * Set on every bind because holders are reused; the click handler reports whatever package
         * this holder shows now.
         */
        private Packages packages;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Packages packages, PackageFragment.onPackageclick packageClickListener) {
            this.packageClickListener = packageClickListener;
            this.packages = packages;
            package_head.setText(packages.getName());
            package_subhead.setText(packages.getOrganisation().getName());
            // Cleared first because the loop below appends, and a reused holder would still hold
            // the previous package's test names.
            test_name.setText("");

            // Joins test names with commas and no trailing comma: tests A, B, C give "A,B,C". An
            // empty test list leaves the view blank.
            for(int i=0;i<packages.getTests().size();i++) {
                if(i ==packages.getTests().size()-1)
                    test_name.append(packages.getTests().get(i).getName());
                else
                    test_name.append(packages.getTests().get(i).getName()+",");
            }

            strike_amount.setText(activity.getString(R.string.rs)+" "+packages.getOriginalPrice());
            // OR keeps the view's existing paint flags and adds strike-through, marking the
            // original price as replaced by the discounted one.
            strike_amount.setPaintFlags(strike_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Concatenating with "" turns the price into text. Unlike strike_amount, no currency
            // label is added.
            amount.setText(""+packages.getDiscountPrice());
            discount.setText(packages.getDiscountPercentage()+" %");
        }

        @OnClick({R.id.book_now})
        public void onViewClicked(View view) {
            // Switches on the id because @OnClick accepts a list of ids; only book_now is handled.
            switch (view.getId()) {
                case R.id.book_now:
                    packageClickListener.onPackageitemclick(packages);
                    break;
            }
        }
    }
}
