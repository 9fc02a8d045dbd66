package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for the history screens whose layout is a RelativeLayout holding one list;
 * viewType tells them apart (1 add-balance, 2 the recharge lists on payment_history, 3 bill-pay,
 * 4 drive history).
 */
public final class HistoryListBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final int viewType;

    /**
     * Takes views found elsewhere. viewType is stored as given, with no check that it lies in 1 to
     * 4.
     */
    public HistoryListBinding(RelativeLayout root, RecyclerView recyclerView, int viewType) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.viewType = viewType;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
