/*
 * Collects the listed test classes into one JUnit 4 suite, so running TestSuite runs each of them
 * in the listed order.
 */
package tests;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ TestBinaryRelation.class, TestComparablePair.class,
		TestFiniteSpace.class, TestPointReductions.class, TestTopoCollection.class,
		TestRelationCollection.class, TestF2.class, TestF2Vector.class, TestF2Matrix.class, TestF2Module.class, 
		TestF2ChainComplex.class, TestOrderComplex.class, TestBetti.class, TestPrimMST.class,
		TestF2OrderComplexQuotient.class, TestTopologyDemo.class})

public class TestSuite {

}
