/*
 * Drop-down suggestion source for an autocomplete field over Checkup_Organisation records: setData
 * copies the full list, the filter keeps organisations whose name contains the typed text ignoring
 * case, and publishResults swaps the visible list and refreshes the widget. The base
 * ArrayAdapter's own storage stays empty; getCount and getItem read only mlistDataFiltered, and
 * getOrganisationListFiltered exposes that same list so a caller can map a picked position back to
 * its organisation.
 */
package com.tallatec.rajagiri.Retrofit.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallatec.rajagiri.Retrofit.Model.Checkup_Organisation;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Master list searched by the filter; setData refills it in place rather than reassigning it.
     */
    private List<Checkup_Organisation> mlistData;
    private List<Checkup_Organisation> mlistDataFiltered;

    public AutoSuggestAdapter(@NonNull Context context, int resource) {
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
                List<Checkup_Organisation> filtered;
                // An empty query returns the master list itself, not a copy, so after publishing,
                // the filtered and master lists are one instance until setData replaces the
                // filtered one.
                if(searchTerm.isEmpty()){
                    filtered = mlistData;
                }else {
                    List<Checkup_Organisation> filteredList = new ArrayList<>();
                    for(Checkup_Organisation model: mlistData){
                        // Both sides are lower-cased, so typing "lab" matches a name "City Labs".
                        if(model.getName().toLowerCase().contains(searchTerm.toLowerCase())){
                            filteredList.add(model);
                        }
                    }
                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mlistDataFiltered = (List<Checkup_Organisation>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return mlistDataFiltered.get(position).getName();
    }

    public List<Checkup_Organisation> getOrganisationListFiltered()
    {
        return this.mlistDataFiltered;
    }

    public void setData(List<Checkup_Organisation> list) {
        mlistData.clear();
        mlistData.addAll(list);
        mlistDataFiltered = new ArrayList<>(list);
    }
}
