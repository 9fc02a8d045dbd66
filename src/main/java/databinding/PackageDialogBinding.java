package databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding of package_dialog: operatorTitle is op_tv, packageRecycler is recycler and
 * packageTypeGroup is type_radio.
 */
public final class PackageDialogBinding {
    public final CardView root;
    public final TextView operatorTitle;
    public final RecyclerView packageRecycler;
    public final RadioGroup packageTypeGroup;

    /**
     * Parameters follow id order: cancel, op_tv, the five opt_ layouts, recycler, two switches,
     * title, type_radio. Only four views are exposed, under names that differ from their ids.
     */
    public PackageDialogBinding(CardView root, AppCompatButton cancelBtn, TextView opTv, LinearLayoutCompat optAirtel,
            LinearLayoutCompat optBl, LinearLayoutCompat optGp, LinearLayoutCompat optRobi,
            LinearLayoutCompat optTeletalk, RecyclerView recycler, MaterialRadioButton swcInternet,
            MaterialRadioButton swcMinute, TextView titleTv, RadioGroup typeRadio) {
        this.root = root;
        this.operatorTitle = opTv;
        this.packageRecycler = recycler;
        this.packageTypeGroup = typeRadio;
    }
}
