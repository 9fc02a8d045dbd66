package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.belrara.globalflexi.R;

/** View binding for activity_notification.xml: its root and one field per view id. */
public final class ActivityNotificationBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ActivityNotificationBinding(View root) {
        // The whole layout is a RecyclerView. findViewById also checks the view it is called on,
        // so recyclerView is root itself when root carries recycler_view.
        rootView = (RecyclerView) root;
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return new ActivityNotificationBinding(inflater.inflate(R.layout.activity_notification, null, false));
    }
}
