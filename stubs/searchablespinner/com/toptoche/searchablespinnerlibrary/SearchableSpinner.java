// Stand-in for com.toptoche.searchablespinnerlibrary (not served by any registry): a Spinner that,
// when tapped, opens a dialog titled with setTitle where typing filters the adapter's items and
// picking one selects it; only the members this app calls.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {

    private String title;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        Context context = getContext();
        EditText search = new EditText(context);
        search.setSingleLine(true);
        ListView list = new ListView(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(search);
        box.addView(list);

        List<Integer> positions = new ArrayList<>();
        ArrayAdapter<String> shown = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(shown);
        filter(adapter, "", positions, shown);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(adapter, s.toString(), positions, shown);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(positions.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }

    /** Keeps the items whose text contains the query, ignoring case, and their positions. */
    private static void filter(SpinnerAdapter adapter, String query, List<Integer> positions,
                               ArrayAdapter<String> shown) {
        String needle = query.toLowerCase(Locale.ROOT);
        positions.clear();
        shown.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            String text = String.valueOf(adapter.getItem(i));
            // This stub keeps an item when the query appears anywhere in its text, case ignored.
            // The library filters through its ArrayAdapter's filter, which in Android keeps only
            // items whose text, or one of its space-separated words, starts with the query.
            if (text.toLowerCase(Locale.ROOT).contains(needle)) {
                positions.add(i);
                shown.add(text);
            }
        }
    }
}
