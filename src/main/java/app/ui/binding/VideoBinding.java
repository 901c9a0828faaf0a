/*
 * Holds a VideoView and two text views of an inflated layout, assigned once by the constructor and
 * exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView titleText;
    public final VideoView videoView;

    /**
     * Argument order must match the caller: descriptionText comes before titleText, and both are
     * TextViews.
     */
    public VideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TextView descriptionText, TextView titleText, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.videoView = videoView;
    }
}
