package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of drive_dialog: operatorTitle is op_tv, driveRecycler is recycler. */
public final class DriveDialogBinding {
    public final CardView root;
    public final TextView operatorTitle;
    public final RecyclerView driveRecycler;

    /**
     * Arguments follow the declared order. opTv and titleTv are both TextView, so swapping them
     * compiles and puts the wrong view in operatorTitle.
     */
    public DriveDialogBinding(CardView root, AppCompatButton cancelBtn, TextView opTv, LinearLayoutCompat optAirtel,
            LinearLayoutCompat optBl, LinearLayoutCompat optGp, LinearLayoutCompat optRobi,
            LinearLayoutCompat optTeletalk, RecyclerView recycler, TextView titleTv) {
        this.root = root;
        this.operatorTitle = opTv;
        this.driveRecycler = recycler;
    }
}
