package uk.ac.zalsatro.ukatc.voFootprint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.StringTokenizer;

/** Class for holding Angle values together with the methods to parse and format
 * them in different choosable formats.
 *
 */
public class Angle {

	private double value;

	private static final char D = '\u00B0'; // degree char
	private static final char Q = '\''; // arcmin char
	public final static int FORMAT_A = 1;
	public final static int FORMAT_H = 2;
	public final static int FORMAT_C = 3;
	public final static int FORMAT_R = 4;

	// A '.' separator in every locale, so that parse() reads the FORMAT_A string back.
	private static DecimalFormat s_fmt = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
	private static DecimalFormat v_fmt = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.ROOT));

	/** Default constructor. Value is set to 0 */
	public Angle() {
		value = 0;
	}

	/**
	 * Build with an angle value
	 * 
	 * @param value
	 *            angle in degrees
	 */
	public Angle(double value) {
		this.value = value;
	}

	/**
	 * Build with a String containing an angle value in one of the parser
	 * supported formats
	 * 
	 * @param string
	 *            angle (in degrees as a string)
	 */
	public Angle(String string) {
		parse(string);
	}

	/**
	 * Build from Sexagesimal values int decimal degrees
	 * 
	 * @param d
	 * @param m
	 * @param s
	 */
	public Angle(int d, int m, float s) {
		value = d + m / 60. + s / 3600.;
	}

	/** String value of angle */
	public String toString() {
		return v_fmt.format(value);
	}

	/**
	 * Parse the input string and set value accordingly
	 * 
	 * @param string
	 * @throws NumberFormatException
	 *             on error
	 */
	protected void parse(String string) {

		if (string == null)
			throw new NumberFormatException("Invalid null angle value");

		// '+' becomes a space before trimming, so "+12:30:00" parses like "12:30:00"; a '+' inside
		// the string turns into a separator.
		string = string.replace('+', ' ').trim();
		if (string.length() < 1)
			throw new NumberFormatException("Invalid void angle value");

		// Detection order matters: a degree sign wins over 'h', ':' and spaces, so "12° 30' 0''"
		// goes to the angle parser even though it contains spaces.
		int i = string.indexOf(D);
		// A marker at index 0 is not accepted, so a string starting with the degree sign, 'h', ':'
		// or a space falls through to the next test.
		if (i > 0) {
			parse_a(string); // Angle (in degree)
			return;
		}

		int j = string.indexOf('h');
		if (j > 0) {
			parse_h(string); // Hour format
			return;
		}

		int n = string.indexOf(':');
		if (n > 0) {
			parse_c(string); // Clock format
			return;
		}

		int m = string.indexOf(' ');
		if (m > 0) {
			parse_r(string); // Raw format
			return;
		}

		// Plain decimal degrees, e.g. "12.5"; anything else ends in NumberFormatException.
		setValue(Double.parseDouble(string));
		return;
	}

	/** Parse a string expressed in hours */
	protected void parse_h(String string) {
		StringTokenizer stk = new StringTokenizer(string);
		// Expects six whitespace tokens such as "12 h 30 min 15.5 s"; tokens 2, 4 and 6 are the
		// unit labels and are never checked.
		if (stk.countTokens() != 6)
			throw new NumberFormatException("Invalid hour format : " + string);

		String part1 = stk.nextToken();
		String part2 = stk.nextToken();
		String part3 = stk.nextToken();
		String part4 = stk.nextToken();
		String part5 = stk.nextToken();

		// The sign is taken off the first part and reapplied to the whole sum, so "-12:30:00"
		// gives -12.5, not -11.5.
		int i = part1.indexOf('-');
		if (i >= 0) {
			part1 = part1.replace('-', ' ').trim();
		}

		// "12 h 30 min 15.5 s" gives 12 + 0.5 + 0.0043 = 12.5043; the hour count is stored
		// unchanged as the value, without converting hours to degrees.
		double v = Integer.parseInt(part1)
				+ Integer.parseInt(part3) / 60.
				+ Double.parseDouble(part5) / 3600.;
		if (i >= 0)
			v = -v;
		setValue(v);
		return;
	}

	/**
	 * Parse a string expressed in clock format (hh:mm:ss).
	 */
	private void parse_c(String string) {
		StringTokenizer stk = new StringTokenizer(string, ":");
		if (stk.countTokens() != 3)
			throw new NumberFormatException("Invalid clock format : " + string);

		String part1 = stk.nextToken();
		String part2 = stk.nextToken();
		String part3 = stk.nextToken();

		int i = part1.indexOf('-');
		if (i >= 0) {
			part1 = part1.replace('-', ' ').trim();
		}

		// "10:30:36" gives 10 + 0.5 + 0.01 = 10.51; the first two parts must be integers, only the
		// last may have decimals.
		double v = Integer.parseInt(part1)
				+ Integer.parseInt(part2) / 60.
				+ Double.parseDouble(part3) / 3600.;
		if (i >= 0)
			v = -v;

		setValue(v);
		return;
	}

	/** Parse a string expressed in raw format (hh mm ss) */
	private void parse_r(String string) {
		// Reached only when no degree sign, 'h' or ':' is present; exactly three space-separated
		// parts are required.
		StringTokenizer stk = new StringTokenizer(string, " ");
		if (stk.countTokens() != 3)
			throw new NumberFormatException("Invalid raw format : " + string);

		String part1 = stk.nextToken();
		String part2 = stk.nextToken();
		String part3 = stk.nextToken();

		int i = part1.indexOf('-');
		if (i >= 0) {
			part1 = part1.replace('-', ' ').trim();
		}

		double v = Integer.parseInt(part1)
				+ Integer.parseInt(part2) / 60.
				+ Double.parseDouble(part3) / 3600.;
		if (i >= 0)
			v = -v;
		setValue(v);
		return;
	}

	/** Parse a string expressed in angle format (dd° mm' ss'') */
	protected void parse_a(String string) {
		StringTokenizer stk = new StringTokenizer(string);
		if (!stk.hasMoreTokens())
			throw new NumberFormatException("Invalid angle format");

		// Get the 3 parts (degree, arcmin, arcsec)
		String part1 = stk.nextToken();
		String part2 = null;
		String part3 = null;

		if (stk.hasMoreTokens()) {
			part2 = stk.nextToken();
			if (stk.hasMoreTokens())
				part3 = stk.nextToken();
		}

		// The minus becomes a space, so part1 reads like " 12°"; parseToken trims it.
		int i = part1.indexOf('-');
		if (i >= 0)
			part1 = part1.replace('-', ' ');

		// Each token carries its own unit, so parts may come in any order, and missing ones count
		// as zero.
		double v = parseToken(part1) + parseToken(part2) + parseToken(part3);
		if (i >= 0)
			v = -v;
		setValue(v);
		return;
	}

	/**
	 * Parse token value : expressed in angle sub format : 0, 0 or more digits
	 * ending in degree (°) single quote (') or double quote ('') return double
	 */
	private final double parseToken(String string) {
		if (string == null)
			return 0.;
		string = string.trim();
		try {
			int m = string.length();
			// An empty token gives charAt(-1); that exception is turned into NumberFormatException
			// below.
			char c = string.charAt(m - 1);
			if (c == D)
				return Integer.parseInt(string.substring(0, m - 1));

			// Seconds are marked by two single quotes; a lone single quote at index 0 makes
			// charAt(-1) fail and is rethrown as NumberFormatException.
			if (c == Q && string.charAt(m - 2) == Q)
				return Float.parseFloat(string.substring(0, m - 2))
						/ 3600.;
			if (c == Q)
				return Integer.parseInt(string.substring(0, m - 1))
						/ 60.;
			throw new NumberFormatException("Bad unit " + c + " in " + string);

		} catch (Exception ex) {
			throw new NumberFormatException("Invalid token " + ex.getMessage());
		}
	}


	/** Return the angle in clock format (default) */
	public String format() {
		// No padding is added here, so this output has no leading spaces.
		return format(FORMAT_C, "");
	}

	/**
	 * Return the angle in the specified format
	 * 
	 * @param style
	 *            format style
	 * @return String with a pretty format
	 */
	public String format(int style) {
		return format(style, " ");
	}

	/**
	 * 360 degrees map to 24 hours, e.g. 187.5 degrees gives 12.5 hours.
	 */
	double degreestoHours(double value) {
		return (value * 24.0) / 360.0;
	}

	/**
	 * Return the angle in the specified format
	 * 
	 * @param style
	 *            format style
	 * @return String with a pretty format
	 */
	public String format(int style, String space) {
		double unitValue;
		if (style == FORMAT_R ) { 
			unitValue = degreestoHours(this.value);
		} else {
			unitValue=this.value;
		}
		// Rounding to whole arcseconds first keeps carries correct: 12.99999 becomes 46800 s and
		// formats as 13:00:00, not 12:59:60.
		int vs = (int) Math.abs(Math.round(unitValue * 3600));
		int nd = vs / 3600;
		int rs = vs - nd * 3600;
		int nm = rs / 60;
		// Always a whole number of seconds, so format_c prints e.g. "5.0".
		float ns = rs - nm * 60;
		StringBuffer buf = new StringBuffer();

		if (nd < 10)
			buf.append(space);
		// The sign comes from the unconverted degrees, since rounding and abs() dropped it from
		// the parts.
		if (value < 0)
			buf.append('-');
		else
			buf.append(space);

		switch (style) {
		case FORMAT_A:
			buf = format_a(buf, nd, nm, ns, space);
			break;

		case FORMAT_H:
			buf = format_h(buf, nd, nm, ns, space);
			break;

		case FORMAT_R:
			// FORMAT_R uses the clock layout on hours converted from degrees.
			buf = format_c(buf, nd, nm, ns, space);
			break;

		case FORMAT_C:
			buf = format_c(buf, nd, nm, ns, space);
			break;

		default:
			buf = format_c(buf, nd, nm, ns, space);
		}
		return buf.toString();
	}

	private final StringBuffer format_c(StringBuffer buf, int nd, int nm,
			float ns, String space) {

		// degree part
		if (nd < 10)
			buf.append('0');
		buf.append(nd).append(':');

		// minutes part
		if (nm < 10)
			buf.append('0');
		buf.append(nm).append(':');

		// secondes
		if (ns < 10)
			buf.append('0');
		buf.append(ns);
		return buf;
	}

	protected StringBuffer format_a(StringBuffer buf, int nd, int nm, float ns,
			String space) {

		buf.append(nd).append(D).append(space);
		if (nm < 10)
			buf.append(space);
		buf.append(nm).append(Q).append(space);
		if (ns < 10)
			buf.append(space);
		buf.append(s_fmt.format(ns)).append(Q).append(Q);
		return buf;
	}

	protected StringBuffer format_h(StringBuffer buf, int nd, int nm, float ns,
			String space) {
		buf.append(nd).append(" h ");
		if (nm < 10)
			buf.append(space);
		buf.append(nm).append(" min ");
		if (ns < 10)
			buf.append(space);
		buf.append(s_fmt.format(ns)).append(" s");
		return buf;
	}

	/** Return angle value in decimal degree */
	public final double getValue() {
		return value;
	}

	/** Set angle value in degrees */
	public final void setValue(double value) {
		this.value = value;
	}

	/** internal test method -- with -s the arguments are parsed as angle strings, otherwise as decimal degrees */
	public static void main(String args[]) {
		// Needs at least one argument; with none args[0] throws.
		if (args[0].equals("-s")) {
			for (int i = 1; i < args.length; i++) {
				Angle a = new Angle(args[i]);
				String f = a.format(FORMAT_A);
				System.out.println(args[i] + " (" + a + ")" + " : " + f + ' '
						+ a.format(FORMAT_H) + ' ' + a.format(FORMAT_C));
			}
		} else {

			for (int i = 0; i < args.length; i++) {
				Angle a = new Angle(Double.parseDouble(args[i]));
				String f = a.format(FORMAT_A);
				// Parsing the FORMAT_A output again checks that formatting and parsing agree.
				a.parse(f);
				System.out.println(args[i] + " (" + a + ")" + " : " + f + ' '
						+ a.format(FORMAT_H) + ' ' + a.format(FORMAT_C));
			}
		}
		return;
	}
}
