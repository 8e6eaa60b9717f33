// Stand-in for ExoPlayer's TrackOutput.CryptoData, written for this project.
package extractor;

/**
 * Unlike ExoPlayer's CryptoData, the constructor takes the key last, and equality is by identity.
 */
public class CryptoData {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public CryptoData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
        this.cryptoMode = cryptoMode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.encryptionKey = encryptionKey;
    }
}
