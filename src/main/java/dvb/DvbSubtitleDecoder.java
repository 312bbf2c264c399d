/*
 * Builds a DvbParser from two values read off the first initialization-data entry, then wraps each
 * sample's parsed cues in a CueListSubtitle.
 */
package dvb;

import java.util.List;

import text.SimpleSubtitleDecoder;
import text.Subtitle;
import util.ByteReader;

@Deprecated
public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {
    public final DvbParser decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        ByteReader reader = new ByteReader(initializationData.get(0));
        int substreamId = reader.readValue();
        int secondId = reader.readValue();
        this.decoder = new DvbParser(substreamId, secondId);
    }

    @Override
    public Subtitle decode(byte[] data, int dataLength, boolean reset) {
        // reset clears the parser's state before this sample is parsed, so cues from earlier
        // samples do not carry over.
        if (reset) {
            this.decoder.reset();
        }
        return new CueListSubtitle(this.decoder.decode(data, dataLength));
    }
}
