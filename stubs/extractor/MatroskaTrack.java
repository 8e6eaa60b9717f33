// Stand-in for ExoPlayer's MatroskaExtractor.Track, written for this project: the fields the
// element handlers fill.
package extractor;

public class MatroskaTrack {
    public boolean isWebm;
    public String name;
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] sampleStrippedBytes;
    public CryptoData cryptoData;
    public byte[] codecPrivate;
    public int width;
    public int height;
    public int bitsPerChannel;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public byte[] dolbyVisionConfigBytes;
    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;
    /** A flag that a new track starts with cleared; no element handler here sets it. */
    public boolean W;
    public boolean flagForced;
    public boolean flagDefault;
    public String language;
    /** The output the track's samples are written to. */
    public Object output;
}
