package files;

import java.io.File;

/**
 * The folder that crash data is stored under.
 */
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }
}
