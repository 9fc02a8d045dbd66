package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One binding class for two layouts: a row of account_list_items (viewType 2: root, numberTv,
 * opTvOrToolbar is op_tv) and MainActivity's app bar (viewType 1: root, opTvOrToolbar is the
 * toolbar; numberTv is null).
 */
public final class AccountRowOrAppBarBinding {
    /**
     * Check viewType before touching numberTv, which is null when viewType is 1.
     */
    public final int viewType;
    public final View root;
    public final AppCompatTextView numberTv;
    /**
     * Its type depends on viewType, so cast it only after checking viewType.
     */
    public final View opTvOrToolbar;

    public AccountRowOrAppBarBinding(View root, AppCompatTextView numberTv, View opTvOrToolbar, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.numberTv = numberTv;
        this.opTvOrToolbar = opTvOrToolbar;
    }
}
