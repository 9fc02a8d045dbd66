/*
 * Click handler for one operator button in a drive dialog. Each instance is fixed to an operator
 * index. On click, it asks HomeFragment to load that operator's drives into the given dialog
 * binding, passing a display name and a numeric code string.
 */
package app.callbacks;

import android.view.View;

import com.belrara.globalflexi.ui.fragments.HomeFragment;

public final class HomeOperatorClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select a fixed operator. Any other value, negatives included, falls to the
     * default branch.
     */
    public final int operatorIndex;
    public final HomeFragment fragment;
    /**
     * The dialog binding that loadOperatorDrives fills in.
     */
    public final databinding.DriveDialogBinding binding;

    public HomeOperatorClickListener(HomeFragment fragment, databinding.DriveDialogBinding binding, int operatorIndex) {
        this.operatorIndex = operatorIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Each code equals the index plus one. For example, index 2 passes code "3", and the
        // default passes "5".
        switch (this.operatorIndex) {
            case 0: {
                fragment.loadOperatorDrives("GP", "1", binding);
                return;
            }
            case 1: {
                fragment.loadOperatorDrives("Robi", "2", binding);
                return;
            }
            case 2: {
                fragment.loadOperatorDrives("Banglalink", "3", binding);
                return;
            }
            case 3: {
                fragment.loadOperatorDrives("Airtel", "4", binding);
                return;
            }
            // Default is Teletalk, code "5", as PackageOperatorClickListener labels it.
            default: {
                fragment.loadOperatorDrives("Teletalk", "5", binding);
                return;
            }
        }
    }
}
