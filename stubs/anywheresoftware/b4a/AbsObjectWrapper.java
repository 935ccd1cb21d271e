// Stand-in for the B4A runtime's object wrapper base, written from this project's calls.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Returns null when no object is set, where B4A's wrapper throws an error that the object
	 * should first be initialized.
	 */
	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
