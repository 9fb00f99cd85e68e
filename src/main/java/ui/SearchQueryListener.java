/*
 * Filters a list of option records as the user types in a SearchView and passes the matches to a
 * callback. The recycler view is shown on each change. The original options list is left
 * untouched, and a fresh filtered list is built every time.
 */
package ui;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.bluemoononlinestore.android.network.models.checkoutFields.MultipleOptionData;

import viewmodel.factory.FilteredOptionsCallback;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final RecyclerView recyclerView;

    public final ArrayList options;

    public final FilteredOptionsCallback callback;

    public SearchQueryListener(RecyclerView recyclerView, ArrayList arrayList, FilteredOptionsCallback filteredOptionsCallback) {
        this.recyclerView = recyclerView;
        this.options = arrayList;
        this.callback = filteredOptionsCallback;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        // A visibility of 0 is View.VISIBLE, so the list appears as soon as any query text
        // changes, even if nothing matches.
        this.recyclerView.setVisibility(0);
        ArrayList<MultipleOptionData> arrayList = this.options;
        ArrayList arrayList2 = new ArrayList();
        // keep the options whose name matches the query (a null query matches all)
        for (Object obj : arrayList) {
            // The match is case-sensitive because ignoreCase is false. For example, the query "us"
            // keeps "Russia" but not "US".
            if (StringsKt.contains(((MultipleOptionData) obj).getName(), str == null ? "" : str, false)) {
                arrayList2.add(obj);
            }
        }
        // The callback gets a new list on every keystroke, so it never shares storage with
        // options.
        this.callback.onFiltered(arrayList2);
        // Returning false lets SearchView carry out its default handling as well.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        // Submitting does nothing extra, because filtering has already happened on each text
        // change.
        return false;
    }
}
