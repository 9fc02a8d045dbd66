/*
 * Turns a click on one operator button in the package dialog into a package load on the home
 * fragment. On each click the listener reads the currently selected package type from the dialog's
 * packageTypeGroup. It then passes that type, an operator name, a numeric code string and the
 * dialog binding to loadOperatorPackages. The index is set once in the constructor and picks the
 * operator for every click.
 */
package app.callbacks;

import android.view.View;

import com.belrara.globalflexi.ui.fragments.HomeFragment;

import databinding.PackageDialogBinding;

/**
 * Click handler for one operator button in the package_dialog layout; the index fixed at construction
 * picks which operator's packages get loaded.
 */
public final class PackageOperatorClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final PackageDialogBinding binding;
    public final int index;

    public PackageOperatorClickListener(HomeFragment fragment, PackageDialogBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // index tells which operator button was clicked
        switch (index) {
            // Indexes 0 to 3 map to codes "1" to "4", so each code is the index plus one.
            case 0 -> {
                // The type is read at click time, so a change to the group's selection made before
                // the click is used.
                String executionOrder = fragment.getSelectedPackageType(binding.packageTypeGroup);
                fragment.loadOperatorPackages(executionOrder, "GP", "1", binding);
            }
            case 1 -> {
                String executionOrder = fragment.getSelectedPackageType(binding.packageTypeGroup);
                fragment.loadOperatorPackages(executionOrder, "Robi", "2", binding);
            }
            case 2 -> {
                String executionOrder = fragment.getSelectedPackageType(binding.packageTypeGroup);
                fragment.loadOperatorPackages(executionOrder, "Banglalink", "3", binding);
            }
            case 3 -> {
                String executionOrder = fragment.getSelectedPackageType(binding.packageTypeGroup);
                fragment.loadOperatorPackages(executionOrder, "Airtel", "4", binding);
            }
            // Every other index, including 4, negative values and values above 4, loads the
            // operator with code "5".
            default -> {
                String executionOrder = fragment.getSelectedPackageType(binding.packageTypeGroup);
                fragment.loadOperatorPackages(executionOrder, "Teletalk", "5", binding);
            }
        }

    }
}
