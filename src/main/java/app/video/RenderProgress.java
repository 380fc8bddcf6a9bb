/*
 * Running and total frame counts plus the listener that renderFrames reports progress to.
 */
package app.video;

import slideshow.ProgressListener;

public final class RenderProgress{
    public long renderedFrames;
    public long totalFrames;
    public ProgressListener listener;
}
