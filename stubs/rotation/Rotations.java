// Stand-in for the video composer's rotation and fill-mode helpers (codes 1..4 for 0, 90, 180, 270).
package rotation;

/** Stand-in for the video composer's rotation and fill-mode helpers (codes 1..4 for 0, 90, 180, 270). */
public final class Rotations {
    private Rotations() {
    }

    public static int fromDegrees(int degrees) {
        switch (degrees) {
            case 90:
                return 2;
            case 180:
                return 3;
            case 270:
                return 4;
            default:
                return 1;
        }
    }

    public static String rotationName(int code) {
        switch (code) {
            case 2:
                return "ROTATION_90";
            case 3:
                return "ROTATION_180";
            case 4:
                return "ROTATION_270";
            default:
                return "NORMAL";
        }
    }

    public static String fillModeName(int mode) {
        switch (mode) {
            case 1:
                return "PRESERVE_ASPECT_FIT";
            case 2:
                return "PRESERVE_ASPECT_CROP";
            default:
                return "CUSTOM";
        }
    }
}
