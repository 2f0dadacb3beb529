/*
 * Tests BinaryRelation on the small relation {(1,2),(1,3),(2,2)} and on the relation of the wallet
 * space. setUp builds the small relation twice, once pair by pair and once from a set of pairs.
 * The test methods then check equality between the two, inLink, outLink, diagonal and
 * antisymmetry. Fields are rebuilt for each test, so the pair added in testIsAntiSymmetric does
 * not carry over into other tests.
 */
package tests;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.ComparablePair;
import topology.FiniteSpace;
import topology.Pair;
import topology.TopologyExamples;

public class TestBinaryRelation {
	
	/**
	 * A TreeSet orders its elements, so the pairs put into it are ComparablePair instances.
	 */
	Set<Pair<Integer, Integer>> myPairs = new TreeSet<Pair<Integer, Integer>>();
	BinaryRelation<Integer> myRelation = new BinaryRelation<Integer>();
	BinaryRelation<Integer> yourRelation = new BinaryRelation<Integer>();
	FiniteSpace<Integer> wallet = TopologyExamples.wallet();
	
	@Before
	public void setUp() {
		ComparablePair<Integer, Integer> pair1 = new ComparablePair<Integer, Integer>(1,2);
		ComparablePair<Integer, Integer> pair2 = new ComparablePair<Integer, Integer>(1,3);
		ComparablePair<Integer, Integer> pair3 = new ComparablePair<Integer, Integer>(2,2);
		myRelation.add(pair1);
		myRelation.add(pair2);
		myRelation.add(pair3);
		myPairs.add(pair1);
		myPairs.add(pair2);
		myPairs.add(pair3);
		// Replaces the empty relation from the field initializer with one built from the same
		// three pairs, for testBinaryRelation to compare.
		yourRelation = new BinaryRelation<Integer>(myPairs);
	}
	
	@Test
	public void testBinaryRelation() {
		assertEquals(myRelation.getPairs(), yourRelation.getPairs());
	}
	
	@Test
	public void testInLink() {
		// inLink(2) collects the first elements of pairs whose second element is 2: (1,2) and
		// (2,2) give {1,2}.
		@SuppressWarnings("unchecked")
		Set<Integer> myIn = myRelation.inLink(2);
		Set<Integer> yourIn = new TreeSet<Integer>();
		yourIn.add(1);
		yourIn.add(2);
		assertEquals(yourIn, myIn);

		TreeSet<Integer> set9 = new TreeSet<Integer>();
		set9.addAll(Arrays.asList(5,6));
		// The wallet's inLink(9) is only {5,6}, without 1, 2 or 3 lying below them, so the wallet
		// relation holds direct links only.
		assertEquals(TopologyExamples.wallet().getRelation().inLink(9), set9);
	}

	
	@Test
	public void testOutLink() {
		// outLink(1) collects the second elements of pairs whose first element is 1: (1,2) and
		// (1,3) give {2,3}.
		@SuppressWarnings("unchecked")
		Set<Integer> myOut = myRelation.outLink(1);
		Set<Integer> yourOut = new TreeSet<Integer>();
		yourOut.add(2);
		yourOut.add(3);
		assertEquals(yourOut, myOut);
	}
	
	@Test
	public void testInLinkInWallet() {
		// set1 stays empty and is the expected result for points with no incoming links. Points 1
		// to 4 have an empty inLink, so the wallet relation holds no reflexive pair such as (1,1).
		Set<Integer> set1 = new TreeSet<Integer>();
		Set<Integer> set5 = new TreeSet<Integer>();
		set5.addAll(Arrays.asList(1,2));
		Set<Integer> set6 = new TreeSet<Integer>();
		set6.addAll(Arrays.asList(1,3));
		Set<Integer> set7 = new TreeSet<Integer>();
		set7.addAll(Arrays.asList(2,4));
		Set<Integer> set8 = new TreeSet<Integer>();
		set8.addAll(Arrays.asList(3,4));
		Set<Integer> set9 = new TreeSet<Integer>();
		set9.addAll(Arrays.asList(5,6));
		Set<Integer> set10 = new TreeSet<Integer>();
		set10.addAll(Arrays.asList(5,6,7,8));
		Set<Integer> set11 = new TreeSet<Integer>();
		set11.addAll(Arrays.asList(7,8));

		// Points 1 to 4 form the bottom level, 5 to 8 the middle level and 9 to 11 the top level.
		// inLink(10) is the only set that contains all four middle points.
		BinaryRelation<Integer> r = wallet.getRelation();
		assertEquals(r.inLink(1), set1); 
		assertEquals(r.inLink(2), set1);
		assertEquals(r.inLink(3), set1);
		assertEquals(r.inLink(4), set1);
		assertEquals(r.inLink(5), set5); 
		assertEquals(r.inLink(6), set6);
		assertEquals(r.inLink(7), set7);
		assertEquals(r.inLink(8), set8);
		assertEquals(r.inLink(9), set9);
		assertEquals(r.inLink(10), set10);
		assertEquals(r.inLink(11), set11);
	}
	
	@Test
	public void testOutLinkInWallet() {
		Set<Integer> set1 = new TreeSet<Integer>();
		Set<Integer> set5 = new TreeSet<Integer>();
		set5.addAll(Arrays.asList(5,6));
		Set<Integer> set6 = new TreeSet<Integer>();
		set6.addAll(Arrays.asList(5,7));
		Set<Integer> set7 = new TreeSet<Integer>();
		set7.addAll(Arrays.asList(6,8));
		Set<Integer> set8 = new TreeSet<Integer>();
		set8.addAll(Arrays.asList(7,8));
		Set<Integer> set9 = new TreeSet<Integer>();
		set9.addAll(Arrays.asList(9,10));
		Set<Integer> set10 = new TreeSet<Integer>();
		set10.addAll(Arrays.asList(9,10));
		Set<Integer> set11 = new TreeSet<Integer>();
		set11.addAll(Arrays.asList(10,11));
		Set<Integer> set12 = new TreeSet<Integer>();
		set12.addAll(Arrays.asList(10,11));
		
		// The set names here do not match the points they are checked against: set5 is the
		// expected outLink of point 1. Points 9 to 11 are expected to have no outgoing links, the
		// mirror of the bottom level in the previous test.
		BinaryRelation<Integer> r = wallet.getRelation();
		assertEquals(r.outLink(1), set5); 
		assertEquals(r.outLink(2), set6);
		assertEquals(r.outLink(3), set7);
		assertEquals(r.outLink(4), set8);
		assertEquals(r.outLink(5), set9); 
		assertEquals(r.outLink(6), set10);
		assertEquals(r.outLink(7), set11);
		assertEquals(r.outLink(8), set12);
		assertEquals(r.outLink(9), set1);
		assertEquals(r.outLink(10), set1);
		assertEquals(r.outLink(11), set1);
	}
	
	
	@Test
	public void testDiagonal() {
		// The expected diagonal holds (x,x) for 1, 2 and 3, the elements that appear in the
		// relation. 3 appears only as a second element, and (2,2) is already in the relation.
		@SuppressWarnings("unchecked")
		Set<Pair<Integer,Integer>> yourDiagonal = myRelation.diagonal();
		Set<Pair<Integer,Integer>> myDiagonal = new TreeSet<Pair<Integer,Integer>>();
		ComparablePair<Integer,Integer> pair1 = new ComparablePair<Integer, Integer>(1,1);
		ComparablePair<Integer,Integer> pair2 = new ComparablePair<Integer, Integer>(2,2);
		ComparablePair<Integer,Integer> pair3 = new ComparablePair<Integer, Integer>(3,3);
		myDiagonal.add(pair1);
		myDiagonal.add(pair2);
		myDiagonal.add(pair3);
		assertEquals(myDiagonal, yourDiagonal);
	}
	
	@Test
	public void testIsAntiSymmetric() {
		// (2,2) does not break antisymmetry because its two elements are equal. Adding (3,1)
		// alongside (1,3) gives two distinct elements related both ways, so the result becomes
		// false.
		assertEquals(myRelation.isAntiSymmetric(), true);
		ComparablePair<Integer, Integer> pair3 = new ComparablePair<Integer,Integer>(3, 1);
		yourRelation.add(pair3);
		assertEquals(yourRelation.isAntiSymmetric(), false);
	}
	
	@After
	public void tearDown() {
	}
	
}
