/*
 * Builds an F2 chain complex for four vertices, five edges and the single triangle 123 in setUp,
 * then checks it. The tests cover the stored boundary matrices, that two consecutive boundaries
 * compose to zero, and the dimension, Betti numbers and homological dimension. Each matrix is
 * built from a map keyed by a (row, column) pair of names.
 */
package tests;

import static org.junit.Assert.assertEquals;

import homology.f2homology.F2;
import homology.f2homology.F2ChainComplex;
import homology.f2homology.F2Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import topology.ComparablePair;

public class TestF2ChainComplex {
	F2 one = new F2(1);
	F2 zero = new F2(0);
	Set<String> emptySet = new TreeSet<String>();
	Set<String> vertices = new TreeSet<String>();
	Set<String> lines = new TreeSet<String>();
	Set<String> areas = new TreeSet<String>();
	F2Matrix<String,String> matrix0 = new F2Matrix<String,String>();
	F2Matrix<String,String> matrix1 = new F2Matrix<String,String>();
	F2Matrix<String,String> matrix2 = new F2Matrix<String,String>();
	TreeMap<ComparablePair<String,String>,F2> map1 = new TreeMap<ComparablePair<String,String>,F2>();
	TreeMap<ComparablePair<String,String>,F2> map2 = new TreeMap<ComparablePair<String,String>,F2>();
	List<F2Matrix<String,String>> boundaryOperator = new ArrayList<F2Matrix<String,String>>();
	F2ChainComplex<String> chainComplex = new F2ChainComplex<String>();
	 
	
	@Before
	public void setUp() {
		vertices.addAll(Arrays.asList("0","1","2","3"));
		lines.addAll(Arrays.asList("01","02","12","13","23"));
		areas.add("123");
		// The degree 0 boundary is built from an empty index set and the vertices, so it has no
		// entries.
		matrix0 = new F2Matrix<String,String>(emptySet,vertices);
		// Each edge column gets a 1 at both of its endpoints. Over F2 no signs are needed.
		map1.put(new ComparablePair<String,String>("0","01"), one);
		map1.put(new ComparablePair<String,String>("1","01"), one);
		map1.put(new ComparablePair<String,String>("0","02"), one);
		map1.put(new ComparablePair<String,String>("2","02"), one);
		map1.put(new ComparablePair<String,String>("1","12"), one);
		map1.put(new ComparablePair<String,String>("2","12"), one);
		map1.put(new ComparablePair<String,String>("1","13"), one);
		map1.put(new ComparablePair<String,String>("3","13"), one);
		map1.put(new ComparablePair<String,String>("2","23"), one);
		map1.put(new ComparablePair<String,String>("3","23"), one);
		matrix1 = new F2Matrix<String,String>(map1);
		// The triangle's boundary is 12+13+23. Edges 01 and 02 are listed with zero so that every
		// edge appears as an index of matrix2, matching the columns of matrix1.
		map2.put(new ComparablePair<String,String>("12","123"), one);
		map2.put(new ComparablePair<String,String>("13","123"), one);
		map2.put(new ComparablePair<String,String>("23","123"), one);
		map2.put(new ComparablePair<String,String>("01","123"), zero);
		map2.put(new ComparablePair<String,String>("02","123"), zero);
		matrix2 = new F2Matrix<String,String>(map2);
		boundaryOperator.add(matrix0);
		boundaryOperator.add(matrix1);
		boundaryOperator.add(matrix2);
		// List position k holds the boundary leaving degree k, which is why matrix0 comes first.
		chainComplex = new F2ChainComplex<String>(boundaryOperator); 
	}

	@Test
	public void testGetBoundaryOperator() {
		List<F2Matrix<String,String>> myChain = chainComplex.getBoundaryOperator();
		assertEquals(myChain.get(0).equals(matrix0), true);
		assertEquals(myChain.get(1).equals(matrix1), true);
		assertEquals(myChain.get(2).equals(matrix2), true);
	}
	
	@Test
	public void testGetDimension() {
		// Every entry of the product is even: row 1 of column 123 sums edges 12 and 13, 1+1=0, and
		// rows 2 and 3 work the same way. Row 0 has no terms.
		F2Matrix<String,String> matrixProd = matrix1.product(matrix2);
		F2Matrix<String,String> matrixZerosvertices = new F2Matrix<String,String>();
		TreeMap<ComparablePair<String,String>, F2> map3 = new TreeMap<ComparablePair<String,String>, F2>();
		map3.put(new ComparablePair<String,String>("0","123"), zero);
		map3.put(new ComparablePair<String,String>("1","123"), zero);
		map3.put(new ComparablePair<String,String>("2","123"), zero);
		map3.put(new ComparablePair<String,String>("3","123"), zero);
		matrixZerosvertices = new F2Matrix<String,String>(map3);
		assertEquals(matrixProd.equals(matrixZerosvertices), true);
		F2Matrix<String,String> zeromatrix = new F2Matrix<String,String>();
		// The zero matrix is built from index sets and a fill value. The test expects it to equal
		// the map-built zero matrix, so equality depends on entries and indices, not on which
		// constructor was used.
		zeromatrix = new F2Matrix<String,String>(matrix1.rows(), matrix2.columns(), zero);
		assertEquals(matrixProd.rowList().equals(zeromatrix.rowList()), true);
		assertEquals(matrixProd.equals(zeromatrix), true);
		assertEquals(matrixZerosvertices.equals(zeromatrix), true);
		assertEquals(matrixZerosvertices.equals(matrixZerosvertices), true);
		assertEquals(chainComplex.getDimension(), 2);
	}
	
	@Test
	public void testBettiNumbers() {
		// The edges connect all four vertices, so b0 is 1. ∂1 has rank 3, giving (5−3) cycles,
		// minus rank 1 from the triangle, so b1 is 1: the loop 0-1-2 is not filled. ∂2 has a
		// nonzero column, so b2 is 0.
		assertEquals(chainComplex.BettiNumbers().length, 3);
		assertEquals(chainComplex.BettiNumbers()[0], 1);
		assertEquals(chainComplex.BettiNumbers()[1], 1);
		assertEquals(chainComplex.BettiNumbers()[2], 0);
	}
	
	@Test
	public void testHomologicalDimension() {
		// Degree 1 is the highest degree with a nonzero Betti number, as worked out in the
		// previous test.
		assertEquals(chainComplex.homologicalDimension(), 1);
	}
	
	@After
	public void tearDown() {
	}
}
