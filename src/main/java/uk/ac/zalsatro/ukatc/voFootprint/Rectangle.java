/*
 * Holds a rectangular region as a centre offset and a size in RA and Dec, then writes it as an XML
 * TABLE fragment. Constructors only store values; makeXML reads them and labels the table with the
 * given ID and name, or with their defaults.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;

public class Rectangle implements Contour {
    private double offsetR;
    private double offsetD;
    private double sizeR;
    private double sizeD;
    private String ID = "FoV";
    private String name = "Field of view";
    /**
     * Arguments run RA offset, Dec offset, RA size, Dec size.
     */
    Rectangle(double r, double d, double sr, double sd) {
	offsetR = r;
	offsetD = d;
	sizeR = sr;
	sizeD = sd;
    }
    /**
     * x is read as RA and y as Dec.
     */
    Rectangle(Point2D.Double offset, Point2D.Double size) {
	offsetR = offset.x;
	offsetD = offset.y;
	sizeR = size.x;
	sizeD = size.y;
    }
    /**
     * Size-only forms centre the box at zero offset.
     */
    Rectangle(Point2D.Double size) {
	offsetR = 0.0;
	offsetD = 0.0;
	sizeR = size.x;
	sizeD = size.y;
    }
    Rectangle(double r, double d, double sr, double sd, String i, String n) {
	offsetR = r;
	offsetD = d;
	sizeR = sr;
	sizeD = sd;
	ID = i;
	name = n;
    }
    Rectangle(Point2D.Double offset, Point2D.Double size, String i, String n) {
	offsetR = offset.x;
	offsetD = offset.y;
	sizeR = size.x;
	sizeD = size.y;
	ID = i;
	name = n;
    }
    Rectangle(Point2D.Double size, String i, String n) {
	offsetR = 0.0;
	offsetD = 0.0;
	sizeR = size.x;
	sizeD = size.y;
	ID = i;
	name = n;
    }
    /**
     * Appends to the caller's buffer and returns it, so calls can chain; offset (-62.5, 0) with
     * size (120, 300) gives CenterRAOffset -62.5 and SizeDE 300.0.
     */
    public StringBuffer makeXML(StringBuffer in) {
	in.append("<TABLE ID=\"" + ID + "\" name=\"" + name + "\">\n");
	in.append("  <PARAM name=\"Region\" value=\"Box\" />\n");
	in.append("  <PARAM ID=\"CRO\" name=\"CenterRAOffset\" datatype=\"float\" unit=\"arcsec\" utype=\"stc:AstroCoordArea/Region/reg:Box/Center[1]\" value=\"" + offsetR + "\"/>\n");
	in.append("  <PARAM ID=\"CDO\" name=\"CenterDecOffset\" datatype=\"float\" unit=\"arcsec\" utype=\"stc:AstroCoordArea/Region/reg:Box/Center[2]\" value=\"" + offsetD + "\" />\n");
	in.append("  <PARAM ID=\"SizRA\" name=\"SizeRA\" datatype=\"float\" unit=\"arcsec\" utype=\"stc:AstroCoordArea/Region/reg:Box/Size[1]\" value=\"" + sizeR + "\"/>\n");
	in.append("  <PARAM ID=\"SizDE\" name=\"SizeDE\" datatype=\"float\" unit=\"arcsec\" utype=\"stc:AstroCoordArea/Region/reg:Box/Size[2]\" value=\"" + sizeD + "\"/>\n");
	in.append("</TABLE>\n");
	return in;
    }
}
