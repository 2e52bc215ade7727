/*
 * Closeable pairing a file with an atomic closed flag; close only sets the flag, repeated calls
 * leave it true, and the file is left alone.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.datastore.core.Closeable;

public class FileResource implements Closeable {
    public final File file;
    public final AtomicBoolean closed;

    public FileResource(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override // androidx.datastore.core.Closeable
    public final void close() {
        this.closed.set(true);
    }
}
