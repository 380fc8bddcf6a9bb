// Stand-in for the handler of a finished video export.
package export;

import java.io.File;

import callbacks.CompletionHandler;

/** Stand-in for the handler of a finished video export. */
public interface ExportHandler extends CompletionHandler {
    void onCompleted(File file);
}
