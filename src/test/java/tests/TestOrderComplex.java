/*
 * Builds the face poset of a small simplicial complex: the triangle 123 with its edges and
 * vertices, plus edges 01 and 02 meeting at vertex 0. Each pair runs from a face to a face one
 * dimension lower. The tests build an OrderComplex from this poset and check the counts of chains
 * and simplices in each dimension, check that the index maps round-trip, and check that the F2
 * chain complex can be built.
 */
package tests;

import homology.OrderComplex;
import homology.f2homology.F2ChainComplex;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.ComparablePair;
import topology.FiniteSpace;
import topology.TopologyExamples;

/**
 * This is a JUnit class for testing OrderComplex.
 * 
 */
public class TestOrderComplex {
	/**
     * Example generally used for testing.
     */
	
	FiniteSpace<String> mySpace = new FiniteSpace<String>();
	Set<String> myPointSet = new TreeSet<String>();
	BinaryRelation<String> myRelation = new  BinaryRelation<String>();
	Set<String> vertices = new TreeSet<String>();
	Set<String> lines = new TreeSet<String>();
	Set<String> areas = new TreeSet<String>();
	OrderComplex<String> orderComplex = new OrderComplex<String>();
	
	/**
	 * Sets up the test fixture.
	 * (Called before every test case method.)
	 */
	@Before
	public void setUp() {
		vertices.addAll(Arrays.asList("0","1","2","3"));
		lines.addAll(Arrays.asList("01","02","12","13","23"));
		areas.add("123");
		
		myPointSet.addAll(vertices);
		myPointSet.addAll(lines);
		myPointSet.addAll(areas);
		
		// Thirteen pairs, each linking a face to one face one dimension lower; 123 is linked to
		// the vertices 1, 2 and 3 only through an edge.
		myRelation.add(new ComparablePair<String,String>("123","12"));
		myRelation.add(new ComparablePair<String,String>("123","13"));
		myRelation.add(new ComparablePair<String,String>("123","23"));
		myRelation.add(new ComparablePair<String,String>("12","1"));
		myRelation.add(new ComparablePair<String,String>("12","2"));
		myRelation.add(new ComparablePair<String,String>("13","1"));
		myRelation.add(new ComparablePair<String,String>("13","3"));
		myRelation.add(new ComparablePair<String,String>("23","2"));
		myRelation.add(new ComparablePair<String,String>("23","3"));
		myRelation.add(new ComparablePair<String,String>("01","0"));
		myRelation.add(new ComparablePair<String,String>("01","1"));
		myRelation.add(new ComparablePair<String,String>("02","0"));
		myRelation.add(new ComparablePair<String,String>("02","2"));
		
		mySpace = new FiniteSpace<String>(myPointSet,myRelation);
		orderComplex = new OrderComplex<String>(mySpace);
	}
	
	
	
	
	@Test 
	public void testGetMaximalChains(){
		// The triangle 123 gives 3 edges × 2 vertices = 6 maximal chains, and 01 and 02 give 2
		// each, so 10 in all.
		int numMaximalChains = 10;
		assertEquals(orderComplex.getMaximalChains().size(),numMaximalChains);
	}
	@Test
	public void testDimension(){
		assertEquals(orderComplex.dimension(), 2);
		// someSpace's T_0 space is the chain 1->4->5, so its order complex has dimension 2.
		assertEquals(new OrderComplex<Integer>(TopologyExamples.someSpace()).dimension(), 2);
	}
	@Test
	public void testMaximalSimplices(){
		Set<Set<String>> setOfMaximalSimplices = new TreeSet<Set<String>>();
		setOfMaximalSimplices=orderComplex.maximalSimplices();
		// One maximal simplex per maximal chain, for example {1, 12, 123}.
		assertEquals(setOfMaximalSimplices.size(),10);
		Set<String> testSplx = new TreeSet<String>();
		testSplx.addAll(Arrays.asList("1","12","123"));
		assertEquals(setOfMaximalSimplices.contains(testSplx),true);
	}
	@Test
	public void testSimplices(){
		Set<Set<String>> setOfAllSimplices = orderComplex.simplices();
		// 10 points + 16 comparable pairs + 6 three-element chains = 32.
		assertEquals(setOfAllSimplices.size(),32);
	}
	
	@Test
	public void testListOfSimplexSets() {
		List<TreeSet<Integer>> listOfSimplexSets = orderComplex.listOfSimplexSets();
		assertEquals(listOfSimplexSets.get(0).size(),10); //size of 0-simplexSet
		// 16 = the 13 listed pairs plus the 3 pairs from 123 to 1, 2 and 3, which are reached
		// through an edge.
		assertEquals(listOfSimplexSets.get(1).size(),16); //size of 1-simplexSet
		// 6 = the chains 123 > edge > vertex.
		assertEquals(listOfSimplexSets.get(2).size(),6); //size of 2-simplexSet
	}
	
	@Test
	public void testInverseMap() {
		
		TreeMap<Set<String>, Integer> indMap  = orderComplex.indexMap();
		TreeMap<Integer, Set<String>> invMap = orderComplex.inverseMap();
		
		// check bijection from simplices to integers
		int nOfSimplices = orderComplex.simplices().size();
		// Indices are expected to run from 0 to 31 with no gaps, and each one maps back to itself.
		for (int i = 0; i<nOfSimplices; i++)
			assertEquals((indMap.get(invMap.get(i))).equals(i),true);
	}
	
	@Test
	public void testF2ChainComplex() { //test that constructor runs without producing an exception
		// Passes as long as building the complex and its boundary operator throws nothing.
		F2ChainComplex<Integer> F2Chains=orderComplex.F2ChainComplex();
		TreeMap<Integer, Set<String>> invMap = orderComplex.inverseMap();
		F2Chains.getBoundaryOperator();
	}
	
	/**
	 * Tears down the test fixture.
	 * (Called after every test case method.)
	 */	
	@After
	public void tearDown() {
	}
}
