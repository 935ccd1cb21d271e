// Stand-in for the JavaObject library, written from this project's calls: static fields and methods of a class named at run time.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Class<?>> {
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	public Object GetField(String field) throws Exception {
		return getObject().getField(field).get(null);
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		// Overloads are told apart here only by argument count, while JavaObject also matches
		// argument types.
		for (Method m : getObject().getMethods())
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length)
				return m.invoke(null, args);
		throw new NoSuchMethodException(method);
	}
}
