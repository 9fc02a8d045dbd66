package app.callbacks;

import android.view.View;

import com.belrara.globalflexi.ui.fragments.HomeFragment;

/**
 * One listener per operator button; the index picks the operator name and code sent to
 * loadOperatorDrives.
 */
public final class HomeOperatorClickListener implements View.OnClickListener {
    public final int operatorIndex;
    public final HomeFragment fragment;
    public final databinding.DriveDialogBinding binding;

    public HomeOperatorClickListener(HomeFragment fragment, databinding.DriveDialogBinding binding, int operatorIndex) {
        this.operatorIndex = operatorIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 map to codes "1" to "4"; any other index falls to default.
        switch (this.operatorIndex) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                databinding.DriveDialogBinding driveDialogBinding = this.binding;
                // The tag is read but never used in any branch.
                String tag = HomeFragment.TAG;
                homeFragment.loadOperatorDrives("GP", "1", driveDialogBinding);
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                databinding.DriveDialogBinding driveDialogBinding = this.binding;
                String tag = HomeFragment.TAG;
                homeFragment.loadOperatorDrives("Robi", "2", driveDialogBinding);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                databinding.DriveDialogBinding driveDialogBinding = this.binding;
                String tag = HomeFragment.TAG;
                homeFragment.loadOperatorDrives("Banglalink", "3", driveDialogBinding);
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                databinding.DriveDialogBinding driveDialogBinding = this.binding;
                String tag = HomeFragment.TAG;
                homeFragment.loadOperatorDrives("Airtel", "4", driveDialogBinding);
                return;
            }
            // Default is Teletalk, code "5", as PackageOperatorClickListener labels it.
            default: {
                HomeFragment homeFragment = this.fragment;
                databinding.DriveDialogBinding driveDialogBinding = this.binding;
                String tag = HomeFragment.TAG;
                homeFragment.loadOperatorDrives("Teletalk", "5", driveDialogBinding);
                return;
            }
        }
    }
}
