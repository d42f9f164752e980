/*
 * Checks Angle through its string constructor, its format methods and its command-line main, whose
 * printed lines are captured and compared whole. Parsing is checked on colon, space, h/min/s,
 * signed decimal and degree-sign input. Formatting is checked on carry and the degrees-to-hours
 * form, and bad strings must raise NumberFormatException.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AngleTest {

	/**
	 * Swaps System.out for a UTF-8 buffer so main's output can be compared as a string. The
	 * finally block restores the real stream even if main throws; without it, later tests would
	 * print into this buffer.
	 */
	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			Angle.main(args);
		} finally {
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void programConvertsDegreesAndAngleStrings() throws Exception {
		// Without a flag each argument is read as plain degrees: 12.5 becomes 12°30'0'' and also
		// 12 h 30 min. A positive value gets a leading space where a negative one has its minus
		// sign.
		assertEquals("12.5 (12.500000) :  12\u00B0 30'  0.0''  12 h 30 min  0.0 s  12:30:00.0\n"
				+ "-3.25 (-3.250000) :  -3\u00B0 15'  0.0''  -3 h 15 min  0.0 s  -03:15:00.0\n",
				run("12.5", "-3.25"));
		// After -s the arguments are angle strings. 12 + 30/60 + 15.5/3600 gives 12.504306, and
		// the seconds columns are expected to read 16.0.
		assertEquals("12 h 30 min 15.5 s (12.504306) :  12\u00B0 30' 16.0''  12 h 30 min 16.0 s  12:30:16.0\n"
				+ "-12 30 00 (-12.500000) : -12\u00B0 30'  0.0'' -12 h 30 min  0.0 s -12:30:00.0\n",
				run("-s", "12 h 30 min 15.5 s", "-12 30 00"));
	}

	@Test
	public void parsesEachFormatWithSign() {
		assertEquals(-12.5, new Angle("-12:30:00").getValue(), 1e-9);
		assertEquals(-12.5, new Angle("-12 30 00").getValue(), 1e-9);
		assertEquals(-12.5, new Angle("-12 h 30 min 0 s").getValue(), 1e-9);
		assertEquals(-12.5, new Angle("-12.5").getValue(), 1e-9);
		assertEquals(12.5, new Angle("+12.5").getValue(), 1e-9);
		// a degree sign wins over the spaces that would send it to the raw parser
		assertEquals(-(12 + 30 / 60. + 15 / 3600.), new Angle("-12\u00B0 30' 15''").getValue(), 1e-9);
	}

	@Test
	public void formatsWithCarryAndHours() {
		// 12.99999 is 0.036 s short of 13 h, so the seconds would round to 60.0. They must carry
		// into 13:00:00.0 instead.
		assertEquals(" 13:00:00.0", new Angle(12.99999).format(Angle.FORMAT_C));
		// FORMAT_R shows degrees as hours: 187.5 / 15 = 12.5, which is 12:30:00.0.
		assertEquals(" 12:30:00.0", new Angle(187.5).format(Angle.FORMAT_R));
		assertEquals("-03:15:00.0", new Angle(-3.25).format());
	}

	@Test
	public void badInputThrowsNumberFormatException() {
		// Each string lacks a field, has a non-numeric part or is empty. fail raises
		// AssertionError, which is not caught, so a string that parses fails the test.
		String[] bad = { null, " ", "12:xx:00", "12:30", "12 30", "12 h 30 min", "12\u00B0 30x", "abc" };
		for (String s : bad) {
			try {
				new Angle(s);
				fail("parsed " + s);
			} catch (NumberFormatException expected) {
			}
		}
	}
}
