// Stand-in for the B4A runtime's Msgbox, written from this project's calls: the modal wait of B4A's dialogs.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Shows the dialog and runs the message loop until it is closed, as a modal call does. */
	public static void showAndWait(Dialog dialog) {
		dialog.show();
		visible = dialog;
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
	}

	/** Closes the modal dialog that is showing, if any, as the activity pauses. */
	public static void dismiss(boolean includeInputDialogs) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
