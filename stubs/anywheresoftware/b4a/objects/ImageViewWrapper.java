// Stand-in for the B4A runtime's ImageViewWrapper, written from this project's calls.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/**
 * No view is made on Initialize here, unlike B4A's ImageViewWrapper, which creates an ImageView.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
