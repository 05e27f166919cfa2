/*
 * Shows a list of packages in a RecyclerView and sends row actions back to the caller.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills them from the Packages at that position: name, organisation,
 * struck-through original price, discounted price, percentage, and green or orange badges for
 * active and promoted status. Edit and delete taps go to the supplied OnItemClickListener with the
 * package, an action tag and the position, while "more details" opens the dialog built by
 * showDialog. The list is kept as passed in, so callers change it and then call notifyData.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Packages;
import com.tallatec.rajagiri.Retrofit.Model.Test;

import java.util.ArrayList;

public class ViewPackageAdapter extends RecyclerView.Adapter<ViewPackageAdapter.ViewHolder> {

    /**
     * Used both to load resources while binding and as the owner of the details dialog.
     */
    private Context context;
    /**
     * getItemCount reads this list's size on every call, so changes made to it appear once
     * notifyData runs.
     */
    private ArrayList<Packages> packagesList;
    private OnItemClickListener listener;
    /**
     * Scratch labels that each bind overwrites before showing them, so they only ever hold the
     * values of the most recently bound row.
     */
    private String isActive, isPromoted;

    public ViewPackageAdapter(Context context, ArrayList<Packages> packagesList, OnItemClickListener listener) {
        this.packagesList = packagesList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packagesList.size();
    }

    /**
     * Redraws every row; call it after packagesList has been changed in place.
     */
    public void notifyData() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the click listeners below can capture this row's package along with its
        // position.
        final Packages packages = packagesList.get(position);
        holder.package_head.setText(packages.getName());
        holder.package_subhead.setText(packages.getOrganisation().getName());
        holder.txtMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(packages);
            }
        });
        // With an original price of 1000 this shows the rs string, a space, then 1000. OR-ing the
        // flag keeps the existing paint flags and adds strikethrough.
        holder.strike_amount.setText(context.getString(R.string.rs) + " " + packages.getOriginalPrice());
        holder.strike_amount.setPaintFlags(holder.strike_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Concatenating with an empty string turns the price into text before it is set.
        holder.amount.setText("" + packages.getDiscountPrice());
        // A percentage of 20 is shown as "20 %".
        holder.discount.setText(packages.getDiscountPercentage() + " %");

        // Both branches set the background, text colour and label, because a recycled holder
        // otherwise keeps the styling of the row it showed before.
        if (packages.getIsActive()) {
            isActive = "Active";
            holder.txtIsActive.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_status_draw));
            holder.txtIsActive.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            isActive = "InActive";
            holder.txtIsActive.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_trans_draw));
            holder.txtIsActive.setTextColor(context.getResources().getColor(R.color.orange));
        }
        if (packages.getIsPromoted()) {
            isPromoted = "Promoted";
            holder.txtPromoted.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_status_draw));
            holder.txtPromoted.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            isPromoted = "Not Promoted";
            holder.txtPromoted.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_trans_draw));
            holder.txtPromoted.setTextColor(context.getResources().getColor(R.color.orange));
        }

        holder.txtIsActive.setText(isActive);
        holder.txtPromoted.setText(isPromoted);


        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "edit" or "delete" tag tells the listener which action was tapped. The
                // position is the one captured when this row was bound.
                listener.OnItemClickPackagesModel(packages, "edit", position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnItemClickPackagesModel(packages, "delete", position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params. attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_view_package, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-private so ButterKnife's binding can assign them. They stay null until
     * bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.txtMoreDetails)
        TextView txtMoreDetails;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.txtIsActive)
        TextView txtIsActive;
        @BindView(R.id.txtPromoted)
        TextView txtPromoted;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Builds a new dialog on every call and fills it from the given package; nothing is kept once
     * it closes.
     */
    public void showDialog(Packages packages) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, or the window feature can no longer be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_package_details);

        TextView txtPackageName = (TextView) dialog.findViewById(R.id.txtPackageName);
        TextView txtPackageId = (TextView) dialog.findViewById(R.id.txtPackageId);
        TextView txtOriginalPrice = (TextView) dialog.findViewById(R.id.txtOriginalPrice);
        TextView txtDiscountedPrice = (TextView) dialog.findViewById(R.id.txtDiscountedPrice);
        TextView txtPackagePromoted = (TextView) dialog.findViewById(R.id.txtPackagePromoted);
        TextView txtTests = (TextView) dialog.findViewById(R.id.txtTests);
        TextView txtPackageDescription = (TextView) dialog.findViewById(R.id.txtPackageDescription);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);

        txtPackageName.setText(packages.getName());
        txtPackageId.setText("" + packages.getId());
        txtOriginalPrice.setText("" + packages.getOriginalPrice());
        txtDiscountedPrice.setText("" + packages.getDiscountPrice());
        txtPackagePromoted.setText(packages.getIsPromoted() ? "Promoted" : "Not Promoted");
        // Cleared first because the loop below only appends.
        txtTests.setText("");
        // Test names separated by " , ", without a separator after the last one
        for (int i = 0; i < packages.getTests().size(); i++) {
            // With tests X and Y, i=0 appends "X , " and i=1, the last index, appends "Y", giving
            // "X , Y". An empty list leaves the text blank.
            txtTests.append(i == packages.getTests().size() - 1 ? ((Test) packages.getTests().get(i)).getName() : ((Test) packages.getTests().get(i)).getName() + " , ");

        }
        txtPackageDescription.setText(packages.getDescription());

        // Besides this close button, back and taps outside also dismiss the dialog because of the
        // cancel settings above.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
