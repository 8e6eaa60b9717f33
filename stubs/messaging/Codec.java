// Stand-in for Flutter's MessageCodec, written for this project. The messenger stand-in passes
// messages as objects, so a codec only has to be handed over.
package messaging;

public interface Codec {
}
