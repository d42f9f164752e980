/*
 * Groups the contours of one instrument field of view and writes them inside a VOTable RESOURCE.
 * Contours are created through the add methods and kept in insertion order. makeXML writes a fixed
 * J2000.0, CARTESIAN frame header, then each contour one after another.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;
import java.util.ArrayList;

public class FieldOfView {

	ArrayList<Contour> contours;
	String id;
	String name;
	String description = " ";
	
	
	/**
	 * Both id and name are obtained from the UniqueName singleton using the given prefixes.
	 */
	public FieldOfView() {
		contours = new ArrayList<Contour>();
		UniqueName un = UniqueName.getSingletonObject();
		this.id = un.getname("FoVID");
		this.name = un.getname("Instrument Field of View ");
	}
	
	/**
	 * The caller's ID is used as given; only the name comes from UniqueName.
	 */
	public FieldOfView(String ID) {
		contours = new ArrayList<Contour>();
		UniqueName un = UniqueName.getSingletonObject();
		this.id = ID;				
		this.name = un.getname("Instrument Field of View ");		
	}
	
	/**
	 * Each add method both stores the new contour and returns it, so the caller can keep a
	 * reference.
	 */
	public Rectangle addRectangle(Point2D.Double offset, Point2D.Double size){
		Rectangle r = new Rectangle(offset, size);
		contours.add(r);
		return r;
	}
	
	public Rectangle addRectangle(Point2D.Double size, String ID, String name){
		Rectangle r = new Rectangle(size, ID, name);
		contours.add(r);
		return r;
	}
	
	public Rectangle addRectangle(Point2D.Double offset, Point2D.Double size, String ID, String name){
		Rectangle r = new Rectangle(offset, size, ID, name);
		contours.add(r);
		return r;
	}
	
	public Rectangle addRectangle(Point2D.Double size){
		Rectangle r = new Rectangle(size);
		contours.add(r);
		return r;
	}
	
	public Circle addCircle(Point2D.Double offset, double radius){
		Circle c = new Circle(offset, radius);
		contours.add(c);
		return c;
	}
	
	public Circle addCircle(double radius){
		Circle c = new Circle(radius);
		contours.add(c);
		return c;
	}
	
	/**
	 * Each contour appends into the same buffer, so contours appear in the order they were added.
	 */
	public StringBuffer makeXML(StringBuffer in){
		in.append("<RESOURCE ID=\"" + id + "\" name =\"" + name + "\" utype=\"ivoa:characterization/[ucd=pos]/coverage/support\">\n");
		in.append("<DESCRIPTION>" + description + "</DESCRIPTION>\n");
		in.append("<PARAM name=\"FOV Coord Frame\" datatype=\"char\" utype=\"stc:AstroCoordSys/SpaceFrame/SpaceRefFrame\" value=\"J2000.0\"/>\n");
		in.append("<PARAM name=\"FOV Coord Flavor\" datatype=\"char\" utype=\"stc:AstroCoordSys/SpaceFrame/CoordFlavor\" value=\"CARTESIAN\"/>\n");
		for (Contour c : contours)
			c.makeXML(in);
		in.append("</RESOURCE>\n");
		return in;
	}

}
