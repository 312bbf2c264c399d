/*
 * Converts RectF bounds into center, corner and side-length arrays, and converts points back into
 * an axis-aligned bounding box, with every point held as a flat x,y pair.
 */
package app.geometry;

import android.graphics.RectF;

public class RectUtils {

    public static float[] getCenter(RectF rect) {
        float[] centerPoints = {rect.centerX(), rect.centerY()};
        return centerPoints;
    }

    public static float[] getCorners(RectF rect) {
        return new float[]{
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        };
    }

    public static float[] getSideLengths(float[] corners) {
        float x1 = corners[0];
        float y1 = corners[1];
        float x2 = corners[2];
        float y2 = corners[3];
        float x3 = corners[4];
        float y3 = corners[5];

        // Width is the distance from the first corner to the second and height is the distance
        // from the second to the third, so corners in getCorners order still work after rotation;
        // for bounds 0,0,4,3 this gives 4 and 3.
        float width = (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
        float height = (float) Math.sqrt(Math.pow(x2 - x3, 2) + Math.pow(y2 - y3, 2));

        return new float[]{width, height};
    }

    public static RectF getBoundingRect(float[] points) {
        // Starts inverted so the first point sets every side; an empty array keeps the infinities,
        // which sort swaps into a rectangle from minus to plus infinity.
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i = i + 2) {
            // Rounds to one decimal place, so 1.26 becomes 1.3; the loop bound skips a trailing
            // unpaired value.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            rect.left = Math.min(x, rect.left);
            rect.top = Math.min(y, rect.top);
            rect.right = Math.max(x, rect.right);
            rect.bottom = Math.max(y, rect.bottom);
        }
        rect.sort();
        return rect;
    }
}
