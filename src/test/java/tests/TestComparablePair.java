/*
 * Checks ComparablePair's getters and its ordering, which is by key first and then by value: (1,2)
 * < (1,3) < (2,2).
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import topology.ComparablePair;

public class TestComparablePair {
	ComparablePair<Integer,Integer> a = new ComparablePair(1,2);
	ComparablePair<Integer,Integer> b = new ComparablePair(1,3);
	ComparablePair<Integer,Integer> c = new ComparablePair(2,2);
	
	@Test
	public void testGetKey() {
		assertEquals(a.getKey().intValue(),1);
	}
		
	@Test
	public void testGetValue() {
		assertEquals(a.getValue().intValue(),2);
	}
	
	@Test
	public void testCompareTo() {
	int aOverb = a.compareTo(b);
	int bOvera = b.compareTo(a);
	int cOverb = c.compareTo(b);
	int cOvera = c.compareTo(a);
	// The test expects exactly -1, not just a negative number, and expects reversing the operands
	// to negate the result.
	assertEquals(aOverb, -1);
	assertEquals(aOverb, -bOvera);
	assertTrue(bOvera>0 && cOverb>0 && cOvera>0);
	assertEquals((a.compareTo(a)==0), a.equals(a));
	}	
}
