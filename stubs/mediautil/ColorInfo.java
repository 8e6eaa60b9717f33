// Stand-in for ExoPlayer's ColorInfo helpers, written for this project: ISO/IEC 23091-2 colour
// codes as the platform's MediaFormat constants, or -1 for a code with no constant.
package mediautil;

import android.media.MediaFormat;

public final class ColorInfo {
    private ColorInfo() {
    }

    /** Colour primaries to a colour standard. */
    public static int isoColorPrimariesToColorSpace(int primaries) {
        switch (primaries) {
            case 1:
                return MediaFormat.COLOR_STANDARD_BT709;
            case 5:
                return MediaFormat.COLOR_STANDARD_BT601_PAL;
            // ExoPlayer maps codes 4 to 7 all to COLOR_STANDARD_BT601_PAL; here 6 and 7 give the
            // NTSC constant and 4 gives -1.
            case 6:
            case 7:
                return MediaFormat.COLOR_STANDARD_BT601_NTSC;
            case 9:
                return MediaFormat.COLOR_STANDARD_BT2020;
            default:
                return -1;
        }
    }

    /** Transfer characteristics to a colour transfer. */
    public static int isoTransferCharacteristicsToColorTransfer(int transfer) {
        switch (transfer) {
            case 1:
            case 6:
            case 7:
                return MediaFormat.COLOR_TRANSFER_SDR_VIDEO;
            case 16:
                return MediaFormat.COLOR_TRANSFER_ST2084;
            case 18:
                return MediaFormat.COLOR_TRANSFER_HLG;
            default:
                return -1;
        }
    }
}
