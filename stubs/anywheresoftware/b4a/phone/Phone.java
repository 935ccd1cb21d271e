// Stand-in for the B4A Phone library, written from this project's calls.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
	private static final String[] STATES = { "DISCONNECTED", "CONNECTING", "CONNECTED", "SUSPENDED" };

	/** The mobile data state, as TelephonyManager reports it. */
	public String GetDataState() {
		int state = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState();
		return state >= 0 && state < STATES.length ? STATES[state] : "UNKNOWN";
	}

	/** The named system setting, or the global one of that name; "" when neither is set. */
	public String GetSettings(String name) {
		String value = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
		if (value == null)
			value = Settings.Global.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}
}
