/*
 * Collects pointing centres for one coordinate reference frame and writes them as a VOTable
 * RESOURCE holding a single table. Positions are added as CentrePos rows, and the longest FoVRef
 * seen is tracked so that makeXML can size the FoVRef column. Optional extra FIELD declarations
 * are kept as raw XML and written after the five fixed columns.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;
import java.util.Vector;

public class CentreList {
	private String refName;
	private String refID;
	private Vector<CentrePos> centres;
	/**
	 * Length of the longest FoVRef passed to AddPosition; stays 0 for an empty list.
	 */
	private int fovMaxLength = 0;
	/**
	 * Raw XML FIELD lines. This is null until the first AddExtraField, so GetExtraField needs at
	 * least one field added first.
	 */
	private Vector<String> ExtraFields = null;
	
	public CentreList(String refID, String refName) {
		this.refID = refID;
		this.refName = refName;
		this.centres = new Vector<CentrePos>();
	}
	
	public CentreList(String refName) {
		this.refName = refName;
		int i;
		// The ID is the text before the first '.', upper-cased, so "icrs.j2000" gives "ICRS"; a
		// name with no '.', or with '.' only at index 0, is upper-cased whole.
		if ((i = refName.indexOf(".")) > 0)
			refID = refName.substring(0, i).toUpperCase();
		else
			refID = refName.toUpperCase();
		this.centres = new Vector<CentrePos>();
	}

	public CentrePos AddPosition(double RA, double Dec, double Rot, String colour, String FoVRef) {
		CentrePos cp = new CentrePos(RA, Dec, Rot, colour, FoVRef);
		// FoVRef must be non-null, since its length is read here.
		if (FoVRef.length() > fovMaxLength)
			fovMaxLength = FoVRef.length();
		centres.add(cp);
		return cp;
	}

	public CentrePos AddPosition(Point2D.Double pos, double Rot, String colour, String FoVRef) {
		CentrePos cp = new CentrePos(pos, Rot, colour, FoVRef);
		if (FoVRef.length() > fovMaxLength)
			fovMaxLength = FoVRef.length();
		centres.add(cp);
		return cp;
	}

	public int GetNPositions() {
		return centres.size();
	}

	public CentrePos GetPosition(int i) {
		return centres.get(i);
	}
	
	public void AddExtraField(String field_xml) {
		if (this.ExtraFields == null) 
			this.ExtraFields = new Vector<String>();
		this.ExtraFields.add(field_xml);
	}

	public int GetNExtraFields() {
		// The list is created lazily, so none yet means no extra fields.
		return ExtraFields == null ? 0 : ExtraFields.size();
	}
	public String GetExtraField(int i) {
		return ExtraFields.get(i);
	}

	public StringBuffer makeXML(StringBuffer in) {
		in.append("<RESOURCE>\n");
		in.append("<PARAM ID=\"" + this.refID + "\" name=\"Coord Frame\" datatype=\"char\" "
				+ "utype=\"stc:AstroCoordSys/SpaceFrame/SpaceRefFrame\" value=\"" + refName + "\"/>\n");
		in.append("<DESCRIPTION>Dataset List</DESCRIPTION>\n" + "<TABLE>");
		in.append("<FIELD name=\"RA\" ucd=\"pos.eq.ra;meta.main\" ref=\"" + this.refID + "\" datatype=\"char\" "
				+ "arraysize=\"11\" unit=\"h:m:s\" "
				+ "utype=\"stc:AstroCoordSys/SpaceFrame/OffsetCenter[1]\"/>\n");
		in.append("<FIELD name=\"DEC\" ucd=\"pos.eq.dec;meta.main\" ref=\"" + this.refID + "\" datatype=\"char\" "
				+ "arraysize=\"11\" unit=\"d:m:s\" "
				+ "utype=\"stc:AstroCoordSys/SpaceFrame/OffsetCenter[2]\"/>\n");
		in.append("<FIELD name=\"PA\" ucd=\"pos.posAng\" datatype=\"float\" unit=\"deg\" "
				+ "utype=\"stc:AstroCoordSys/SpaceFrame/PositionAngle\"/>\n");
		// The width is one more than the longest FoVRef, so a longest value of "FoV12" (5 chars)
		// gives arraysize 6.
		in.append("<FIELD name=\"FoVRef\" datatype=\"char\" arraysize=\"" + (fovMaxLength + 1) + "\" "
				+ "utype=\"ivoa:characterization/[ucd=pos]/coverage/support/@id\" />\n");
		in.append("<FIELD name=\"Color\" datatype=\"char\" arraysize=\"12\"/>\n");
		// Extra FIELDs follow the five fixed ones, matching the order in which CentrePos.makeXML
		// appends a row's extra cells.
		if (ExtraFields != null) {
			for (String s : ExtraFields) {
				in.append(s + "\n");
			}
		}
		in.append("  <DATA>\n");
		in.append("    <TABLEDATA>\n");
		for (CentrePos cp : centres) {
			cp.makeXML(in);
		}
		in.append("    </TABLEDATA>\n");
		in.append("  </DATA>\n");
		in.append("</TABLE>\n");
		in.append("</RESOURCE>\n");
		return in;
	}
}
