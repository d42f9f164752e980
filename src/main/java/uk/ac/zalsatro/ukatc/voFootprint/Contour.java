/*
 * Common interface for shapes that append their VOTable XML to a buffer.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

public interface Contour {
	public StringBuffer makeXML(StringBuffer in);
}
