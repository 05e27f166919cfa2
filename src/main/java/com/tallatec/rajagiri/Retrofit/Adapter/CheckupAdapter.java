/*
 * RecyclerView adapter that shows Checkup records as cards and reports a tapped card to a
 * CheckupFragment.onCheckupclick listener. setCheckups supplies the list, the Activity used for
 * Glide image loading and the listener; until then the list is empty and the other two are null.
 * onCreateViewHolder inflates list_item_checkup and ButterKnife binds its views, and
 * onBindViewHolder hands the checkup at that position plus the listener to ViewHolder.bind, which
 * fills the texts and loads the organisation photo.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.Fragment.CheckupFragment;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Checkup;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CheckupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Checkup> checkups = new ArrayList<>();
    CheckupFragment.onCheckupclick clickListener;
    Activity activity;

    @Override
    public int getItemCount() {
        // A null list passed to setCheckups reads as zero rows.
        return (checkups == null) ? 0 : checkups.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(checkups.get(position),clickListener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout
        View promoView = inflater.inflate(R.layout.list_item_checkup, parent, false);
        ViewHolder viewHolder = new ViewHolder(promoView);

        return viewHolder;
    }

    /**
     * Stores references only and makes no notify call, so the RecyclerView shows the new list once
     * the adapter is refreshed or attached.
     */
    public void setCheckups(ArrayList<Checkup> checkups, Activity activity, CheckupFragment.onCheckupclick clickListener) {
        this.checkups = checkups;
        this.activity = activity;
        this.clickListener=clickListener;
    }

    /**
     * Non-static inner class, so bind can reach the adapter's activity for Glide.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.org_image)
        CircleImageView org_image;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.test_name)
        TextView test_name;
        @BindView(R.id.organisation)
        TextView organisation;
        @BindView(R.id.patient)
        TextView patient;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.mycheckup_view)
        CardView mycheckup_view;
        /**
         * Set again on every bind, so a recycled holder reports to the listener from its latest
         * bind.
         */
        CheckupFragment.onCheckupclick clickListener;
        private Checkup checkup;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.mycheckup_view)
        public void onViewClicked(View view) {
            // Only the card's id is bound to this handler, so the switch has one case; the checkup
            // reported is the one from the most recent bind.
            switch (view.getId()){
                case R.id.mycheckup_view:
                    clickListener.onCheckupitemclick(checkup);
                    break;

            }
        }
        public void bind(Checkup checkup, CheckupFragment.onCheckupclick clickListener)
        {
            this.clickListener = clickListener;
            this.checkup=checkup;
            CommonUtils commonUtils = new CommonUtils();
            // The progress animation shows while the photo loads, and a failed load or a null URL
            // falls back to the profile drawable.
            RequestOptions options13 = new RequestOptions()
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.profile);


            Glide.with(activity)
                    .applyDefaultRequestOptions(options13)
                    .load(checkup.getOrganisation().getProfilephotourl())
                    .into(org_image);

            // Appending "" turns the numeric id into text; an int passed straight to setText would
            // be read as a string resource id.
            id.setText(checkup.getId()+"");
            status.setText(checkup.getStatus());
            test_name.setText(checkup.getPackage().getName());
            organisation.setText(checkup.getOrganisation().getName());
            // A checkup without a patient clears the field explicitly, since a recycled row would
            // otherwise keep the previous checkup's name.
            if(checkup.getPatient()!=null)
            {
                patient.setText(checkup.getPatient().getInitials()+" "+checkup.getPatient().getFirstName()+" "+checkup.getPatient().getLastName());
            }
            else
            {
                patient.setText("");
            }
            date.setText(commonUtils.getDate(checkup.getDate()));
        }
    }

}
