/*
 * Tests FiniteSpace, a space built from a point set and a binary relation on it. setUp builds
 * small example spaces, together with the relations each test expects: hand-written closures and
 * the pairs left after a point is removed. Each test calls one FiniteSpace operation and compares
 * the resulting point set and pairs with those expected values. JUnit 4 makes a new instance of
 * the class for each test method, so field initializers and setUp run again before every test.
 * That is why tests can change mySpace, someSpace and the other fields after computing a result.
 */
package tests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import topology.BinaryRelation;
import topology.ComparablePair;
import topology.FiniteSpace;
import topology.Pair;
import topology.TopologyExamples;

/**
 * This is a JUnit class for testing FiniteSpace.
 * 
 */

public class TestFiniteSpace {
	/**
     * Example generally used for testing.
     */
	Set<Integer> myPointSet = new TreeSet<Integer>();
	/**
	 * myRelation is passed to the constructors of mySpace and yourSpace while it is still empty,
	 * and it only gets its six pairs later in setUp; mySpace receives the same six pairs through
	 * addPair.
	 */
	BinaryRelation<Integer> myRelation = new  BinaryRelation<Integer>();
	FiniteSpace<Integer> mySpace = new FiniteSpace<Integer>();
	FiniteSpace<Integer> yourSpace = new FiniteSpace<Integer>();
	BinaryRelation<Integer> myPreOrder = new BinaryRelation<Integer>();
	BinaryRelation<Integer> yourRelation = new BinaryRelation<Integer>();
	FiniteSpace<Integer> ourSpace = new FiniteSpace<Integer>();
	BinaryRelation<Integer> ourRelation = new BinaryRelation<Integer>();
	BinaryRelation<Integer> ourPreOrder = new BinaryRelation<Integer>();
	Set<String> aPointSet = new TreeSet<String>();
	BinaryRelation<String> aRelation = new BinaryRelation<String>();
	FiniteSpace<String> aSpace = new FiniteSpace<String>();
	/**
	 * Example: someSpace
	 */
	FiniteSpace<Integer> someSpace = TopologyExamples.someSpace();
	/**
	 * someSpace2 and someSpace3 hold the spaces expected after removing points from someSpace: 3
	 * first, then 2.
	 */
	FiniteSpace<Integer> someSpace2 = new FiniteSpace<Integer>();
	Set<Integer> somePointSet2 = new TreeSet<Integer>();
	BinaryRelation<Integer> someRelation2 = new  BinaryRelation<Integer>();
	FiniteSpace<Integer> someSpace3 = new FiniteSpace<Integer>();
	Set<Integer> somePointSet3 = new TreeSet<Integer>();
	BinaryRelation<Integer> someRelation3 = new  BinaryRelation<Integer>();
	/**
	 * A more complex example: wallet
	 */
	FiniteSpace<Integer> wallet = TopologyExamples.wallet();
	/**
	 * Computed when the field is initialized, from a wallet that is built anew for each test
	 * instance.
	 */
	FiniteSpace<Integer> U3Hat = wallet.pNeighbourhood(3);  //U^{\hat}(3)
	FiniteSpace<Integer> U3HatPrime = new FiniteSpace<Integer>();
	Set<Integer> U3HatPrimePointSet = new TreeSet<Integer>();
	/**
	 * U3HatPrime starts with no pairs; its four pairs come only from the addPair calls in setUp.
	 */
	BinaryRelation<Integer> emptyRelation = new BinaryRelation<Integer>();
	
	
	
	/**
	 * Sets up the test fixture.
	 * (Called before every test case method.)
	 */
	@Before
	public void setUp() {
				
		/**
		 * *** Test Example #0 ***:
		 */
		somePointSet3.addAll(Arrays.asList(1,4,5));
		// Expected result of removing 2 and 3 from someSpace: points 1, 4 and 5, with (1,4), (4,5)
		// and the loop (1,1) left by the cycle 1->2->3->1.
		someSpace3 = new FiniteSpace<Integer>(somePointSet3,someRelation3);
		someSpace3.addPair(new ComparablePair<Integer,Integer>(1,4));
		someSpace3.addPair(new ComparablePair<Integer,Integer>(4,5));
		someSpace3.addPair(new ComparablePair<Integer,Integer>(1,1));
		somePointSet2.addAll(Arrays.asList(1,2,4,5));
		// Expected result of removing 3 from someSpace: (2,3),(3,1) becomes (2,1) and (2,3),(3,4)
		// becomes (2,4), while (1,2) and (4,5) stay.
		someSpace2 = new FiniteSpace<Integer>(somePointSet2,someRelation2);
		someSpace2.addPair(new ComparablePair<Integer,Integer>(1,2));
		someSpace2.addPair(new ComparablePair<Integer,Integer>(2,1));
		someSpace2.addPair(new ComparablePair<Integer,Integer>(2,4));
		someSpace2.addPair(new ComparablePair<Integer,Integer>(4,5));
		myPointSet.addAll(Arrays.asList(1,2,3,4,5));
		// In mySpace, 1 lies below 2 and 3, and each of those lies below both 4 and 5, with no
		// cycle.
		mySpace = new FiniteSpace<Integer>(myPointSet,myRelation);
		mySpace.addPair(new ComparablePair<Integer,Integer>(1,2));
		mySpace.addPair(new ComparablePair<Integer,Integer>(1,3));
		mySpace.addPair(new ComparablePair<Integer,Integer>(2,4));
		mySpace.addPair(new ComparablePair<Integer,Integer>(2,5));
		mySpace.addPair(new ComparablePair<Integer,Integer>(3,4));
		mySpace.addPair(new ComparablePair<Integer,Integer>(3,5));
		yourSpace = new FiniteSpace<Integer>(myPointSet,myRelation);
		myRelation.add(new ComparablePair<Integer,Integer>(1,2));
		myRelation.add(new ComparablePair<Integer,Integer>(1,3));
		myRelation.add(new ComparablePair<Integer,Integer>(2,4));
		myRelation.add(new ComparablePair<Integer,Integer>(2,5));
		myRelation.add(new ComparablePair<Integer,Integer>(3,4));
		myRelation.add(new ComparablePair<Integer,Integer>(3,5)); 
		
		// Expected reflexive-transitive closure: 1->2->4 and 1->3->4 both yield (1,4), and
		// likewise (1,5). No other pair is new, because 4 and 5 have no outgoing pairs.
		myPreOrder.addAll(myRelation.getPairs());
		myPreOrder.add(new ComparablePair<Integer,Integer>(1,1)); //reflexive
		myPreOrder.add(new ComparablePair<Integer,Integer>(2,2)); //reflexive
		myPreOrder.add(new ComparablePair<Integer,Integer>(3,3)); //reflexive
		myPreOrder.add(new ComparablePair<Integer,Integer>(4,4)); //reflexive
		myPreOrder.add(new ComparablePair<Integer,Integer>(5,5)); //reflexive
		myPreOrder.add(new ComparablePair<Integer,Integer>(1,4)); //transitive
		myPreOrder.add(new ComparablePair<Integer,Integer>(1,5)); //transitive
		
		// Expected relation after removing 2 from mySpace: the pairs that touch 2 are dropped, and
		// the paths through 2 survive as the direct pairs (1,4) and (1,5).
		yourRelation.addAll(myRelation.getPairs());
		yourRelation.remove(new ComparablePair<Integer,Integer>(1,2));
		yourRelation.remove(new ComparablePair<Integer,Integer>(2,4));
		yourRelation.remove(new ComparablePair<Integer,Integer>(2,5));
		yourRelation.add(new ComparablePair<Integer,Integer>(1,4)); //transitive
		yourRelation.add(new ComparablePair<Integer,Integer>(1,5)); //transitive
		
		// A cycle 1->2->3->1 followed by 3->4->5. testDual and testGetPreOrder expect these to be
		// someSpace's pairs.
		ourRelation.add(new ComparablePair<Integer,Integer>(1,2)); 
		ourRelation.add(new ComparablePair<Integer,Integer>(2,3));
		ourRelation.add(new ComparablePair<Integer,Integer>(3,1)); 
		ourRelation.add(new ComparablePair<Integer,Integer>(3,4)); 
		ourRelation.add(new ComparablePair<Integer,Integer>(4,5));
		ourSpace = new FiniteSpace<Integer>(myPointSet,ourRelation);
		
		// Each of 1, 2 and 3 lies on the cycle, so each reaches all five points. 4 reaches 4 and
		// 5, and 5 reaches only itself, giving 5+5+5+2+1 = 18 pairs: 5 given, 5 reflexive and 8
		// transitive.
		ourPreOrder.addAll(ourRelation.getPairs());
		ourPreOrder.add(new ComparablePair<Integer,Integer>(1,1)); //reflexive
		ourPreOrder.add(new ComparablePair<Integer,Integer>(2,2)); //reflexive
		ourPreOrder.add(new ComparablePair<Integer,Integer>(3,3)); //reflexive
		ourPreOrder.add(new ComparablePair<Integer,Integer>(4,4)); //reflexive
		ourPreOrder.add(new ComparablePair<Integer,Integer>(5,5)); //reflexive
		
		// All transitive
		ourPreOrder.add(new ComparablePair<Integer,Integer>(1,3));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(1,4));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(1,5));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(2,1));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(2,4));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(2,5));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(3,2));
		ourPreOrder.add(new ComparablePair<Integer,Integer>(3,5));

		/**
		 * *** Test Example #2 ***: aRelation, aSpace
		 */
		aPointSet.addAll(Arrays.asList("a","b","c","d"));
		// a and b each lie below both c and d, with no cycle, so testFatPoints expects aSpace to
		// have no fat points.
		aRelation.add(new ComparablePair<String,String>("a","c"));
		aRelation.add(new ComparablePair<String,String>("a","d"));
		aRelation.add(new ComparablePair<String,String>("b","c"));
		aRelation.add(new ComparablePair<String,String>("b","d"));
		aSpace = new FiniteSpace<String>(aPointSet,aRelation);
		
		/**
		 * *** Test Example #3 *** : wallet and U3Hat(3)  
		 */
		U3HatPrimePointSet.addAll(Arrays.asList(6,8,9,10,11));
		// Expected value of wallet.pNeighbourhood(3): points 6, 8, 9, 10 and 11, with 6 and 8 each
		// below two of 9, 10 and 11.
		U3HatPrime = new FiniteSpace<Integer>(U3HatPrimePointSet, emptyRelation);
		U3HatPrime.addPair(new ComparablePair<Integer, Integer>(6, 9));
		U3HatPrime.addPair(new ComparablePair<Integer, Integer>(6, 10));
		U3HatPrime.addPair(new ComparablePair<Integer, Integer>(8, 10));
		U3HatPrime.addPair(new ComparablePair<Integer, Integer>(8, 11));
	}
	
		/**
		 * Tests the constructor.
		 */
		@Test 
		public void testConstructor(){
			
			// 7, 8 and 9 lie outside myPointSet {1,...,5}, so each of these pairs names a point
			// the space does not hold.
			myRelation.add(new ComparablePair<Integer,Integer>(1,7));
			myRelation.add(new ComparablePair<Integer,Integer>(8,2));
			myRelation.add(new ComparablePair<Integer,Integer>(9,9));
			
			FiniteSpace<Integer> myNewSpace = new FiniteSpace<Integer>(myPointSet,myRelation);
			assertEquals(mySpace.getPointSet(),myNewSpace.getPointSet());
			assertEquals(mySpace.getRelation().getPairs(),myNewSpace.getRelation().getPairs());
		}
		
		@Test 
		public void testGetPointSet(){
			assertEquals(mySpace.getPointSet(), myPointSet);
		}
		
		@Test 
		public void testGetRelation(){
			assertEquals (mySpace.getRelation().getPairs(), myRelation.getPairs());

			//myNewSpace and myRelation should be the same with pairs in myRelation
			FiniteSpace<Integer> myNewSpace = new FiniteSpace<Integer>(myPointSet,myRelation);
			// Building a second space from the same point set and relation is expected to give the
			// same pairs.
			assertEquals(mySpace.getRelation().getPairs(), myNewSpace.getRelation().getPairs());
		}
	
		@Test 
		public void testGetPreOrder(){
				assertEquals(mySpace.getPreOrder().getPairs(), myPreOrder.getPairs());
				// someSpace's preorder is expected to equal ourPreOrder, including the full
				// closure of its cycle.
				assertEquals(ourPreOrder.getPairs(), (TopologyExamples.someSpace()).getPreOrder().getPairs());
		}
		
		
		@Test 
		public void testIsTzero(){
				// No two distinct points of mySpace are related in both directions, so it is
				// expected to be T0.
				assertEquals(mySpace.isTzero(), true);  

				// With 1->2->4 already present, (4,1) relates 1 and 4 both ways, so the space is
				// expected to stop being T0.
				mySpace.addPair(new ComparablePair<Integer,Integer>(4,1));
				assertEquals(mySpace.isTzero(), false);  
		}
		
		
		@Test
		public void testAddPair(){
			/**
			 * A pair with a point outside the pointSet is not added.
			 */
			assertEquals(mySpace.addPair(new ComparablePair<Integer,Integer>(1,6)),false);  
		}
		
	
		@Test 
		public void testRemovePoint(){
			// Removing 2 is expected to leave exactly yourRelation, keeping 1 below 4 and 5 as
			// direct pairs.
			mySpace.removePoint(2);
			assertEquals(mySpace.getRelation().getPairs(),yourRelation.getPairs());
			
			// Removing 3 turns the cycle 1->2->3->1 into (1,2),(2,1), which is expected to match
			// someSpace2.
			someSpace.removePoint(3);
			assertEquals(someSpace.getRelation().getPairs(), someSpace2.getRelation().getPairs());
			
			// (1,2),(2,1) collapses to the loop (1,1), and (1,2),(2,4) becomes (1,4); the result
			// is expected to match someSpace3.
			someSpace2.removePoint(2);
			someSpace2.getRelation();
			
			assertEquals(someSpace2.getRelation().getPairs(), someSpace3.getRelation().getPairs());
		}
	
		
		@Test
		public void testAddAllPair(){
			// Gives yourSpace the six pairs of myRelation, which are the pairs mySpace got through
			// addPair.
			yourSpace.addAllPair(myRelation.getPairs());
			assertEquals(mySpace.getRelation().getPairs(), yourSpace.getRelation().getPairs());
			// (1,2) is there already, and (4,5) after it is added all the same.
			mySpace.addAllPair(new TreeSet<Pair<Integer,Integer>>(Arrays.asList(new ComparablePair<Integer,Integer>(1,2), new ComparablePair<Integer,Integer>(4,5))));
			// Six pairs plus the single new pair (4,5) gives 7; the repeated (1,2) does not raise
			// the count.
			assertEquals(mySpace.getRelation().getPairs().size(), 7);
		}
		
		
		@Test
		public void testRemoveAllPoint(){
			
			/**
			 * Test example #0:
			 * mySpace 
			 */
			Set<Integer> toBeRemoved = new TreeSet<Integer>(Arrays.asList(2,3,4,5));
			// Removing 2 to 5 leaves only point 1 in both spaces.
			mySpace.removeAllPoint(toBeRemoved);
			yourSpace.removeAllPoint(toBeRemoved);
			assertEquals(mySpace.getPointSet(),yourSpace.getPointSet());
			
			/**
			 * Test example #1 
			 */
			toBeRemoved = new TreeSet<Integer>(Arrays.asList(2,3));
			// Removing 2 and 3 together is expected to give the same result as removing 3 and then
			// 2, loop (1,1) included.
			someSpace.removeAllPoint(toBeRemoved);
			assertEquals(someSpace.getPointSet(), someSpace3.getPointSet());
			assertEquals(someSpace.getRelation().getPairs(), someSpace3.getRelation().getPairs());
			// 0 is no point, and 4 after it is removed all the same.
			someSpace.removeAllPoint(new TreeSet<Integer>(Arrays.asList(0,4)));
			// {1,4,5} minus 4 leaves {1,5}; the 0 does not cause a failure.
			assertEquals(someSpace.getPointSet(), new TreeSet<Integer>(Arrays.asList(1,5)));
		}
		
		
	
		@Test 
		public void testAllPaths(){
			
			Integer k1 = 1;
			Integer k4 = 4;
			Integer k5 = 5;
			
			// allPaths is expected to return lists of points from the start point to the end
			// point. From 1 to 4 in mySpace these include [1,3,4], alongside [1,2,4].
			Set<List<Integer>> MyAllPaths = mySpace.allPaths(k1, k4);
			assertEquals(MyAllPaths.isEmpty(), false);
			
			List<Integer> Path1 = new ArrayList<Integer>();
			Path1.addAll(Arrays.asList(1,3,4));
			
			assertEquals(MyAllPaths.contains(Path1),true);
			
			// Replaces yourSpace's pairs with yourRelation, in which 2 has no pairs.
			yourSpace.removeAllPair(myRelation.getPairs());
			yourSpace.addAllPair(yourRelation.getPairs());
			
			// From 1 to 5 there are two routes: through 3, and by the direct pair (1,5).
			Set<List<Integer>> youAllPaths = yourSpace.allPaths(k1, k5);
			assertEquals(youAllPaths.isEmpty(), false);
			
			List<Integer> Path2 = new ArrayList<Integer>();
			Path2.addAll(Arrays.asList(1,3,5));
						
			assertEquals(youAllPaths.contains(Path2),true);
			
			List<Integer> Path3 = new ArrayList<Integer>();
			Path3.addAll(Arrays.asList(1,5));
							
			// A direct pair is expected to give a path of just its two endpoints.
			assertEquals(youAllPaths.contains(Path3),true);				

		}
		
		
		@Test 
		public void testFatPoints(){
			//simple test example
			Set<TreeSet<Integer>> ourFatPoints = someSpace.fatPoints();
			// 1, 2 and 3 lie on one cycle, so they are expected to form a single fat point.
			Set<Integer> FatPoint1 = new TreeSet<Integer>(); 
			FatPoint1.addAll(Arrays.asList(1,2,3));
			assertEquals(ourFatPoints.contains(FatPoint1), true);
			
			Set<TreeSet<String>> EmptyFatPoint = aSpace.fatPoints();
			assertEquals(EmptyFatPoint.isEmpty(), true);
		}
		
		
		/**
		 * Tests KolmogorovQuotient.
		 */
		@Test
		public void testKolmogorovQuotient() {
			// The class {1,2,3} is expected to collapse to the point 1. That leaves (1,4) and
			// (4,5), plus a loop (1,1) from the pairs inside the class.
			FiniteSpace<Integer> ourKolmogorovQuotient = someSpace.KolmogorovQuotient();
			Set<Integer> ourPointSet = new TreeSet<Integer>();
			BinaryRelation<Integer> ourRelation = new BinaryRelation<Integer>();
			
			ourPointSet.addAll(Arrays.asList(1,4,5));
			ourRelation.add(new ComparablePair<Integer,Integer>(1,1));
			ourRelation.add(new ComparablePair<Integer,Integer>(1,4));
			ourRelation.add(new ComparablePair<Integer,Integer>(4,5));
		
			assertEquals(ourKolmogorovQuotient.getPointSet(), ourPointSet);
			assertEquals(ourKolmogorovQuotient.getRelation().getPairs(), ourRelation.getPairs());
		}
		
		/**
		 * Tests dual.
		 */
		@Test
		public void testDual(){
			// The dual is expected to keep every point and reverse each pair of someSpace.
			FiniteSpace<Integer> dualOfSomeSpace = someSpace.dual();
			Set<Integer> ourPointSet = new TreeSet<Integer>();
			BinaryRelation<Integer> ourRelation = new BinaryRelation<Integer>();
			
			ourPointSet.addAll(Arrays.asList(1,2,3,4,5));
			ourRelation.add(new ComparablePair<Integer,Integer>(2,1));
			ourRelation.add(new ComparablePair<Integer,Integer>(3,2));
			ourRelation.add(new ComparablePair<Integer,Integer>(1,3));
			ourRelation.add(new ComparablePair<Integer,Integer>(4,3));
			ourRelation.add(new ComparablePair<Integer,Integer>(5,4));
		
			assertEquals(dualOfSomeSpace.getPointSet(), ourPointSet);
			assertEquals(dualOfSomeSpace.getRelation().getPairs(), ourRelation.getPairs());
		}
		
		@Test 
		public void testHasseDiagram(){
			// Expected Hasse diagram: only (1,4) and (4,5) remain once the cycle 1,2,3 is
			// collapsed.
			BinaryRelation<Integer> someHasseDiagram = someSpace.HasseDiagram();
			BinaryRelation<Integer> ourHasseDiagram = new BinaryRelation<Integer>();
			ourHasseDiagram.add(new ComparablePair<Integer,Integer>(1,4));
			ourHasseDiagram.add(new ComparablePair<Integer,Integer>(4,5));
		
			assertEquals(someHasseDiagram.getPairs(), ourHasseDiagram.getPairs());	
			// 1 -> 4 skips the chain 1 -> 2 -> 3 -> 4, so it is no Hasse pair.
			FiniteSpace<Integer> chain = new FiniteSpace<Integer>();
			for (int i = 1; i <= 4; i++) chain.addPoint(i);
			for (int i = 1; i < 4; i++) chain.addPair(new ComparablePair<Integer,Integer>(i,i+1));
			chain.addPair(new ComparablePair<Integer,Integer>(1,4));
			// Only (1,2), (2,3) and (3,4) are expected to remain.
			assertEquals(chain.HasseDiagram().getPairs().size(), 3);
		}
		
		@Test 
		public void testT0Space(){
			BinaryRelation<Integer> SomeHasseDiagram = someSpace.HasseDiagram();
			FiniteSpace<Integer> T0OFSomeSpace = someSpace.T0Space();
			// T0Space is expected to equal the Kolmogorov quotient without its loop (1,1), and
			// also to equal the Hasse diagram.
			someSpace3.removePair(new ComparablePair<Integer,Integer>(1, 1));
			assertEquals(T0OFSomeSpace.getPointSet(),someSpace3.getPointSet());	
			assertEquals(T0OFSomeSpace.getRelation().getPairs(),someSpace3.getRelation().getPairs());	
			assertEquals(T0OFSomeSpace.getRelation().getPairs(),SomeHasseDiagram.getPairs());	
		}
		
		@Test
		public void testDimension() {
			// The T0 space of someSpace is the three-point chain 1->4->5, and the expected
			// dimension is 2.
			assertEquals(someSpace.dimension(), 2);
		}
		
		@Test
		public void testNeighbourhood(){
			//test example
			FiniteSpace<Integer> nbhdOf1 = someSpace.neighbourhood(1);
			// In ourPreOrder, 1 relates to all five points, so the neighbourhood of 1 is expected
			// to be the whole of someSpace.
			assertEquals(nbhdOf1.getPointSet(),someSpace.getPointSet());	
			assertEquals(nbhdOf1.getRelation().getPairs(),someSpace.getRelation().getPairs());	
		}
		
		@Test
		public void testPNeighbourhood(){
			//test example 0
			FiniteSpace<Integer> U1Hat = someSpace.pNeighbourhood(1); //the smallest open parametrized nbhd
			// U1Hat is computed before someSpace loses 1; it is expected to equal the
			// neighbourhood of 1 with 1 itself removed.
			someSpace.removePoint(1);
			assertEquals(U1Hat.getPointSet(),someSpace.getPointSet());	
			assertEquals(U1Hat.getRelation().equals(someSpace.getRelation()),true);	
			
			// 2nd test example
			assertEquals(U3Hat.getPointSet(),U3HatPrime.getPointSet());					// assertEquals pointSet for U^{\hat}(3)
			// Compares pairs as well as points, because the point sets can agree while the pairs
			// differ.
			assertEquals(U3Hat.getRelation().getPairs(),U3HatPrime.getRelation().getPairs());
		}
		
		@Test
		public void testClosure(){
			// test example
			FiniteSpace<Integer> closureOf4 = someSpace.closure(4);
			// The points that reach 4 are 1, 2, 3 and 4, which is someSpace without 5. The closure
			// is taken before that removal.
			someSpace.removePoint(5);
			assertEquals(closureOf4.getPointSet(),someSpace.getPointSet());	
			assertEquals(closureOf4.getRelation().equals(someSpace.getRelation()),true);
		}
		
		@Test
		public void testPClosure(){
			//test example
			FiniteSpace<Integer> closureOf4 = someSpace.pClosure(4); 
			Set<Integer> toRemove = new TreeSet<Integer>();
			toRemove.addAll(Arrays.asList(4,5));
			// pClosure(4) is expected to equal the closure of 4 minus 4 itself, so 4 and 5 are
			// removed before comparing whole spaces.
			someSpace.removeAllPoint(toRemove);
			assertEquals(closureOf4.equals(someSpace),true);	
		}
		
		@Test
		public void testKVertices(){
			//test example
			Set<Integer> ourKVertices = someSpace.KVertices();
			Set<Integer> ourcorrectK = new TreeSet<Integer>();
			// The only point expected in KVertices is 5.
			ourcorrectK.add(5);
			assertEquals(ourKVertices,ourcorrectK);	
		}
		
		@Test
		public void testKOpenPoints(){
			//test example
			Set<Integer> ourKOpenPoints = someSpace.KOpenPoints();
			Set<Integer> ourcorrectK = new TreeSet<Integer>();
			// The only point expected in KOpenPoints is 1.
			ourcorrectK.add(1);
			assertEquals(ourKOpenPoints,ourcorrectK);	
		}
		
		
	/**
	 * Tears down the test fixture.
	 * (Called after every test case method.)
	 */	
	@After
	public void tearDown() {
	}
	
}
