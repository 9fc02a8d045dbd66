package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The store manager of one owner: androidx's LoaderManager for that owner, which keeps its loaders
 * in the owner's ViewModelStore (the store passed in).
 */
public class OwnerStoreManagerImpl extends OwnerStoreManager {
    public final LoaderManager loaderManager;

    public <T extends LifecycleOwner & ViewModelStoreOwner> OwnerStoreManagerImpl(T owner, ViewModelStore store) {
        // getInstance binds the loaders to the owner's lifecycle and keeps them in the owner's
        // ViewModelStore.
        this.loaderManager = LoaderManager.getInstance(owner);
    }

    @Deprecated
    @Override
    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Forwards to LoaderManager.dump, which is deprecated, so this override is marked the same
        // way.
        loaderManager.dump(prefix, fd, writer, args);
    }
}
