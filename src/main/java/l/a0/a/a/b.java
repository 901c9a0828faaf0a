/*
 * Drawable that draws nothing, ignores alpha and colour filter changes, and reports 0 from
 * getOpacity.
 */
package l.a0.a.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class b extends a {

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
