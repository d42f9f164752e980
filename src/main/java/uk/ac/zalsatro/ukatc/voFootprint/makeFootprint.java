package uk.ac.zalsatro.ukatc.voFootprint;

import java.awt.geom.Point2D;

public class makeFootprint {
    public static void main(String args[]) {
	// setup the references
	String refFrame = new String("J2000.0");
	String refFrameName = new String("J2000");
	String ID = new String("FakeInstrumentFoV");
	// and the data buffer for the output
	StringBuffer output = new StringBuffer(16 * 1024);
	// create a footprint
	Footprint fp = new Footprint(refFrame, refFrameName);
	// create a fake fov
	FieldOfView fov = fp.addFoV(ID);
	Point2D.Double size, offset;
	// two Rectangles for the two CCDs
	size = new Point2D.Double();
	offset = new Point2D.Double();
	// Chips 120 arcsec wide at offsets -62.5 and +62.5 leave a 5 arcsec gap between them.
	offset.x = -62.5;
	offset.y = 0.0;
	size.x = 120.0;
	size.y = 300.0;
	fov.addRectangle(offset, size, "FoV_1", "Chip 1");
	// Same offset object reused; addRectangle must copy values, as Rectangle does.
	offset.x = 62.5;
	fov.addRectangle(offset, size, "FoV_2", "Chip 2");
        // and some data points
	fp.AddPosition(20.1, 9.5, 10.5, Footprint.Colour.RED, ID);
	fp.AddPosition(20.2, 9.5, 20.5, Footprint.Colour.BLUE, ID);
	fp.AddPosition(20.3, 9.5, 30.5, Footprint.Colour.GREEN, ID);
	// write it all out
	fp.makeXML(output);
	System.out.print(output);
    }
}
