/*
 * Checks that CentreList writes extra FIELD declarations after the built-in Color field and extra
 * row cells after the colour cell, both in the order added. It also checks the extra counts, the
 * frame ID taken from the frame name and the CentrePos colour codes.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CentreListTest {

	@Test
	public void writesExtraFieldsAndCellsInOrder() {
		CentreList cl = new CentreList("fk5.j2000");
		cl.AddExtraField("<FIELD name=\"Exposure\"/>");
		cl.AddExtraField("<FIELD name=\"Filter\"/>");
		CentrePos cp = cl.AddPosition(10.0, 20.0, 0.0, "blue", "F");
		cp.AddExtra("300");
		cp.AddExtra("R");
		// makeXML is given an empty buffer, and its returned buffer is read as the whole document.
		String xml = cl.makeXML(new StringBuffer()).toString();

		// The extra fields must follow Color directly and come before DATA, so the column order
		// matches the cell order below.
		assertTrue(xml.contains("<FIELD name=\"Color\" datatype=\"char\" arraysize=\"12\"/>\n"
				+ "<FIELD name=\"Exposure\"/>\n<FIELD name=\"Filter\"/>\n  <DATA>"));
		// The position's extras come after its colour cell in the order added, matching the two
		// extra FIELDs.
		assertTrue(xml.contains("<TD>blue</TD>\n<TD>300</TD>\n<TD>R</TD>\n</TR>"));
		assertEquals(2, cl.GetNExtraFields());
		assertEquals(2, cp.getNExtras());
	}

	@Test
	public void noExtrasCountAsZero() {
		CentreList cl = new CentreList("fk5.j2000");
		assertEquals(0, cl.GetNExtraFields());
		// With nothing added, both counts are zero rather than an error.
		assertEquals(0, cl.AddPosition(10.0, 20.0, 0.0, "blue", "F").getNExtras());
	}

	@Test
	public void frameIdComesFromNameUpToFirstDot() {
		// The ID is the name up to the first dot, upper-cased: fk5.j2000 gives FK5. A name with no
		// dot, icrs, is used whole as ICRS.
		assertTrue(new CentreList("fk5.j2000").makeXML(new StringBuffer()).toString()
				.contains("<PARAM ID=\"FK5\" name=\"Coord Frame\""));
		assertTrue(new CentreList("icrs").makeXML(new StringBuffer()).toString()
				.contains("<PARAM ID=\"ICRS\" name=\"Coord Frame\""));
	}

	@Test
	public void colourCodes() {
		assertEquals(10, new CentrePos(0, 0, 0, "blue", "F").colour());
		assertEquals(9, new CentrePos(0, 0, 0, "red", "F").colour());
		assertEquals(8, new CentrePos(0, 0, 0, "green", "F").colour());
		assertEquals(7, new CentrePos(0, 0, 0, "yellow", "F").colour());
	}
}
