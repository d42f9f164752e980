/*
 * Top-level builder for a VOTable footprint document: one CentreList of pointing centres for a
 * given reference frame, plus field-of-view resources keyed by ID. makeXML writes the XML
 * declaration and VOTABLE root, then the centres resource, then each field of view.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;
import java.util.HashMap;

public class Footprint {

	/**
	 * Colour names are the lower-case strings stored on each CentrePos; red, green and blue get
	 * distinct codes from CentrePos.colour().
	 */
	public enum Colour {
		RED("red"), GREEN("green"), YELLOW("yellow"), BLACK("black"), WHITE("white"), BLUE("blue");

		private final String colourName;

		Colour(String name) {
			this.colourName = name;
		}

		public String getname() {
			return this.colourName;
		}
	}

	private String xmlns_xsi = "http://www.w3.org/2001/XMLSchema-instance";
	private String xmlns = "http://www.ivoa.net/xml/VOTable/v1.1";
	private String description = " ";
	private HashMap<String, FieldOfView> foVs;
	private CentreList centres = null;

	public Footprint(String refID, String refName) {
		foVs = new HashMap<String, FieldOfView>();
		centres = new CentreList(refID, refName);
	}

	public CentrePos AddPosition(double RA, double Dec, double Rot, Colour colour, String FoVRef) {
		return centres.AddPosition(RA, Dec, Rot, colour.getname(), FoVRef);
	}

	public CentrePos AddPosition(Point2D.Double pos, double Rot, Colour colour, String FoVRef) {
		return centres.AddPosition(pos, Rot, colour.getname(), FoVRef);
	}

	public CentrePos AddPosition(double RA, double Dec, double Rot, String colour, String FoVRef) {
		return centres.AddPosition(RA, Dec, Rot, colour, FoVRef);
	}

	public CentrePos AddPosition(Point2D.Double pos, double Rot, String colour, String FoVRef) {
		return centres.AddPosition(pos, Rot, colour, FoVRef);
	}

	public FieldOfView addFoV(String ID) {
		FieldOfView f = new FieldOfView(ID);
		// put replaces any field of view already stored under the same ID.
		foVs.put(ID, f);
		return f;
	}

	public StringBuffer makeXML(StringBuffer in) {
		in.append("<?xml version=\"1.0\"?>\n");
		in.append("<VOTABLE xmlns:xsi=\"" + xmlns_xsi + "\"\n");
		in.append("   xmlns=\"" + xmlns + "\">\n");
		in.append("    <DESCRIPTION>" + description + "</DESCRIPTION>\n");
		centres.makeXML(in);
		// HashMap iteration order is unspecified, so field-of-view resources may not appear in the
		// order they were added.
		for (String key : foVs.keySet()) {
			foVs.get(key).makeXML(in);
		}
		in.append("</VOTABLE>\n");
		return in;
	}

}
