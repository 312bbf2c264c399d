/*
 * Extends pgla with four methods, prepare, reset, release and warmUp, whose bodies are all empty.
 */
package app.matrix;

import com.volcengine.mobsecBiz.matrix.pgla;

public class MatrixHelper extends pgla {

    public strictfp void prepare() {
    }

    public static final void reset() {
    }

    public static final void release() {
    }

    public static final void warmUp() {
    }
}
