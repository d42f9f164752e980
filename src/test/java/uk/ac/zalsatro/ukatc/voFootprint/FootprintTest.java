/*
 * Checks that Footprint writes each field of view's shapes in the order added and sizes the FoVRef
 * column. It also checks that a position row holds RA as hours, Dec, angle, FoV reference and
 * colour, in that order.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;

import org.junit.Test;

public class FootprintTest {

	@Test
	public void writesContoursInOrderAndSizesFoVRefColumn() {
		Footprint fp = new Footprint("FK5", "fk5.j2000");
		FieldOfView fov = fp.addFoV("Wide");
		fov.addCircle(new Point2D.Double(1.0, 2.0), 30.0);
		fov.addRectangle(new Point2D.Double(10.0, 20.0));
		fp.AddPosition(new Point2D.Double(187.5, -3.25), 45.0, "yellow", "Wide");
		fp.AddPosition(187.5, -3.25, 0.0, "red", "LongerRef");
		String xml = fp.makeXML(new StringBuffer()).toString();

		int circle = xml.indexOf("value=\"Circle\"");
		// The circle was added before the rectangle, so Circle must appear first and Box after it.
		assertTrue(circle > 0 && xml.indexOf("value=\"Box\"") > circle);
		assertTrue(xml.contains("<FIELD name=\"FoVRef\" datatype=\"char\" arraysize=\"10\""));
		// RA 187.5 degrees prints as 12:30:00.0 with a leading space for a positive sign, and Dec
		// -3.25 prints as -03:15:00.0.
		assertTrue(xml.contains("<TD> 12:30:00.0</TD>\n<TD>-03:15:00.0</TD>\n<TD>45.0</TD>\n"
				+ "<TD>Wide</TD>\n<TD>yellow</TD>"));
	}
}
