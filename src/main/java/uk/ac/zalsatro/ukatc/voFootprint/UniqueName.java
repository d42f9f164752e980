package uk.ac.zalsatro.ukatc.voFootprint;

import java.util.HashMap;

public class UniqueName {
    private static HashMap<String, Long> namelist;
    private static UniqueName ref;
    private UniqueName() {
	namelist = new HashMap<String, Long>();
    }
    public static UniqueName getSingletonObject() { 
	// Lazy creation is not synchronized; concurrent first calls can build two instances.
	if (ref == null)
	    ref = new UniqueName();
        return ref;
    }
    /**
     * Returns the name with its next number appended ("FoVID1", "FoVID2", ...); the counter is
     * kept under the name given, starting at 1.
     */
    String getname(String name) {
	String retval = name;
	Long idNum;
	if (namelist.containsKey(name)) {
	    idNum = (namelist.get(name));
	} else {
	    idNum = new Long(1);
	}
	retval += idNum.toString();
	idNum++;
	namelist.put(name, idNum);
	return retval;
    }
    // define clone function to throw CloneNotSupportedException
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException(); 
    }
}
