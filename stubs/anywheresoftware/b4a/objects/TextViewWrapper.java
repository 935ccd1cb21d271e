// Stand-in for the B4A runtime's TextViewWrapper, written from this project's calls: what labels and buttons share.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	/** Fades the text from its current colour to the given one. */
	public void SetTextColorAnimated(int duration, int color) {
		ValueAnimator fade = ValueAnimator.ofArgb(getObject().getCurrentTextColor(), color);
		fade.setDuration(duration);
		fade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				getObject().setTextColor((Integer) a.getAnimatedValue());
			}
		});
		fade.start();
	}
}
