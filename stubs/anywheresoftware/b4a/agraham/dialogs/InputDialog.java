// Stand-in for the Dialogs library's InputDialog, written from this project's calls: a modal dialog with one edit field.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	private int inputType, hintColor, response;
	private String input = "", hint = "";

	public void setInputType(int type) {
		inputType = type;
	}

	public void setInput(String text) {
		input = text;
	}

	public String getInput() {
		return input;
	}

	public void setHint(String text) {
		hint = text;
	}

	public void setHintColor(int color) {
		hintColor = color;
	}

	public int getResponse() {
		return response;
	}

	/** Returns when the user answers: DialogResponse.POSITIVE, CANCEL or NEGATIVE; a button with no text is left out. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		final EditText field = new EditText(ba.context);
		field.setInputType(inputType);
		field.setText(input);
		field.setHint(hint);
		field.setHintTextColor(hintColor);
		response = Common.DialogResponse.CANCEL;
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				response = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(field);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showAndWait(b.create());
		input = field.getText().toString();
		return response;
	}
}
