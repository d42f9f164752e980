/*
 * Describes a circular field-of-view contour by its centre offset and radius, and writes it as a
 * VOTable TABLE of PARAMs that declare arcsec as the unit for all three values.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;

public class Circle implements Contour{
	private double offsetR;
	private double offsetD;
	private double Radius;
	private String ID;
	private String name;
	
	/**
	 * Every constructor sets the fixed ID "FoV" and the name "Field of view".
	 */
	Circle(double offsetR, double offsetD, double radius){
		this.ID = "FoV";
		this.name = "Field of view";
		this.offsetR=offsetR;
		this.offsetD=offsetD;
		this.Radius=radius;
	}
	
	Circle(Point2D.Double offset, double radius){
		this.ID = "FoV";
		this.name = "Field of view";
		this.offsetR=offset.x;
		this.offsetD=offset.y;
		this.Radius=radius;
	}
	
	/**
	 * Giving only a radius places the centre at zero offset.
	 */
	Circle(double radius){
		this.ID = "FoV";
		this.name = "Field of view";
		this.offsetR=0.0;
		this.offsetD=0.0;
		this.Radius=radius;
	}

	public StringBuffer makeXML(StringBuffer in) {
		in.append("<TABLE ID=\"" + ID + "\" name=\"" + name + "\">\n");
		in.append("  <PARAM name=\"Region\" value=\"Circle\" />\n");
		// Offsets and radius are written as Java's default double text, so 1.5 becomes "1.5".
		in.append("  <PARAM ID=\"CRO\" name=\"CenterRAOffset\" datatype=\"float\" unit=\"arcsec\" "
				+ "utype=\"stc:AstroCoordArea/Region/reg:Sector/Center[1]\" value=\"" + offsetR + "\"/>\n");
		in.append("  <PARAM ID=\"CDO\" name=\"CenterDecOffset\" datatype=\"float\" unit=\"arcsec\" "
				+ "utype=\"stc:AstroCoordArea/Region/reg:Sector/Center[2]\" value=\"" + offsetD + "\" />\n");
		in.append("  <PARAM ID=\"Radius\" name=\"CircleRadius\" datatype=\"float\" unit=\"arcsec\" "
				+ "utype=\"stc:AstroCoordArea/Region/reg:Circle/radius\" value=\"" + Radius + "\"/>\n");
		in.append("</TABLE>\n");
		return in;
	}
	
}
