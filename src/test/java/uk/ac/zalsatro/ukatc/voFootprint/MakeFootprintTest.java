/*
 * Runs makeFootprint.main with stdout captured and parses the output with DOM, which fails the
 * test if the XML is malformed. It then checks the three position rows, the field-of-view resource
 * and its generated name, that no description contains the text null, and the two chip offsets.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MakeFootprintTest {

	@Test
	public void printsThreePointingsAndTwoChips() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			makeFootprint.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(buf.toByteArray()));

		// The document must hold three TR rows, one per pointing.
		NodeList rows = doc.getElementsByTagName("TR");
		assertEquals(3, rows.getLength());
		// RA steps by 24 s of time, which is 6 arcminutes, or 0.1 degree.
		String[] ra = { "01:20:24.0", "01:20:48.0", "01:21:12.0" };
		String[] colour = { "red", "blue", "green" };
		for (int i = 0; i < 3; i++) {
			NodeList cells = ((Element) rows.item(i)).getElementsByTagName("TD");
			// The RA cell is trimmed because positive values carry a leading sign space.
			assertEquals(ra[i], cells.item(0).getTextContent().trim());
			assertEquals("09:30:00.0", cells.item(1).getTextContent());
			assertEquals("FakeInstrumentFoV", cells.item(3).getTextContent());
			assertEquals(colour[i], cells.item(4).getTextContent());
		}

		// The second RESOURCE in document order is the field of view.
		Element fov = (Element) doc.getElementsByTagName("RESOURCE").item(1);
		assertEquals("FakeInstrumentFoV", fov.getAttribute("ID"));
		assertTrue(fov.getAttribute("name"), fov.getAttribute("name").matches("Instrument Field of View \\d+"));

		NodeList descriptions = doc.getElementsByTagName("DESCRIPTION");
		// Java string concatenation turns a null reference into the text null, so that text would
		// show an unset value.
		for (int i = 0; i < descriptions.getLength(); i++)
			assertFalse(descriptions.item(i).getTextContent().contains("null"));

		// main reuses one Point2D for both chips; each keeps its own offset
		List<String> offsets = new ArrayList<String>();
		NodeList params = doc.getElementsByTagName("PARAM");
		for (int i = 0; i < params.getLength(); i++) {
			Element p = (Element) params.item(i);
			if (p.getAttribute("name").equals("CenterRAOffset"))
				offsets.add(p.getAttribute("value"));
		}
		// Both chips must keep their own offset, negative first and then positive.
		assertEquals(Arrays.asList("-62.5", "62.5"), offsets);
	}
}
