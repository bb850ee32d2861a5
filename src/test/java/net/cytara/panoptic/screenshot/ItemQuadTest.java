/*
 * Checks that ItemQuad.of turns a model matrix into an x, y, width, height rectangle, or null when
 * unusable.
 */
package net.cytara.panoptic.screenshot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.joml.Matrix4f;
import org.junit.Test;

/** Tests of {@link ItemQuad#of}. */
public class ItemQuadTest {
    @Test
    public void givesRectangleEvenWhenMirrored() {
        // A 16-unit quad centred on (100, 50) starts at 100 - 8 = 92 and 50 - 8 = 42.
        float[] r = {92, 42, 16, 16};
        assertArrayEquals(r, ItemQuad.of(new Matrix4f().translate(100, 50, 0).scale(16)), 0);
        // The negative x scale mirrors the quad, yet the expected width stays a positive 16.
        assertArrayEquals(r, ItemQuad.of(new Matrix4f().translate(100, 50, 0).scale(-16, 16, 1)), 0);
    }

    @Test
    public void nullWhenNotFiniteOrTooSmall() {
        assertNull(ItemQuad.of(new Matrix4f().translate(Float.NaN, 0, 0)));
        // A 0.4 scale on either axis must give null.
        assertNull(ItemQuad.of(new Matrix4f().scale(0.4f, 16, 1)));
        assertNull(ItemQuad.of(new Matrix4f().scale(16, 0.4f, 1)));
    }
}
