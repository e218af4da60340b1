package files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * kind 2 accepts event files (names starting with "event"); kind 3 accepts every file.
 */
public final class FileNameFilter implements FilenameFilter {
    public final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 3 || name.startsWith("event");
    }
}
