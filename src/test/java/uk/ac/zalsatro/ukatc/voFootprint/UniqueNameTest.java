/*
 * Checks that each new FieldOfView gets an id of the form FoVID plus digits and a name of the form
 * Instrument Field of View plus digits. It also checks that two objects never share either one.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UniqueNameTest {

	@Test
	public void eachFieldOfViewGetsNumberedIdAndName() {
		FieldOfView a = new FieldOfView();
		FieldOfView b = new FieldOfView();
		for (FieldOfView f : new FieldOfView[] { a, b }) {
			assertTrue(f.id, f.id.matches("FoVID\\d+"));
			assertTrue(f.name, f.name.matches("Instrument Field of View \\d+"));
		}
		assertNotEquals(a.id, b.id);
		assertNotEquals(a.name, b.name);
	}
}
