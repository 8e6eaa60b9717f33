// Stand-in for emoji2's FontRequestEmojiCompatConfig, written for this project.
package emoji;

public class EmojiFontConfig {
    public final FontMetadataLoader loader;

    public EmojiFontConfig(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
