package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileResource implements cv {
    public final File file;
    public final AtomicBoolean closed;

    public FileResource(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    /**
     * Only sets the closed flag. The file itself is not touched here.
     */
    @Override // unnamed.cv
    public final void close() {
        this.closed.set(true);
    }
}
