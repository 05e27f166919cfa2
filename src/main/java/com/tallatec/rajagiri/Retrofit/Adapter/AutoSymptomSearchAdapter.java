/*
 * Autocomplete source for Symptom records, matched on their symptom text: setData loads the full
 * list, performFiltering builds a case-insensitive substring match on a worker thread, and
 * publishResults, on the UI thread, swaps the visible list and refreshes the drop-down. getCount
 * and getItem read only the filtered list, and getItem returns the symptom string the widget
 * shows. The getter named getOrganisationListFiltered returns the filtered Symptom list, letting a
 * caller turn a chosen position into its Symptom.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallatec.rajagiri.Retrofit.Model.Symptom;

import java.util.ArrayList;
import java.util.List;

public class AutoSymptomSearchAdapter extends ArrayAdapter<String> implements Filterable {

    private List<Symptom> mlistData;
    private List<Symptom> mlistDataFiltered;

    public AutoSymptomSearchAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.mlistData = new ArrayList<>();
        this.mlistDataFiltered = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mlistDataFiltered==null ? 0 : mlistDataFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Create the filter criteria and return the
                // filtered results in a FilterResults object
                String searchTerm = charSequence.toString();
                List<Symptom> result;
                // An empty query returns the master list as is; for "ache", a symptom "Headache"
                // is kept because both strings are lower-cased before contains.
                if(searchTerm.isEmpty()){
                    result = mlistData;
                }else {
                    List<Symptom> filteredList = new ArrayList<>();
                    for(Symptom model: mlistData){
                        if(model.getSymptom().toLowerCase().contains(searchTerm.toLowerCase())){
                            filteredList.add(model);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mlistDataFiltered = (List<Symptom>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return mlistDataFiltered.get(position).getSymptom();
    }

    public List<Symptom> getOrganisationListFiltered()
    {
        return this.mlistDataFiltered;
    }

    public void setData(List<Symptom> list) {
        mlistData.clear();
        mlistData.addAll(list);
        // The visible list is a fresh copy, so it no longer shares an instance with mlistData, and
        // later clears of the master list leave it intact until the next filter run.
        mlistDataFiltered = new ArrayList<>(list);
    }
}
