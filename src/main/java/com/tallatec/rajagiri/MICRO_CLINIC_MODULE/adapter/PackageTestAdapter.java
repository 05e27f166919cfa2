/*
 * Shows the tests chosen for a package as rows, each with a name and a close icon. Tapping the
 * icon does not change the list in this adapter. It passes the test, the action string "delete"
 * and the position to the OnItemClickListener, so the adapter itself never removes an item.
 */
package com.tallatec.rajagiri.MICRO_CLINIC_MODULE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatec.rajagiri.MICRO_CLINIC_MODULE.interfaces.OnItemClickListener;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Test;

import java.util.ArrayList;

public class PackageTestAdapter extends RecyclerView.Adapter<PackageTestAdapter.ViewHolder> {

    private ArrayList<Test> testModels;
    private Context context;
    /**
     * Receives every close-icon tap, so it must be non-null by the time a row's icon is pressed.
     */
    private OnItemClickListener listener;

    public PackageTestAdapter(Context context, ArrayList<Test> testModels,OnItemClickListener listener) {
        this.testModels = testModels;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return testModels.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Test test = testModels.get(position);

        holder.txtTestName.setText(test.getName());

        //delete
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured during this bind call, and the Test object is
                // passed alongside it so the listener has both.
                listener.OnItemClickTestModel(test,"delete",position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tests_packages, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTestName)
        TextView txtTestName;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
