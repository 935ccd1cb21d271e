// Stand-in for the Reflection library, written from this project's calls.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}

	/** Calls Target's method with one argument, given as a string and converted to the named type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = type(type);
		// Only java.lang.int is converted. Other types get the string as is, while the Reflection
		// library also converts other primitives.
		return Target.getClass().getMethod(method, c).invoke(Target, c == int.class ? (Object) Integer.valueOf(arg) : arg);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.int") ? int.class : Class.forName(name);
	}
}
