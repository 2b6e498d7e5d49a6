// Adapter: one mode of the Data Matrix text encoder (ZXing's Encoder interface) under the name the code uses.
package codec;

public interface TextDecoder {
    void decode(DecodeState state);
}
