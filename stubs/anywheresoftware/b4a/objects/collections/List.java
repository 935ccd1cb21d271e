// Stand-in for the B4A runtime's List, written from this project's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * None of B4A's List methods, such as Initialize, Add, Get or Size, exist in this stub.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
}
