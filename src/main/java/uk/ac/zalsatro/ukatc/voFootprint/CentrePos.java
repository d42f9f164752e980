/*
 * Holds one pointing centre (RA and Dec in degrees, a rotation, a colour name and an FoV
 * reference) plus optional extra cell values, and writes it as one VOTable table row.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;
import java.util.Vector;

public class CentrePos{
	double RA, Dec, Rot;
	String colour, FoVRef;
	Vector<String> extras = null;
	
	public CentrePos(double RA, double Dec, double Rot, String colour, String FoVRef) {
		this.RA = RA;
		this.Dec = Dec;
		this.Rot = Rot;
		this.colour = colour;
		this.FoVRef = FoVRef;
	}
	
	public CentrePos(Point2D.Double pos, double Rot, String colour, String FoVRef) {
		this.RA = pos.x;
		this.Dec = pos.y;
		this.Rot = Rot;
		this.colour = colour;
		this.FoVRef = FoVRef;
	}
	
	public void AddExtra(String s) {
		if (extras == null)
			extras = new Vector<String>();			
		extras.add(s);
	}
	
	public int getNExtras() {
		return extras == null ? 0 : extras.size();
	}
	
	public String getExtra(int i) {
		return extras.get(i);
	}
	
	/**
	 * Maps "blue", "red" and "green" to 10, 9 and 8; any other name gives 7.
	 */
	public int colour() {
		if (colour.compareTo("blue") == 0) return 10;
		if (colour.compareTo("red") == 0) return 9;
		if (colour.compareTo("green") == 0) return 8;
		return 7;
	}
	
	public StringBuffer makeXML(StringBuffer in) {
		Angle hms = new Angle(RA);
		Angle dms = new Angle(Dec);
		// RA goes through FORMAT_R, which converts degrees to hours, so 180 gives " 12:00:00.0";
		// Dec uses clock format with no padding, so -30.5 gives "-30:30:00.0".
		in.append("<TR>\n" + "<TD>" + hms.format(Angle.FORMAT_R) + "</TD>\n" + "<TD>" + dms.format() + "</TD>\n");
		in.append("<TD>" + Rot + "</TD>\n" + "<TD>" + FoVRef + "</TD>\n" + "<TD>" + colour + "</TD>\n");
		if (extras != null) {
			for(String s : extras) {
				in.append("<TD>" + s + "</TD>\n");
			}
		}
		in.append("</TR>\n");
		return in;
	}
	
}
