// Stand-in for the B4A runtime's Regex keywords, written from this project's calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

	public static MatcherWrapper Matcher(String pattern, CharSequence text) {
		return Matcher2(pattern, 0, text);
	}

	public static MatcherWrapper Matcher2(String pattern, int options, CharSequence text) {
		MatcherWrapper m = new MatcherWrapper();
		m.setObject(Pattern.compile(pattern, options).matcher(text));
		return m;
	}

	/**
	 * It has no Find or Group, unlike B4A's matcher, which has both.
	 */
	public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
	}
}
