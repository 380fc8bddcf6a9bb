/*
 * Immutable video settings for the slideshow encoder, with value-based equals, hashCode and
 * toString over all seven fields. The constructor's last argument is a bit mask that picks
 * defaults per field. Bit 1 sets width 1280, bit 2 height 720, bit 4 "video/avc", bit 8 15 fps,
 * bit 16 bitrate 3,000,000, bit 32 iFrameInterval 100 and bit 64 five seconds per image. A mask of
 * 127 sets all seven, so the other arguments are ignored. With mask 0 every numeric field keeps
 * the argument passed in.
 */
package app.video;

import support.Checks;

public final class SlideshowConfig {
    public final int videoWidth;
    public final int videoHeight;
    public final String mimeType;
    public final float framesPerSecond;
    public final int bitrate;
    public final int iFrameInterval;
    public final int secondsForEachImage;

    // each set bit of defaults replaces the matching argument with its default value
    public SlideshowConfig(int videoWidth, int videoHeight, float framesPerSecond, int bitrate, int iFrameInterval, int secondsForEachImage, int defaults) {
        if ((defaults & 1) != 0) {
            videoWidth = 1280;
        }
        if ((defaults & 2) != 0) {
            videoHeight = 720;
        }
        // mimeType has no constructor argument; bit 4 is the only thing that gives it a value.
        String str = (defaults & 4) != 0 ? "video/avc" : null;
        Checks.checkParameterNotNull(str, "mimeType");
        framesPerSecond = (defaults & 8) != 0 ? 15.0f : framesPerSecond;
        bitrate = (defaults & 16) != 0 ? 3000000 : bitrate;
        iFrameInterval = (defaults & 32) != 0 ? 100 : iFrameInterval;
        secondsForEachImage = (defaults & 64) != 0 ? 5 : secondsForEachImage;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.mimeType = str;
        this.framesPerSecond = framesPerSecond;
        this.bitrate = bitrate;
        this.iFrameInterval = iFrameInterval;
        this.secondsForEachImage = secondsForEachImage;
    }

    public int hashCode() {
        // Multiplies by 31 over the same fields, in the same order, that equals compares. The
        // float uses its bit pattern, which agrees with the Float.compare check in equals.
        return (((((((((((this.videoWidth * 31) + this.videoHeight) * 31) + this.mimeType.hashCode()) * 31) + Float.floatToIntBits(this.framesPerSecond)) * 31) + this.bitrate) * 31) + this.iFrameInterval) * 31) + this.secondsForEachImage;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlideshowConfigurations(videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", framesPerSecond=");
        sb.append(this.framesPerSecond);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", iFrameInterval=");
        sb.append(this.iFrameInterval);
        sb.append(", secondsForEachImage=");
        sb.append(this.secondsForEachImage);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideshowConfig)) {
            return false;
        }
        SlideshowConfig other = (SlideshowConfig) obj;
        if (this.videoWidth != other.videoWidth) {
            return false;
        }
        if (this.videoHeight != other.videoHeight) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // floatToIntBits in hashCode.
        if (Float.compare(this.framesPerSecond, other.framesPerSecond) != 0) {
            return false;
        }
        if (this.bitrate != other.bitrate) {
            return false;
        }
        if (this.iFrameInterval != other.iFrameInterval) {
            return false;
        }
        return this.secondsForEachImage == other.secondsForEachImage;
    }
}
