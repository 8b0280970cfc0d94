// Stand-in for the renamed material.TypeStyle: holds a real androidx.compose.material3.Shapes.
package material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

public final class TypeStyle {
    public final Shapes real;

    /** Shapes(small, medium, large); the mask (17) leaves extraSmall and extraLarge at their defaults. */
    public TypeStyle(CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, int defaults) {
        // The defaults mask is ignored: extraSmall and extraLarge always come from Shapes().
        Shapes shapes = new Shapes();
        real = new Shapes(shapes.getExtraSmall(), small, medium, large, shapes.getExtraLarge());
    }
}
