package strings;

/**
 * Decoder of the positioning SDK's obfuscated string constants: characters are XOR-ed pairwise
 * from the end with two keys, the scheme of the SDK's other decoders (SampleDispatcher.xorDecode).
 * The constants in the sources are empty, so every call returns an empty string.
 */
public final class StringDecoder {

    private StringDecoder() { }

    public static String decode(Object obj) {
        String data = (String) obj;
        int dataLen = data.length();
        char[] chars = new char[dataLen];
        int i = dataLen - 1;
        while (i >= 0) {
            chars[i] = (char) (data.charAt(i) ^ 0x5a);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (data.charAt(next) ^ 0x3c);
            i = next - 1;
        }
        return new String(chars);
    }
}
