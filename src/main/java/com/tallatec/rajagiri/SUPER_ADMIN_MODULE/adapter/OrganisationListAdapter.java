/*
 * Shows a list of organisations in a RecyclerView, one row per entry with id, name, address and a
 * round photo. onCreateViewHolder inflates a row and binds its views through ButterKnife, and
 * onBindViewHolder fills them from the list entry at that position and loads the photo with Glide.
 * filterList can later swap in a different list. Each row click hands its OrganisationData to the
 * listener supplied by the caller.
 */
package com.tallatec.rajagiri.SUPER_ADMIN_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.OrganisationData;
import com.tallatec.rajagiri.Utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OrganisationListAdapter extends RecyclerView.Adapter<OrganisationListAdapter.ViewHolder> {

    private ArrayList<OrganisationData> organisationList;
    private Context context;
    private OnItemClickListener listener;
    private CommonUtils utils = new CommonUtils();

    public OrganisationListAdapter(Context context, ArrayList<OrganisationData> organisationList
    , OnItemClickListener listener) {
        this.organisationList = organisationList;
        this.context = context;
        this.listener = listener;
    }

    public void filterList(ArrayList<OrganisationData> organisationList) {
        // Replace the shown list with the filtered one
        this.organisationList = organisationList;
        // The whole list may change at once, so every row is redrawn instead of tracking single
        // inserts or removals.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads whichever list filterList set last, so the row count follows the current search.
        return organisationList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrganisationData organisation = organisationList.get(position);

        // Concatenating with an empty string turns the id into text; a null name or address would
        // show as the word null.
        holder.txtOrganisationId.setText(""+organisation.getId());
        holder.txtOrganisationName.setText(""+organisation.getName());
        holder.txtOrganisationAddress.setText(""+organisation.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the row's model rather than its position, so the receiver gets
                // the right entry even while a filtered list is shown.
                listener.OnItemClickModel(organisation);
            }
        });

        // The animated placeholder shows while the photo loads, and the profile drawable replaces
        // it when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.progress_animation)
                .error(R.drawable.profile);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(organisation.getProfilephotourl())
                .into(holder.organisationImage);

    }

    @Override
    public OrganisationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false lets the RecyclerView attach the row itself while the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_organisation_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOrganisationId)
        TextView txtOrganisationId;
        @BindView(R.id.txtOrganisationName)
        TextView txtOrganisationName;
        @BindView(R.id.organisationImage)
        CircleImageView organisationImage;
        @BindView(R.id.txtOrganisationAddress)
        TextView txtOrganisationAddress;

        /**
         * constructor
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder binding; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
