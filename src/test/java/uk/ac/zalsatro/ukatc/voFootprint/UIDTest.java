/*
 * Checks that a UID string has four upper-case hex groups, the first sized from the local host
 * address, and that two new UIDs differ.
 */
package uk.ac.zalsatro.ukatc.voFootprint;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class UIDTest {

	@Test
	public void idHasFourHexGroupsAndDiffersPerObject() throws Exception {
		// Each address byte gives two hex digits: 8 for an IPv4 host, 32 for IPv6.
		int hostDigits = 2 * InetAddress.getLocalHost().getAddress().length;
		String id = new UID().getUID();
		assertTrue(id, id.matches("[0-9A-F]{" + hostDigits + "}:[0-9A-F]{12}:[0-9A-F]{4}:[0-9A-F]{8}"));
		assertNotEquals(id, new UID().getUID());
	}
}
