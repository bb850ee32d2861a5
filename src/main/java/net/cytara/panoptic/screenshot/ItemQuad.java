package net.cytara.panoptic.screenshot;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * The on-screen quad an item's model occupies for a given matrix.
 *
 * <p>The item model quad spans {@code [-0.5, 0.5]} in local X and Y, so transforming its two opposite
 * corners through the matrix and taking the axis-aligned bounds of the transformed corners yields the
 * rectangle directly.
 */
public final class ItemQuad {
    /** Minimum edge for the quad to be considered a real target. */
    private static final float MIN_SIZE = 0.5f;

    private ItemQuad() {}

    /**
     * @return {@code {x, y, width, height}} of the item quad, or {@code null} when the position is not
     *     finite or the quad is smaller than {@link #MIN_SIZE} on either edge.
     */
    public static float[] of(Matrix4f modelView) {
        // Example: scaling by 16 and translating to (100, 50) maps the corners to (92, 42) and
        // (108, 58), giving {92, 42, 16, 16}.
        Vector3f a = modelView.transformPosition(new Vector3f(-0.5f, -0.5f, 0.0f));
        Vector3f b = modelView.transformPosition(new Vector3f(0.5f, 0.5f, 0.0f));
        // Min and abs keep the rectangle positive when the matrix mirrors an axis and puts b
        // before a.
        float x = Math.min(a.x(), b.x());
        float y = Math.min(a.y(), b.y());
        float width = Math.abs(b.x() - a.x());
        float height = Math.abs(b.y() - a.y());
        if (!Float.isFinite(x) || !Float.isFinite(y) || width < MIN_SIZE || height < MIN_SIZE) return null;
        return new float[] {x, y, width, height};
    }
}
