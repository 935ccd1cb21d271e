// Stand-in for the B4A runtime's LayoutBuilder, written from this project's calls: the designer scripts' scaling.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's place, size and text by 1 + rate * (d - 1), where d is the screen's width
	 * plus height against 320 + 480 dip.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / 800 - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * f));
			vw.setTop((int) (vw.getTop() * f));
			if (vw.getWidth() > 0)
				vw.setWidth((int) (vw.getWidth() * f));
			if (vw.getHeight() > 0)
				vw.setHeight((int) (vw.getHeight() * f));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
