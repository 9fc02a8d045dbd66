package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

/** Binding of payment_history: a history screen holding one list (history_list). */
public final class PaymentHistoryBinding {
    public final View root;
    public final RecyclerView historyList;

    private PaymentHistoryBinding(View root) {
        this.root = root;
        // findViewById gives null when history_list is not in the inflated tree, so historyList
        // can be null.
        this.historyList = root.findViewById(R.id.history_list);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, inflate returns parent instead of the layout root. Then root is
     * parent, and the lookup searches parent.
     */
    public static PaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PaymentHistoryBinding(inflater.inflate(R.layout.payment_history, parent, attachToParent));
    }
}
