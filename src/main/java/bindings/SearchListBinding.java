package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * One binding class for two layouts: fragment_campaign (viewType 1) and
 * fragment_customer_list (viewType 2). clickable is the campaign's send button or the customer
 * list's search bar; the fields of the other layout are null.
 */
public final class SearchListBinding {
    public final LinearLayoutCompat root;
    public final MaterialAutoCompleteTextView typeField;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    /**
     * Typed as View so it can hold either an AppCompatButton or a LinearLayoutCompat. Cast it only
     * after checking viewType.
     */
    public final View clickable;
    public final int viewType;

    /** fragment_campaign: et_description, et_subject, et_type, sendBtn. */
    public SearchListBinding(LinearLayoutCompat root, MaterialAutoCompleteTextView description,
            MaterialAutoCompleteTextView subject, MaterialAutoCompleteTextView type, AppCompatButton sendBtn, int viewType) {
        this.root = root;
        this.typeField = type;
        // The campaign layout has no search or list, so these stay null.
        this.searchView = null;
        this.recyclerView = null;
        this.clickable = sendBtn;
        this.viewType = viewType;
    }

    /** fragment_customer_list: et_counter, et_keyword, recycler, search_lay. */
    public SearchListBinding(LinearLayoutCompat root, MaterialAutoCompleteTextView counter, SearchView keyword,
            RecyclerView recycler, LinearLayoutCompat searchLay, int viewType) {
        this.root = root;
        // Only the campaign constructor sets typeField, so it is null for the customer list.
        this.typeField = null;
        this.searchView = keyword;
        this.recyclerView = recycler;
        this.clickable = searchLay;
        this.viewType = viewType;
    }
}
