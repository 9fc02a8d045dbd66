package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding merged by the shrinker for the history screens whose layout is a RelativeLayout
 * holding one list (recycler); viewType tells them apart (1 add-balance, 3 bill-pay, 4 drive
 * history).
 */
public final class PaymentHistoryBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final int viewType;

    public PaymentHistoryBinding(RelativeLayout root, RecyclerView recyclerView, int viewType) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.viewType = viewType;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
