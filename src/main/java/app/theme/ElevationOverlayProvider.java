/*
 * Reads the theme values used for elevation overlays once, at construction: whether overlays are
 * on, the overlay and surface colors, and the screen density.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.lanrinix.thumb.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled;
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Overlays are on only when the attribute resolves to a true boolean. A missing attribute
        // or any other type gives false.
        if (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN || value.data == 0) {
            overlayEnabled = false;
        } else {
            overlayEnabled = true;
        }
        this.enabled = overlayEnabled;
        // A color attribute missing from the theme yields 0 instead of throwing.
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
