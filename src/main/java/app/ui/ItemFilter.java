/*
 * Filters a customer list by a text query for a CustomerAdapter: performFiltering builds a fresh
 * list of matches, and publishResults hands that list to the adapter and redraws it. Android's
 * Filter runs the first step off the main thread and the second on it.
 */
package app.ui;

import adapters.CustomerAdapter;
import android.widget.Filter;
import app.model.CustomerInfo;
import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends Filter {
    public List<CustomerInfo> items, filteredItems;
    public CustomerAdapter adapter;


    public ItemFilter(List<CustomerInfo> items, CustomerAdapter adapter){
        this.adapter=adapter;
        this.items=items;
        this.filteredItems= new ArrayList<>();

    }
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {

        // A new list on each run keeps the list already handed to the adapter from changing under
        // it.
        filteredItems = new ArrayList<>();

        FilterResults filterResults=new FilterResults();
        if (charSequence==null || charSequence.length()==0){

            filteredItems.addAll(items);
        }
        else {

            // Performs a case-insensitive substring match on user; for example, the query "AB "
            // becomes "ab" and matches the user "xab9".
            String filterPattern=charSequence.toString().toLowerCase().trim();

            for (CustomerInfo item : items) {

                if (item.user.toLowerCase().trim ().contains(filterPattern)) {

                    filteredItems.add(item);
                }
            }
        }

        filterResults.values=filteredItems;
        filterResults.count=filteredItems.size();

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // The adapter now holds the filter's list itself, not a copy of it.
        adapter.items=(List<CustomerInfo>) filterResults.values;

        adapter.notifyDataSetChanged();
    }
}
