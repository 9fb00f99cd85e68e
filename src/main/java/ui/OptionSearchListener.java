/*
 * Filters a fixed list of options as the user types into a SearchView. It passes the entries whose
 * name contains the query to a FilteredOptionsCallback and makes the RecyclerView visible.
 * Submitting a query adds no handling of its own.
 */
package ui;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.bluemoononlinestore.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import viewmodel.factory.FilteredOptionsCallback;

public final class OptionSearchListener implements SearchView.OnQueryTextListener {
    public final RecyclerView recyclerView;
    public final ArrayList options;
    public final FilteredOptionsCallback adapter;

    public OptionSearchListener(RecyclerView recyclerView, ArrayList arrayList, FilteredOptionsCallback filteredOptionsCallback) {
        this.recyclerView = recyclerView;
        this.options = arrayList;
        this.adapter = filteredOptionsCallback;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit handling to the SearchView's default behavior.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        RecyclerView this_apply = this.recyclerView;
        ArrayList options = this.options;
        FilteredOptionsCallback adapter = this.adapter;
        // Visibility 0 is View.VISIBLE, applied on every change so the list appears even if it was
        // hidden.
        this_apply.setVisibility(0);
        ArrayList filteredOptions = new ArrayList();
        for (Object obj : options) {
            // The match is case-sensitive because ignoreCase is false, so the query "Re" matches
            // "Red" but not "red". A null query becomes "", which every name contains, so the
            // whole list is passed on.
            if (kotlin.text.StringsKt.contains(((MultipleOptionData) obj).getName(), query == null ? "" : query, false)) {
                filteredOptions.add(obj);
            }
        }
        adapter.onOptionsFiltered(filteredOptions);
        return false;
    }
}
