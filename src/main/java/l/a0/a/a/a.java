/*
 * Abstract Drawable that adds nothing to Drawable's own abstract methods.
 */
package l.a0.a.a;

import android.graphics.drawable.Drawable;

public abstract class a extends Drawable {
}
