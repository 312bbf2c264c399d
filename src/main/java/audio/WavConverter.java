/*
 * Converts a raw PCM file into a WAV file: pcmToWav checks the buffer size and encoding, writes a
 * 44-byte header sized from the input file, then streams the PCM bytes after it. writeWavHeader
 * only builds and writes the header, so it must be called on a fresh stream before any audio data.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavConverter {
    /**
     * Tag passed to every Log.e call in this class.
     */
    public static final String TAG = "o00oO0o";

    // Writes the 44-byte RIFF/WAVE header in little-endian order.
    public static void writeWavHeader(FileOutputStream fileOutput, long totalAudioLen, long totalLength, long sampleRate, int channelCount, long byteRate, int channel, int mediaFormat) throws IOException {
        byte[] header = new byte[44];
        header[0] = 82;
        header[1] = 73;
        header[2] = 70;
        header[3] = 70;
        // Offsets 4 to 7 hold the RIFF chunk size, least significant byte first; any bits above 32
        // are dropped.
        header[4] = (byte) (totalLength & 255);
        header[5] = (byte) ((totalLength >> 8) & 255);
        header[6] = (byte) ((totalLength >> 16) & 255);
        header[7] = (byte) ((totalLength >> 24) & 255);
        header[8] = 87;
        header[9] = 65;
        header[10] = 86;
        header[11] = 69;
        header[12] = 102;
        header[13] = 109;
        header[14] = 116;
        header[15] = 32;
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        // Only the low byte of channelCount is written, and offset 23 stays zero.
        header[22] = (byte) channelCount;
        header[23] = 0;
        header[24] = (byte) (sampleRate & 255);
        header[25] = (byte) ((sampleRate >> 8) & 255);
        header[26] = (byte) ((sampleRate >> 16) & 255);
        header[27] = (byte) ((sampleRate >> 24) & 255);
        // Byte rate as the caller computed it, split into four little-endian bytes like the sample
        // rate.
        header[28] = (byte) (byteRate & 255);
        header[29] = (byte) ((byteRate >> 8) & 255);
        header[30] = (byte) ((byteRate >> 16) & 255);
        header[31] = (byte) ((byteRate >> 24) & 255);
        // Block align takes its channel count from the mask: mono gives one channel, anything else
        // gives two.
        boolean isMono = channel == AudioFormat.CHANNEL_IN_MONO;
        int channels = isMono ? 1 : 2;
        // Any other encoding leaves offsets 32 and 34 at zero.
        if (mediaFormat == AudioFormat.ENCODING_PCM_16BIT) {
            // Block align is the bytes per sample frame: stereo 16-bit gives (2 * 16) / 8 = 4, and
            // mono 8-bit gives 1.
            header[32] = (byte) ((channels * 16) / 8);
        } else if (mediaFormat == AudioFormat.ENCODING_PCM_8BIT) {
            header[32] = (byte) ((channels * 8) / 8);
        }
        header[33] = 0;
        if (mediaFormat == AudioFormat.ENCODING_PCM_16BIT) {
            // Bits per sample, which has to agree with the block align chosen above.
            header[34] = 16;
        } else if (mediaFormat == AudioFormat.ENCODING_PCM_8BIT) {
            header[34] = 8;
        }
        header[35] = 0;
        header[36] = 100;
        header[37] = 97;
        header[38] = 116;
        header[39] = 97;
        header[40] = (byte) (totalAudioLen & 255);
        header[41] = (byte) ((totalAudioLen >> 8) & 255);
        header[42] = (byte) ((totalAudioLen >> 16) & 255);
        header[43] = (byte) ((totalAudioLen >> 24) & 255);
        fileOutput.write(header, 0, 44);
    }

    /**
     * Returns outPath on success and "" on every failure after logging the cause; when conversion
     * fails the input file is kept.
     */
    public static String pcmToWav(String inPath, String outPath, int sampleRate, int channel, int mediaFormat) {
        // The doubled minimum only sizes the copy buffer; a negative error result stays negative
        // when doubled and is caught below.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, mediaFormat) * 2;
        if (bufferSize < 0) {
            Log.e(TAG, "AudioRecord.getMinBufferSize failed for these parameters, convert failed.");
            return "";
        }
        FileUtils.deletePath(outPath);
        FileInputStream fileInput = null;
        FileOutputStream fileOutput = null;
        try {
            byte[] buffer = new byte[bufferSize];
            fileInput = new FileInputStream(inPath);
            fileOutput = new FileOutputStream(outPath);
            long totalAudioLen = fileInput.getChannel().size();
            // 36 is the 44-byte header minus the 8 bytes of chunk ID and size that the RIFF size
            // does not count, so a 1000-byte input gives 1036.
            long totalLength = totalAudioLen + 36;
            long byteRate = 0;
            // Uses the same mono-or-two rule as the block align in writeWavHeader, so the header
            // fields stay consistent.
            int channelCount = channel == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
            if (mediaFormat == AudioFormat.ENCODING_PCM_16BIT) {
                // For one channel: 44100 Hz at 16 bits gives 88200 bytes per second.
                byteRate = ((16 * sampleRate) * channelCount) / 8;
            } else if (mediaFormat == AudioFormat.ENCODING_PCM_8BIT) {
                // One byte per sample, so 8000 Hz stereo gives 16000 bytes per second.
                byteRate = ((8 * sampleRate) * channelCount) / 8;
            } else {
                // This return comes after both streams are open, and the finally block still
                // closes them.
                Log.e(TAG, "mediaFormat is neither AudioFormat.ENCODING_PCM_16BIT nor AudioFormat.ENCODING_PCM_8BIT, convert failed.");
                return "";
            }
            writeWavHeader(fileOutput, totalAudioLen, totalLength, sampleRate, channelCount, byteRate, channel, mediaFormat);
            while (true) {
                // read may fill less than the buffer, so only size bytes are written; -1 marks the
                // end of input.
                int size = fileInput.read(buffer);
                if (size != -1) {
                    fileOutput.write(buffer, 0, size);
                } else {
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
            return "";
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            return "";
        } finally {
            // A failed close is only logged and does not change the returned path.
            try {
                if (fileInput != null) {
                    fileInput.close();
                }
                if (fileOutput != null) {
                    fileOutput.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // Reached only when there was no exception or early return, so the PCM input is removed
        // only after a complete copy.
        FileUtils.deletePath(inPath);
        return outPath;
    }
}
