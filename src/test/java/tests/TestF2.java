/*
 * JUnit 4 tests for the F2 value type, covering reduction in the constructor, addition,
 * multiplication and equality. Two fields, built from 3 and 2, serve as the shared fixtures for
 * every test. JUnit creates a new instance for each test method, so the fixtures are rebuilt each
 * time, and the empty setUp and tearDown add nothing.
 */
package tests;

import static org.junit.Assert.assertEquals;

import homology.f2homology.F2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestF2 {
	/**
	 * The constructor reduces mod 2, so F2(3) is one and F2(2) is zero.
	 */
	F2 one = new F2(3);
	F2 zero = new F2(2);
	
	@Before
	public void setUp() {
	}
	
	@Test
	public void testGetNumber() {
		assertEquals(one.getNumber(), 1);
		assertEquals(zero.getNumber(), 0);
	}
	
	@Test
	public void testAdd() {
		// Addition wraps: one plus one is zero.
		F2 three = one.add(one);
		F2 oneAdd2 = one.add(zero);
		F2 twoAddone = zero.add(one);
		F2 four = zero.add(zero);
		// Every sum is checked against the field fixtures' numbers, not against literals, so the
		// check also relies on the constructor's reduction of 3 and 2.
		assertEquals(three.getNumber(), zero.getNumber());
		assertEquals(oneAdd2.getNumber(), one.getNumber());
		assertEquals(twoAddone.getNumber(), one.getNumber());
		assertEquals(four.getNumber(), zero.getNumber());
	}
	
	@Test
	public void testEquals() {
		boolean oneEquals1 = one.equals(one);
		boolean oneEquals0 = one.equals(zero);
		boolean zeroEquals1 = zero.equals(one);
		boolean zeroEquals0 = zero.equals(zero);
		// Equality holds only between F2 values; even F2(0) is not equal to the Integer 0.
		boolean zeroEqualsZero = zero.equals((Integer) 0);
		boolean zeroEqualsZero2 = (new F2(0)).equals((Integer) 0);
		assertEquals(oneEquals1, true);
		assertEquals(oneEquals0, false);
		assertEquals(zeroEquals1, false);
		assertEquals(zeroEquals0, true);
		assertEquals(zeroEqualsZero, false);
		assertEquals(zeroEqualsZero2, false);
		// For this to pass, a negative odd input must reduce to one, not to a negative remainder.
		assertEquals(new F2(1), new F2(-1));
	}
	
	@Test
	public void testMultiply() {
		F2 oneMultone = one.multiply(one);
		F2 oneMultzero = one.multiply(zero);
		F2 zeroMultone = zero.multiply(one);
		F2 zeroMultzero = zero.multiply(zero);
		// The one-times-one product is checked twice, through equals and through getNumber.
		assertEquals(oneMultone.equals(one), true);
		assertEquals(oneMultone.getNumber(), one.getNumber());
		assertEquals(oneMultzero.equals(zero), true);
		assertEquals(zeroMultone.equals(zero), true);
		assertEquals(zeroMultzero.equals(zero), true);
	}
	
	@After
	public void tearDown() {
	}
}
