package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class OwnerStoreManager {
    /**
     * Creates a new store manager for {@code owner}
     *
     * @param owner lifecycle and view model store owner of this manager
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> OwnerStoreManager forOwner(T owner) {
        // The bound requires a single object that is both lifecycle owner and ViewModelStore
        // owner; its store is passed alongside.
        return new OwnerStoreManagerImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dumpState(
            String prefix,
            FileDescriptor fd,
            PrintWriter writer,
            String[] args
    );
}
