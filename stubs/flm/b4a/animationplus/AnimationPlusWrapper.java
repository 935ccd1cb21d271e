// Stand-in for the AnimationPlus library, written from this project's calls: a scale animation on a view.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	/** Scales from (fromX, fromY) to (toX, toY), around the view's top left corner. */
	public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
		// eventName is ignored, so no animation events are raised here, unlike AnimationPlus.
		setObject(new ScaleAnimation(fromX, toX, fromY, toY));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
