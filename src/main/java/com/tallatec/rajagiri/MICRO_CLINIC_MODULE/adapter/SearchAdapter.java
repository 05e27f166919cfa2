/*
 * Shows hospital search results as a list of names and reports the tapped SearchHospitalModel to
 * the HospitalSearchClickListener. Results arrive through the constructor or, for each new search,
 * through updateArray, which replaces the list and redraws every row. A null list shows as empty.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.HospitalSearchClickListener;
import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.model.SearchHospitalModel;
import com.tallatec.rajagiri.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    private ArrayList<SearchHospitalModel> responseArray;
    private Context context;
    private HospitalSearchClickListener listener;

    public SearchAdapter(Context context, ArrayList<SearchHospitalModel> responseArray, HospitalSearchClickListener listener) {
            this.responseArray = responseArray;
            this.context = context;
            this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any results exist.
        if(responseArray==null)
        {
            return 0;
        }
        else
        {
            return responseArray.size();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final SearchHospitalModel hospitalModel = responseArray.get(position);
        try
        {
            // Concatenating with "" shows a null name as the text "null" instead of failing.
            holder.txtFeeType.setText(hospitalModel.getName()+"");

            // The listener captures this position's model, so a tap reports the hospital shown in
            // this row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(hospitalModel);
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Rows reuse the custom_spinner_items layout, whose txtFeeType view holds the name.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFeeType)
        TextView txtFeeType;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void updateArray(ArrayList<SearchHospitalModel> hospitalModels)
    {
        // Stores the given list itself, not a copy, then redraws all rows.
        this.responseArray = hospitalModels;
        notifyDataSetChanged();
    }
}
