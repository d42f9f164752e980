package uk.ac.zalsatro.ukatc.voFootprint;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class UID {
    public String getUID() throws UnknownHostException, NoSuchAlgorithmException {
    String strRetVal = "";
    String strTemp = "";

    //get IP address in hex format
    InetAddress addr = InetAddress.getLocalHost();
    byte[] ipaddr = addr.getAddress();
    for (int i = 0; i < ipaddr.length; i++) {
        // Mask to 0-255 so negative bytes don't give "ffffff.." strings; e.g. byte -64 becomes
        // "c0".
        strTemp = Integer.toHexString(ipaddr[i] & 0x000000FF);
        while (strTemp.length() < 2) {
	    strTemp = '0' + strTemp;
        }
        strRetVal += strTemp;
    }

    //add delimiter
    strRetVal += ':';

    //get current system time in hex format
    strTemp = Long.toHexString(
    System.currentTimeMillis());
    // Pads to 12 hex digits; current millisecond times need 11, so the field has a fixed width.
    while (strTemp.length() < 12) {
	strTemp = '0' + strTemp;
    }

    strRetVal += strTemp;

    //add delimiter
    strRetVal += ':';
    
    //get random int in hex format
    SecureRandom prng = SecureRandom.getInstance("SHA1PRNG");
    // toHexString of a negative int already gives 8 digits; padding only matters for small
    // positive values.
    strTemp = Integer.toHexString(prng.nextInt());
    while (strTemp.length() < 8) {
	strTemp = '0' + strTemp;
    }

    //trim to 4 digits
    strTemp = strTemp.substring(4);

    strRetVal += strTemp;

    //add delimiter
    strRetVal += ':';

    //get hashcode in hex format
    strTemp = Long.toHexString(
    System.identityHashCode(this));
    // identityHashCode is an int, so 8 digits always suffice after padding.
    while (strTemp.length() < 8) {
	strTemp = '0' + strTemp;
    }

    strRetVal += strTemp;

    //convert to upper case and return
    return strRetVal.toUpperCase();
    }
}
