/*
 * Describes a blur with separate horizontal and vertical radii, an optional effect to blur, and an
 * edge treatment, and builds an Android RenderEffect from them on demand. equals, hashCode and
 * toString use all four fields. The input is compared with Preconditions.areEqual, so two null
 * inputs match.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends GraphicsEffect {
    /**
     * May be null; the blur is then created without an input effect.
     */
    public final GraphicsEffect inputEffect;
    public final float radiusX;
    public final float radiusY;
    public final byte edgeTreatment;

    public BlurEffect(GraphicsEffect inputEffect, float radiusX, float radiusY, int edgeTreatment) {
        this.inputEffect = inputEffect;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        // Stored narrowed to a byte, so edge codes must fit in 8 bits. ItemList.toTileMode turns
        // the code back into a tile mode.
        this.edgeTreatment = (byte) edgeTreatment;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float radiusX = this.radiusX;
        float radiusY = this.radiusY;
        // When both radii are zero there is no blur, so an identity effect is returned and the
        // input effect goes unused. A single zero radius still blurs along the other axis.
        if (radiusX == 0.0f && radiusY == 0.0f) {
            return RenderEffects.identity();
        }
        GraphicsEffect input = this.inputEffect;
        byte edge = this.edgeTreatment;
        if (input == null) {
            return RenderEffect.createBlurEffect(radiusX, radiusY, ItemList.toTileMode(edge));
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, input.getRenderEffect(), ItemList.toTileMode(edge));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlurEffect) {
                BlurEffect other = (BlurEffect) obj;
                float radiusX = other.radiusX;
                if (this.radiusX != radiusX) return false;
                if (radiusY != other.radiusY) return false;
                if (edgeTreatment != other.edgeTreatment) return false;
                return Preconditions.areEqual(inputEffect, other.inputEffect);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GraphicsEffect input = this.inputEffect;
        // The input's hash (0 when absent) times 31 is mixed with radiusX, then radiusY, and the
        // edge byte is added last. Every field that equals compares therefore feeds the hash.
        int hash = HashUtils.mixHash(HashUtils.mixHash((input != null ? input.hashCode() : 0) * 31, radiusX, 31), radiusY, 31);
        return Integer.hashCode(edgeTreatment) + hash;
    }

    @Override
    public final String toString() {
        // The edge code is shown by its name from CompatUtils.tileModeName rather than as its raw
        // byte.
        String edgeName = CompatUtils.tileModeName(edgeTreatment);
        return "BlurEffect(renderEffect=" + inputEffect + ", radiusX=" + radiusX + ", radiusY=" + radiusY + ", edgeTreatment=" + edgeName + ")";
    }
}
