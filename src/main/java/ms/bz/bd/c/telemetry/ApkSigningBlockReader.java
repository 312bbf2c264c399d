/*
 * Reads the APK Signing Block of a file and turns its ID-value pairs into strings.
 * readSigningBlockValues opens the file and asks findSigningBlock to locate the block through the
 * ZIP end-of-central-directory record. It then hands the block buffer to parseIdValuePairs and
 * decodes each value except the v2 signature block. findSigningBlock returns a Pair of the whole
 * block buffer and its file offset, and parseIdValuePairs returns little-endian slices that share
 * the block's bytes. Format errors surface as ApkFormatException, IOException or
 * IllegalArgumentException, and readSigningBlockValues swallows all of them.
 */
package ms.bz.bd.c.telemetry;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ApkSigningBlockReader {

    /**
     * Immutable two-value holder whose constructor accepts only a ByteBuffer and a Long, stored
     * through unchecked casts to A and B.
     */
    public static final class Pair<A, B> {

        public final A first;
        public final B second;

        public Pair(ByteBuffer first, Long second) {
            this.first = (A) first;
            this.second = (B) second;
        }

        /**
         * Two pairs are equal when the other object is exactly Pair and each component is either
         * null on both sides or equal by equals.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other == null) {
                return false;
            } else if (Pair.class != other.getClass()) {
                return false;
            } else {
                Pair pair = (Pair) other;
                A thisFirst = this.first;
                if (thisFirst == null) {
                    if (pair.first != null) {
                        return false;
                    }
                } else if (!thisFirst.equals(pair.first)) {
                    return false;
                }

                B thisSecond = this.second;
                Object otherSecond = pair.second;
                if (thisSecond == null) {
                    return otherSecond == null;
                } else {
                    return thisSecond.equals(otherSecond);
                }
            }
        }

        public static Pair of(ByteBuffer first, Long second) {
            return new Pair<>(first, second);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals because both components feed the hash; for example, first
            // null and second Long 5 give (0 + 31) * 31 + 5 = 966.
            int result = (first == null ? 0 : first.hashCode()) + 31;
            result *= 31;
            return result + (second != null ? second.hashCode() : 0);
        }

        public final A getFirst() {
            return this.first;
        }
    }

    public static final class ApkFormatException extends Exception {
        public ApkFormatException(String message) {
            super(message);
        }
    }

    /**
     * Returns null for a null or empty path. Otherwise it returns a map from block ID to value
     * text, which stays empty or partial when any step fails, because every Throwable is caught.
     */
    public static HashMap readSigningBlockValues(String path) {
        boolean empty = TextUtils.isEmpty(path);
        RandomAccessFile file = null;
        if (empty) {
            return null;
        }
        HashMap values = new HashMap<>();
        try {
            // The file mode string comes from this call and is passed unchanged to
            // RandomAccessFile.
            String mode = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{103});
            file = new RandomAccessFile(path, mode);
            // If findSigningBlock returns null because the file has no signing block, getFirst
            // throws and the outer catch returns the empty map.
            for (Map.Entry entry : (Set<Map.Entry>) parseIdValuePairs((ByteBuffer) findSigningBlock(file.getChannel()).getFirst())
                    .entrySet()) {
                // 跳过 APK 签名方案 v2 的块 (0x7109871a)
                if (entry != null && entry.getKey() != null && ((Integer) entry.getKey()).intValue() != 1896449818) {
                    try {
                        ByteBuffer value = (ByteBuffer) entry.getValue();
                        byte[] array = value.array();
                        int arrayOffset = value.arrayOffset();
                        // The value is a slice that shares the block's backing array, so
                        // arrayOffset is added to position and limit to copy only this value's
                        // bytes.
                        byte[] bytes = Arrays.copyOfRange(array, value.position() + arrayOffset, value.limit() + arrayOffset);
                        // Decodes with the platform default charset; a failure on one entry skips
                        // only that entry.
                        String text = new String(bytes);
                        values.put((Integer) entry.getKey(), text);
                    } catch (Throwable e) {}
                }
            }
        } catch (Throwable e) {
            // The failure path closes the file itself and returns, so the close after the try runs
            // only when the loop finished normally.
            try {
                if (file != null) {
                    file.close();
                }
                return values;
            } catch (Throwable closeError) {
                return values;
            }
        }
        try {
            file.close();
        } catch (Throwable e) {}
        return values;
    }

    /**
     * Block layout is an 8-byte size, then the pairs, then a 24-byte footer holding the size and
     * magic. Only the region between the leading size and the footer is parsed, and the caller's
     * position and limit are restored afterwards.
     */
    public static LinkedHashMap parseIdValuePairs(ByteBuffer block) throws ApkFormatException {
        if (block.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{33}));
        }
        // Example: a 100-byte block gives end 76, so the pairs occupy bytes 8 to 75.
        int end = block.capacity() - 24;
        if (end < 8) {
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}));
        }
        if (end > block.capacity()) {
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{39}));
        }
        int limit = block.limit();
        int position = block.position();

        ByteBuffer pairs;
        try {
            ((Buffer) block).position(0);
            ((Buffer) block).limit(end);
            ((Buffer) block).position(8);
            // The slice starts at index 0 with capacity end - 8, independent of the caller's
            // cursor, which the finally block puts back.
            pairs = block.slice();
            pairs.order(block.order());
        } finally {
            ((Buffer) block).position(0);
            ((Buffer) block).limit(limit);
            ((Buffer) block).position(position);
        }

        // Keeps file order; a repeated ID replaces the earlier value but keeps its first position.
        LinkedHashMap result = new LinkedHashMap<>();

        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new ApkFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{36}));
            }

            // Each pair starts with an 8-byte length covering the 4-byte ID plus the value, so the
            // length must be at least 4 and fit in an int.
            long pairLength = pairs.getLong();
            if (pairLength < 4L || pairLength > 2147483647L) {
                throw new ApkFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{36}));
            }
            int length = (int) pairLength;
            // Computed before the ID is read, so the next pair always starts length bytes after
            // this length field, whatever the value parsing does.
            int nextPosition = pairs.position() + length;
            if (length > pairs.remaining()) {
                throw new ApkFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}));
            }

            // Example: length 12 gives a 4-byte ID and an 8-byte value, and the next pair begins
            // 12 bytes after the length field.
            Integer id = pairs.getInt();
            int valueLength = length - 4;
            if (valueLength < 0) {
                throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{118}));
            }
            int pairsLimit = pairs.limit();
            int valueStart = pairs.position();
            int valueEnd = valueLength + valueStart;
            if (valueEnd < valueStart || valueEnd > pairsLimit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(valueEnd);
            ByteBuffer value;
            try {
                value = pairs.slice();
                value.order(pairs.order());
                ((Buffer) pairs).position(valueEnd);
            } finally {
                ((Buffer) pairs).limit(pairsLimit);
            }
            result.put(id, value);
            ((Buffer) pairs).position(nextPosition);
        }

        return result;
    }

    /**
     * Searches backwards from the end for the end-of-central-directory record, whose fixed part is
     * 22 bytes and whose trailing comment is at most 65535 bytes. For each comment length c from 0
     * upward it checks offset size - 22 - c and accepts only a record whose stored comment length
     * equals c. Throws IOException when no record matches.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, ApkFormatException {
        long size = channel.size();
        if (size < 22L) {
            throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }
        // Example: a 1000-byte file with no comment is checked at offset 978 first, then 977, and
        // so on.
        long maxEocdOffset = size - 22L;
        long maxCommentLength = Math.min(maxEocdOffset, 65535L);
        int commentLength = 0;
        while (true) {
            long candidate = commentLength;
            if (candidate > maxCommentLength) {
                throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            }
            long eocdOffset = maxEocdOffset - candidate;
            ByteBuffer signature = ByteBuffer.allocate(4);
            channel.position(eocdOffset);
            channel.read(signature);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            signature.order(order);
            // ZIP 中央目录结束记录的签名 0x06054b50
            if (signature.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuffer = ByteBuffer.allocate(2);
                // The comment length field sits 20 bytes into the record.
                channel.position(eocdOffset + 20L);
                channel.read(commentLengthBuffer);
                commentLengthBuffer.order(order);
                short storedCommentLength = commentLengthBuffer.getShort(0);
                if (storedCommentLength == commentLength) {
                    ByteBuffer cdOffsetBuffer = ByteBuffer.allocate(4);
                    cdOffsetBuffer.order(order);
                    // This equals eocdOffset + 16, the central directory offset field; with size
                    // 1000 and no comment it reads bytes 994 to 997.
                    channel.position(channel.size() - storedCommentLength - 6L);
                    channel.read(cdOffsetBuffer);
                    long cdOffset = cdOffsetBuffer.getInt(0);
                    // At least 32 bytes must precede the central directory to hold the 24-byte
                    // footer plus the block's leading 8-byte size.
                    if (cdOffset < 32L) {
                        throw new ApkFormatException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{42}));
                    }
                    // The footer is the 24 bytes right before the central directory: an 8-byte
                    // size followed by the 16-byte magic.
                    channel.position(cdOffset - 24L);
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    channel.read(footer);
                    footer.order(order);
                    // 魔数 "APK Sig Block 42"
                    if (footer.getLong(8) == 2334950737559900225L && footer.getLong(16) == 3617552046287187010L) {
                        long blockSize = footer.getLong(0);
                        // The size excludes its own leading 8 bytes. It must cover at least the
                        // footer and keep 8 + size within an int.
                        if (blockSize >= footer.capacity() && blockSize <= 2147483639L) {
                            int totalSize = (int) (8L + blockSize);
                            // Example: a central directory at 5000 and a size of 200 give a
                            // 208-byte block starting at offset 4792.
                            long blockOffset = cdOffset - totalSize;
                            if (blockOffset >= 0L) {
                                channel.position(blockOffset);
                                ByteBuffer block = ByteBuffer.allocate(totalSize);
                                channel.read(block);
                                block.order(order);
                                // The leading size field must repeat the footer's size, otherwise
                                // the block is rejected and null is returned.
                                if (block.getLong(0) == blockSize) {
                                    return Pair.of(block, blockOffset);
                                }
                            }
                        }
                    }
                    // Reached for any failed check after a matching record; the search does not go
                    // on to longer comment lengths.
                    return null;
                }
            }
            commentLength++;
        }
    }
}
