/*
 * Reads an image's dimensions without decoding its pixels, then compress decodes it downsampled by
 * computeSampleSize, rotates JPEGs by the orientation Luban's Checker reads, and encodes the
 * result into the target file. The source is opened again for every read, so each open must return
 * a new stream positioned at the start. The output is PNG when keepPng is set or the bitmap has
 * alpha, otherwise JPEG at quality 60.
 */
package app.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Checker;

public class ImageCompressor {


    public int width;
    public int height;
    public ImageSource source;
    public File file;
    public boolean keepPng;

    public ImageCompressor(ImageSource source, File targetFile, boolean keepPng) throws IOException {
        this.file = targetFile;
        this.source = source;
        this.keepPng = keepPng;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled in; no bitmap is allocated.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    public File compress() throws IOException {

        /**
         * 计算图片的缩放值
         *
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        // computeSampleSize also rounds width and height up to even values as a side effect.
        options.inSampleSize = computeSampleSize();
        Bitmap tagBitmap = BitmapFactory.decodeStream(source.open(), null, options);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(source.open())) {
            tagBitmap = rotate(tagBitmap, Checker.SINGLE.getOrientation(source.open()));
        }

        tagBitmap.compress(keepPng || tagBitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);

        tagBitmap.recycle();

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return file;
    }

    public final int computeSampleSize() {

        // Odd sizes are raised by one, so 3001 becomes 3002; even values stay unchanged on repeat
        // calls.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;

        int thumbW = width;
        int thumbH = height;

        int maxDim = Math.max(thumbW, thumbH);
        double maxLen = 1280.0D;
        double minScale = 0.5625;
        float ratio = (float) Math.min(thumbW, thumbH) / maxDim;
        // Example: 3000x4000 gives ratio 0.75 and maxDim 4000, so the sample size is 2.
        if (ratio <= 1.0D && ratio > minScale) {
            if (maxDim < 1664.0D) {
                return 1;
            } else if (maxDim < 4990.0D) {
                return 2;
            } else if (maxDim > 4990.0D && maxDim < 10240.0D) {
                return 4;
            } else {
                return maxDim / 1280.0D == 0.0D ? 1 : (int) (maxDim / 1280.0D);
            }
        } else if (ratio <= minScale && ratio > 0.5D) {
            return maxDim / 1280 == 0 ? 1 : maxDim / 1280;
        } else {
            // Long, thin images are scaled by their short side: 1000x4000 gives ratio 0.25, and
            // ceil(4000/5120) is 1.
            return (int) Math.ceil(maxDim / (maxLen / ratio));
        }
    }


    public final Bitmap rotate(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


}
