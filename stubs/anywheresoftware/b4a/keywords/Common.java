// Stand-in for the B4A runtime's Common keywords, written from this project's calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final Regex Regex = null;

	public static class Colors {
		public static final int Transparent = 0, White = 0xFFFFFFFF, Blue = 0xFF0000FF;

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT, CENTER = android.view.Gravity.CENTER;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** No progress dialog is ever shown here, so there is none to hide. */
	public static void ProgressDialogHide() {
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	/** A module is a class of the app's package, named as the caller names it, case aside. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		// An Intent passed here goes to Class.forName as its string and fails, unlike B4A's
		// StartActivity, which also starts an activity from an Intent.
		Class<?> module = activity instanceof Class ? (Class<?>) activity
				: Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul));
		ba.context.startActivity(new Intent(ba.context, module));
	}

	/** A modal list: the index chosen, or DialogResponse.CANCEL. */
	public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
		final int[] chosen = { DialogResponse.CANCEL };
		CharSequence[] texts = new CharSequence[items.getObject().size()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.getObject().get(i));
		Msgbox.showAndWait(new AlertDialog.Builder(ba.context).setTitle(title)
				.setSingleChoiceItems(texts, checkedItem, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						chosen[0] = which;
						d.dismiss();
					}
				}).create());
		return chosen[0];
	}
}
