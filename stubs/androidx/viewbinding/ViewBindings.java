// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding is not served
// here): the one helper that the app's bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** Like findViewById, but only searches the direct children of rootView and their subtrees. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
