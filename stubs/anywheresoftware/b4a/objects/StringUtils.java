// Stand-in for the B4A StringUtils library, written from this project's calls.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text takes in the label's width, with the label's paint. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
		return new StaticLayout(text, label.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
	}
}
