package app.ui;

import adapters.CustomerAdapter;
import android.widget.Filter;
import app.model.CustomerInfo;
import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends Filter {
    public List<CustomerInfo> items, itemsCopy;
    public CustomerAdapter homeAdapter;


    public ItemFilter(List<CustomerInfo> items, CustomerAdapter homeAdapter){
        this.homeAdapter=homeAdapter;
        this.items=items;
        this.itemsCopy= new ArrayList<>();

    }
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {

        itemsCopy = new ArrayList<>();

        FilterResults filterResults=new FilterResults();
        if (charSequence==null || charSequence.length()==0){

            itemsCopy.addAll(items);
        }
        else {

            String filterPattern=charSequence.toString().toLowerCase().trim();

            for (CustomerInfo item : items) {

                if (item.user.toLowerCase().trim ().contains(filterPattern)) {

                    itemsCopy.add(item);
                }
            }
        }

        filterResults.values=itemsCopy;
        filterResults.count=itemsCopy.size();

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {

        homeAdapter.items=(List<CustomerInfo>) filterResults.values;

        homeAdapter.notifyDataSetChanged();
    }
}
