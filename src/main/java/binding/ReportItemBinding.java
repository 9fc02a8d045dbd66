package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.belrara.globalflexi.R;

/**
 * Binding of report_item: one cell of the drive and package grids (amount, commission and the
 * drive or package name in package_tv).
 */
public final class ReportItemBinding {
    public final CardView root;
    public final AppCompatTextView amountTv, commissionTv, packageTv;

    private ReportItemBinding(View root) {
        // The cast requires report_item's root view to be a CardView.
        this.root = (CardView) root;
        amountTv = root.findViewById(R.id.amount_tv);
        commissionTv = root.findViewById(R.id.commission_tv);
        packageTv = root.findViewById(R.id.package_tv);
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * Pass false for attachToParent. With true, inflate returns the parent, so the cast and the id
     * lookups apply to the parent instead.
     */
    public static ReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ReportItemBinding(inflater.inflate(R.layout.report_item, parent, attachToParent));
    }
}
