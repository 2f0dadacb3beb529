/*
 * JUnit 4 tests for F2Matrix, a matrix built from a map whose keys are ComparablePair (row,
 * column) and whose entries are F2 values made from 1 and 0. setUp rebuilds every fixture before
 * each test. It turns sparse TreeMaps into matrices, fills hand-worked arrays, lists and vectors
 * with the expected results, and builds matrices whose row set, column set or both are empty. Each
 * test calls one F2Matrix operation on these fixtures and compares the result with the expected
 * values. The operations covered are array conversion, upper-triangular and row-echelon forms,
 * normal-form read-off, kernel and image bases, products and equality.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import homology.f2homology.F2;
import homology.f2homology.F2Matrix;
import homology.f2homology.F2Vector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import topology.ComparablePair;

public class TestF2Matrix {

	/**
	 * Expected result wherever a basis should hold no vectors; List.equals compares only elements,
	 * so it also matches an empty list of F2Vector.
	 */
	List<F2[]> emptyList;
	
	F2 one;
	F2 zero; 
	
	/**
	 * Main 3-by-4 fixture; its map lists only some cells, and every test expects the unlisted
	 * cells to read as zero.
	 */
	F2Matrix<Integer, Integer> matrix;
	TreeMap<ComparablePair<Integer, Integer>, F2> map;
	
		
	/**
	 * Left factor for testProduct: 2 rows by 3 columns, so it can multiply the 3-row matrix.
	 */
	F2Matrix matrix2;
	TreeMap<ComparablePair<Integer, Integer>, F2> map2;
	
	/**
	 * Same cells as matrix but keyed by String, so testEqualArray can check that equalArray
	 * compares entries by position across key types.
	 */
	F2Matrix matrix3;
	TreeMap<ComparablePair<String, String>, F2> map3;
	
	/**
	 * Expected value of matrix2.product(matrix).
	 */
	F2Matrix product;
	TreeMap<ComparablePair<Integer, Integer>, F2> productMap;
	
	Set<Integer> rowSet;
	Set<Integer> columnSet;
	
	/**
	 * Expected toArray() of matrix.
	 */
	F2[][] array;
	
	F2Matrix upperTriangular;
	TreeMap<ComparablePair<Integer, Integer>, F2> upperTriangMap;
	
	/**
	 * Expected upperTriangArray() of matrix, and the array form of upperTriangular.
	 */
	F2[][] UArray;	//upperTriangular array
	
	/**
	 * Expected rowEchelonArray() of matrix, and the array form of rowEchelon.
	 */
	F2[][] rowEchelonArray;
	
	F2Matrix rowEchelon;
	TreeMap<ComparablePair<Integer, Integer>, F2> rEMap;
	
	/**
	 * Expected readOffNF() of matrix: the four unit rows e1 to e4.
	 */
	List<F2[]> readOffNF;
	
	F2[] e1, e2, e3, e4;
	
	F2Vector standard1, standard2, standard3, standard4;		//standard basis row
	
	/**
	 * Each map gives all four columns explicitly, zeros included, for the unit vector it builds.
	 */
	TreeMap<Integer, F2> standard1Map, standard2Map, standard3Map, standard4Map;
	
	/**
	 * Degenerate fixtures: 0 rows by 4 columns, 3 rows by 0 columns, each with and without a zero
	 * fill value, plus a 3-by-4 matrix with no entries.
	 */
	F2Matrix<Integer, Integer> emptyRowMatrix, emptyRowZeroMatrix, 
		emptyColumnMatrix, emptyColumnZeroMatrix, emptyMatrix;
	
	Set<Integer> rowSet0, columnSet0;
	F2Matrix<Integer, Integer> emptyRCMatrix;
	
	/**
	 * Expected array shapes of the degenerate matrices: 0 by 4, 3 by 0 and 0 by 0.
	 */
	F2[][] emptyRow, emptyColumn, empty;
	
	/**
	 * 3-by-4 matrix built with an explicit zero fill value; testEquals expects it to differ from
	 * emptyMatrix, which has no fill value.
	 */
	F2Matrix<Integer, Integer> zeroMatrix;
	
	
	/**
	 * Runs before every test, so the put that testEquals applies to emptyMatrix never carries into
	 * another test.
	 */
	@Before
	public void setUp() {
		
		one = new F2(1);
		zero = new F2(0);
				
		map = new TreeMap<ComparablePair<Integer, Integer>, F2>();
		matrix = new F2Matrix<Integer, Integer>();
						
		map2 = new TreeMap<ComparablePair<Integer, Integer>, F2>();
		matrix2 = new F2Matrix<Integer, Integer>();
		
		map3 = new TreeMap<ComparablePair<String, String>, F2>();
		matrix3 = new F2Matrix<String, String>();
		
		productMap = new TreeMap<ComparablePair<Integer, Integer>, F2>();
		product = new F2Matrix<Integer, Integer>();
		
		rowSet = new TreeSet<Integer>();
		columnSet = new TreeSet<Integer>();
		
		array = new F2[3][4];
		
		upperTriangular = new F2Matrix<Integer, Integer>();
		upperTriangMap = new TreeMap<ComparablePair <Integer, Integer>, F2> ();
		
		UArray = new F2[3][4];
		
		rowEchelonArray = new F2[3][4];
		
		rowEchelon = new F2Matrix<Integer, Integer>();
		rEMap = new TreeMap<ComparablePair<Integer, Integer>, F2>();
		
		readOffNF = new ArrayList<F2[]>();
		e1 = new F2[4];  e2 = new F2[4];  e3 = new F2[4];  e4 = new F2[4];
		
		
		standard1 = new F2Vector<Integer>(); standard2 = new F2Vector<Integer>();
		standard3 = new F2Vector<Integer>(); standard4 = new F2Vector<Integer>();
		
		standard1Map = new TreeMap<Integer, F2>();
		standard2Map = new TreeMap<Integer, F2>();
		standard3Map = new TreeMap<Integer, F2>();
		standard4Map = new TreeMap<Integer, F2>();
		
		emptyRowMatrix = new F2Matrix<Integer, Integer>();
		emptyRowZeroMatrix = new F2Matrix<Integer, Integer>();
		emptyColumnMatrix = new F2Matrix<Integer, Integer>();
		emptyColumnZeroMatrix = new F2Matrix<Integer, Integer>();
		emptyMatrix = new F2Matrix<Integer, Integer>();
		
		rowSet0 = new TreeSet<Integer>();
		columnSet0 = new TreeSet<Integer>();
		// Built while rowSet0 and columnSet0 are still empty and stay empty, so this is the 0-by-0
		// case.
		emptyRCMatrix = new F2Matrix<Integer, Integer> (rowSet0, columnSet0);
		
		emptyList = new ArrayList<F2[]>();
		
		emptyRow = new F2[0][4];
		emptyColumn = new F2[3][0];
		empty = new F2[0][0];
		
		
		zeroMatrix = new F2Matrix<Integer, Integer>();
		
		// (1,2) is stored as an explicit zero so that column 2 exists; no other key uses column 2,
		// and testColumns expects columns 1 to 4.
		map.put(new ComparablePair<Integer, Integer> (1,2), zero);
		map.put(new ComparablePair<Integer, Integer> (1,4), one);
		map.put(new ComparablePair<Integer, Integer> (2,1), one);
		map.put(new ComparablePair<Integer, Integer> (2,3), one);
		map.put(new ComparablePair<Integer, Integer> (3,1), one);
		map.put(new ComparablePair<Integer, Integer> (3,4), one);
		matrix = new F2Matrix<Integer, Integer>(map);
		
		// No key uses column 4, so matrix2 has rows (1 1 0) and (1 0 1) over columns 1 to 3.
		map2.put(new ComparablePair<Integer, Integer> (1,1), one);
		map2.put(new ComparablePair<Integer, Integer> (1,2), one);
		map2.put(new ComparablePair<Integer, Integer> (2,1), one);
		map2.put(new ComparablePair<Integer, Integer> (2,3), one);
		
		matrix2 = new F2Matrix<Integer, Integer>(map2);
		
		// Same nonzero cells as map plus an explicit zero at ("1","3"); testEqualArray expects
		// both to give the same array.
		map3.put(new ComparablePair<String, String>("1", "2"), zero);
		map3.put(new ComparablePair<String, String>("1", "3"), zero);
		map3.put(new ComparablePair<String, String>("1", "4"), one);
		map3.put(new ComparablePair<String, String>("2", "1"), one);
		map3.put(new ComparablePair<String, String>("2", "3"), one);
		map3.put(new ComparablePair<String, String>("3", "1"), one);
		map3.put(new ComparablePair<String, String>("3", "4"), one);
		matrix3 = new F2Matrix<String, String>(map3);
		
		
		// Worked product: row 1 of matrix2 picks matrix rows 1 and 2, (0 0 0 1) and (1 0 1 0),
		// giving (1 0 1 1). Row 2 picks rows 1 and 3, (0 0 0 1) and (1 0 0 1), giving (1 0 0 0):
		// the two ones in column 4 cancel.
		productMap.put(new ComparablePair<Integer, Integer> (1,1), one);
		productMap.put(new ComparablePair<Integer, Integer> (1,2), zero);
		productMap.put(new ComparablePair<Integer, Integer> (1,3), one);
		productMap.put(new ComparablePair<Integer, Integer> (1,4), one);
		productMap.put(new ComparablePair<Integer, Integer> (2,1), one);
		product = new F2Matrix<Integer, Integer>(productMap);
		
		
		//empty sets
		emptyRowZeroMatrix = new F2Matrix<Integer, Integer>(rowSet0, columnSet, zero);
		// columnSet has no elements yet here and is filled below, yet testToArray expects both
		// matrices built in these lines to give a 0-by-4 array.
		emptyRowMatrix = new F2Matrix<Integer, Integer>(rowSet0, columnSet);
		
		// Row and column sets matching the keys used in map: rows 1 to 3, columns 1 to 4.
		rowSet.add(1);	rowSet.add(2); rowSet.add(3);
		
		columnSet.add(1); columnSet.add(2); columnSet.add(3); columnSet.add(4);
		
		// Three rows and no columns, with and without a zero fill value.
		emptyColumnZeroMatrix = new F2Matrix<Integer, Integer> (rowSet, columnSet0, zero);
		emptyColumnMatrix = new F2Matrix<Integer, Integer> (rowSet, columnSet0);
		
		// Has rows 1 to 3 and columns 1 to 4 but no entries; the tests expect every cell of its
		// arrays to be zero.
		emptyMatrix = new F2Matrix<Integer, Integer> (rowSet, columnSet);
		
		zeroMatrix = new F2Matrix<Integer, Integer>(rowSet, columnSet, zero);
		
		
		//nonempty Matrix
		array[0][0] = zero; array[0][1] = zero; array[0][2] = zero; array[0][3] = one;
		// Index [i][j] holds the entry keyed (i+1, j+1); for example, row 0 is (0 0 0 1) because
		// only (1,4) is one in row 1.
		array[1][0] = one;	array[1][1] = zero; array[1][2] = one;  array[1][3] = zero;
		array[2][0] = one;	array[2][1] = zero; array[2][2] = zero; array[2][3] = one;
		
		// Same cells as UArray, with (1,2) given as an explicit zero so column 2 is present.
		upperTriangMap.put(new ComparablePair<Integer, Integer> (1,1), one);
		upperTriangMap.put(new ComparablePair<Integer, Integer> (1,2), zero);
		upperTriangMap.put(new ComparablePair<Integer, Integer> (1,3), one);
		upperTriangMap.put(new ComparablePair<Integer, Integer> (2,3), one);
		upperTriangMap.put(new ComparablePair<Integer, Integer> (2,4), one);
		upperTriangMap.put(new ComparablePair<Integer, Integer> (3,4), one);
		
		
		upperTriangular = new F2Matrix<Integer, Integer>(upperTriangMap);
		
		// Worked example: from array, the rows are reordered so leading ones step right. Row (1 0
		// 0 1) is combined with row (1 0 1 0) to give (0 0 1 1), and the rows are ordered (1 0 1
		// 0), (0 0 1 1), (0 0 0 1).
		UArray[0][0] = one; 	 UArray[0][1] = zero; UArray[0][2] = one;  UArray[0][3] = zero;
		UArray[1][0] = zero;  UArray[1][1] = zero; UArray[1][2] = one;	UArray[1][3] = one;
		UArray[2][0] = zero;	 UArray[2][1] = zero; UArray[2][2] = zero;	UArray[2][3] = one;
		
		
		// Continuing from UArray, each leading one clears the ones above it, so pivots stay in
		// columns 1, 3 and 4 and column 2, all zero in matrix, has none.
		rowEchelonArray[0][0] = one; 	 rowEchelonArray[0][1] = zero; rowEchelonArray[0][2] = zero;   rowEchelonArray[0][3] = zero;
		rowEchelonArray[1][0] = zero;  rowEchelonArray[1][1] = zero; rowEchelonArray[1][2] = one;		rowEchelonArray[1][3] = zero;
		rowEchelonArray[2][0] = zero;	 rowEchelonArray[2][1] = zero; rowEchelonArray[2][2] = zero;	rowEchelonArray[2][3] = one;
		
		// Only the leading ones are listed; (1,2) is an explicit zero that keeps column 2 present.
		rEMap.put(new ComparablePair<Integer, Integer> (1,1),one);
		rEMap.put(new ComparablePair<Integer, Integer> (1,2),zero);
		rEMap.put(new ComparablePair<Integer, Integer> (2,3),one);
		rEMap.put(new ComparablePair<Integer, Integer> (3,4),one);
		
		rowEchelon = new F2Matrix<Integer, Integer>(rEMap);
		
		// Unit vectors of length 4, used as expected kernel vectors and as the expected readOffNF
		// rows.
		e1[0] = one; 	 	e1[1] = zero; 	   e1[2] = zero;	 e1[3] = zero;
		e2[0] = zero;  	e2[1] = one; 	  e2[2] = zero;    e2[3] = zero;
		e3[0] = zero;	 	e3[1] = zero; 	   e3[2] = one;	 e3[3] = zero;
		e4[0] = zero;		e4[1] = zero; 	   e4[2] = zero;	 e4[3] = one;
		
		readOffNF.add(e1); 	readOffNF.add(e2); readOffNF.add(e3); readOffNF.add(e4);
		
		
		standard1Map.put(1, one); 	standard1Map.put(2, zero); standard1Map.put(3, zero); standard1Map.put(4, zero);
		standard1 = new F2Vector<Integer>(standard1Map);
		
		standard2Map.put(1, zero); 	standard2Map.put(2, one); standard2Map.put(3, zero); standard2Map.put(4, zero);
		standard2 = new F2Vector<Integer>(standard2Map);
		
		standard3Map.put(1, zero); 	standard3Map.put(2, zero); standard3Map.put(3, one); standard3Map.put(4, zero);
		standard3 = new F2Vector<Integer>(standard3Map);
		
		standard4Map.put(1, zero); 	standard4Map.put(2, zero); standard4Map.put(3, zero); standard4Map.put(4, one);
		standard4 = new F2Vector<Integer>(standard4Map);
		
	}
	
	/**
	 * No shared resources are held, so nothing is released.
	 */
	@After
	public void tearDown() {}
	
	
	@Test
	public void testRows() {
		// Rows come from the first component of the map keys: 1, 2 and 3.
		assertEquals(matrix.rows(), rowSet);
	}
	
	@Test
	public void testColumns() {
		// Column 2 appears only through the explicit zero at (1,2), so this also checks that
		// stored zeros still count.
		assertEquals(matrix.columns(), columnSet);
	}
	
	@Test
	public void testRowList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(1); list.add(2); list.add(3);
		// rowList is expected in ascending key order.
		assertEquals(matrix.rowList(), list);
	}
	
	@Test
	public void testColumnList() {
		List<Integer> list = new ArrayList<Integer>();
		list.add(1); list.add(2); list.add(3); list.add(4);
		// Compared index by index, so both order and values of columnList matter.
		for (int i = 0; i < 4; i++) {
			assertEquals(matrix.columnList().get(i), list.get(i));
		}
	}
	
	@Test
	public void testToArray() {
		// assertEquals on two arrays resolves to JUnit's Object[] overload, which compares nested
		// arrays element by element, so shapes must match exactly.
		F2[][] zero1 = emptyRowMatrix.toArray();
		F2[][] zero2 = emptyRowZeroMatrix.toArray();
		assertEquals(zero1, emptyRow);
		assertEquals(zero2, emptyRow);
		
		F2[][] colArray1 = emptyColumnMatrix.toArray();
		F2[][] colArray2 = emptyColumnZeroMatrix.toArray();
		assertEquals(colArray1, emptyColumn);
		assertEquals(colArray2, emptyColumn);
		
		F2[][] empty3 = emptyRCMatrix.toArray();
		assertEquals(empty3, empty);
		
		
		// A matrix with rows and columns but no entries must still fill every cell, with zero.
		F2[][] emptyArray = emptyMatrix.toArray();
		boolean[][] checkEmptyMatrix = new boolean[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				checkEmptyMatrix[i][j] = (emptyArray[i][j].equals(zero));
				assertEquals(checkEmptyMatrix[i][j], true);
			}
		}
		
		// Each cell of toArray must equal the hand-worked array.
		F2[][] nonemptyArray = matrix.toArray();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				checkEmptyMatrix[i][j] = (nonemptyArray[i][j].equals(array[i][j]));
				assertEquals(checkEmptyMatrix[i][j], true);
			}
		}
	}
	
	@Test
	public void testUpperTriangArray() {
		// The degenerate shapes are expected to pass through upperTriangArray unchanged.
		F2[][] zero1 = emptyRowMatrix.upperTriangArray();
		F2[][] zero2 = emptyRowZeroMatrix.upperTriangArray();
		assertEquals(zero1, emptyRow);
		assertEquals(zero2, emptyRow);
		
		F2[][] colArray1 = emptyColumnMatrix.upperTriangArray();
		F2[][] colArray2 = emptyColumnZeroMatrix.upperTriangArray();
		assertEquals(colArray1, emptyColumn);
		assertEquals(colArray2, emptyColumn);
		
		F2[][] empty3 = emptyRCMatrix.upperTriangArray();
		assertEquals(empty3, empty);
		
		
		F2[][] emptyArray = emptyMatrix.upperTriangArray();
		boolean[][] checkEmptyMatrix = new boolean[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				checkEmptyMatrix[i][j] = (emptyArray[i][j].equals(zero));
				assertEquals(checkEmptyMatrix[i][j], true);
			}
		}
		
		// The array allocated here is discarded; the next line replaces it with the method result.
		F2[][] nonemptyArray = new F2[3][4];
		nonemptyArray = matrix.upperTriangArray();
		boolean[][] nEA = new boolean[3][4];
		boolean[][] cNEA = new boolean[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				nEA[i][j] = nonemptyArray[i][j].equals(UArray[i][j]);
				cNEA[i][j] = true;
				
			}
		}
		// The boolean grid must match an all-true grid, meaning every cell equals UArray.
		assertEquals(nEA, cNEA);
	}
	
	@Test
	public void testUpperTriangular() {
		
		// The upper-triangular form of each degenerate matrix is expected to equal the matrix
		// itself.
		F2Matrix zero1 = emptyRowMatrix.upperTriangular();
		F2Matrix zero2 = emptyRowZeroMatrix.upperTriangular();
		assertEquals(zero1, emptyRowMatrix);
		assertEquals(zero2, emptyRowZeroMatrix);
		
		F2Matrix colMatrix1 = emptyColumnMatrix.upperTriangular();
		F2Matrix colMatrix2 = emptyColumnZeroMatrix.upperTriangular();
		assertEquals(colMatrix1, emptyColumnMatrix);
		assertEquals(colMatrix2, emptyColumnZeroMatrix);
		
		F2Matrix empty3 = emptyRCMatrix.upperTriangular();
		assertEquals(empty3, emptyRCMatrix);
		
		F2Matrix notEmpty = emptyMatrix.upperTriangular();
		
		// Unlike testEquals, where emptyMatrix differs from zeroMatrix, the result here is
		// expected to equal zeroMatrix.
		assertEquals(notEmpty.equals((zeroMatrix)), true);
		
		F2Matrix notEmtpy2 = matrix.upperTriangular();
		
		boolean[][] nEM = new boolean[3][4];		//nEM = Not Empty Matrix
		boolean[][] cNEM = new boolean[3][4];		//cNEM = Comparable nEM
		
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Both matrices are compared through toArray, so only cell values count and not
				// which cells were stored.
				nEM[i][j] = notEmtpy2.toArray()[i][j].equals(upperTriangular.toArray()[i][j]);
				cNEM[i][j] = true;
			}
		}
		
		assertEquals(nEM, cNEM);
		
	}
	
	@Test
	public void testRowEchelonArray() {
		// The degenerate shapes are expected to pass through rowEchelonArray unchanged.
		F2[][] zero1 = emptyRowMatrix.rowEchelonArray();
		F2[][] zero2 = emptyRowZeroMatrix.rowEchelonArray();
		assertEquals(zero1, emptyRow);
		assertEquals(zero2, emptyRow);
		
		F2[][] colArray1 = emptyColumnMatrix.rowEchelonArray();
		F2[][] colArray2 = emptyColumnZeroMatrix.rowEchelonArray();
		assertEquals(colArray1, emptyColumn);
		assertEquals(colArray2, emptyColumn);
		
		F2[][] empty3 = emptyRCMatrix.rowEchelonArray();
		assertEquals(empty3, empty);
		
		
		// Not Empty Matrix Check
		F2[][] notEmptyArray = emptyMatrix.rowEchelonArray();
		boolean[][] checknotEmptyMatrix = new boolean[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				checknotEmptyMatrix[i][j] = (notEmptyArray[i][j].equals(zero));
				assertEquals(checknotEmptyMatrix[i][j], true);
			}
		}
		
		
		// For matrix, the result must match rowEchelonArray cell for cell.
		F2[][] nonemptyArray = matrix.rowEchelonArray();
		boolean[][] checkEmptyMatrix = new boolean[3][4];
		boolean[][] cEM1 = new boolean[3][4];
		
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				checkEmptyMatrix[i][j] = (nonemptyArray[i][j].equals(rowEchelonArray[i][j]));
				cEM1[i][j] = true;
			}
		}
		assertEquals(checkEmptyMatrix, cEM1);
	}
	
	@Test
	public void testRowEchelon() {
		// The row-echelon form of each degenerate matrix is expected to equal the matrix itself.
		F2Matrix zero1 = emptyRowMatrix.rowEchelon();
		F2Matrix zero2 = emptyRowZeroMatrix.rowEchelon();
		assertEquals(zero1, emptyRowMatrix);
		assertEquals(zero2, emptyRowZeroMatrix);
		
		F2Matrix colMatrix1 = emptyColumnMatrix.rowEchelon();
		F2Matrix colMatrix2 = emptyColumnZeroMatrix.rowEchelon();
		assertEquals(colMatrix1, emptyColumnMatrix);
		assertEquals(colMatrix2, emptyColumnZeroMatrix);
		
		F2Matrix empty3 = emptyRCMatrix.rowEchelon();
		assertEquals(empty3, emptyRCMatrix);
		
		F2Matrix notEmpty = emptyMatrix.rowEchelon();
		
		// An entry-less matrix is expected to reduce to a matrix equal to zeroMatrix.
		assertEquals(notEmpty.equals((zeroMatrix)), true);
		
		F2Matrix notEmpty2 = matrix.rowEchelon();
		
		boolean[][] nEM = new boolean[3][4];		//nEM = Not Empty Matrix
		boolean[][] cNEM = new boolean[3][4];		//cNEM = Comparable nEM
		
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Compared through toArray against rowEchelon, so cells absent from rEMap must
				// come back as zero.
				nEM[i][j] = notEmpty2.toArray()[i][j].equals(rowEchelon.toArray()[i][j]);
				cNEM[i][j] = true;
			}
		}
		
		assertEquals(nEM, cNEM);
		
	}
	
	@Test
	public void testReadOffNF() {
		// For matrix, readOffNF is expected to return the four unit rows in order, each of length
		// 4.
		List<F2[]> put1 = matrix.readOffNF();
		
		boolean[][] equal1 = new boolean[4][4]; //4 vectors of dim. 4
		boolean[][] compare1 = new boolean[4][4]; //4 vectors of dim. 4
		
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				equal1[i][j] = put1.get(i)[j].equals(readOffNF.get(i)[j]);
				compare1[i][j] = true;
			}
		}
		assertEquals(equal1, compare1);
	}
	
	
	@Test
	public void testKernelBasisListOfArray() {
		// With no rows, every vector of length 4 lies in the kernel, so the basis is expected to
		// be e1 to e4 in order.
		List<F2[]> put1 = emptyRowMatrix.kernelBasisListOfArray();
		for (int i = 0; i < 4; i++) {
			assertEquals(put1.get(0)[i].equals(e1[i]), true);
			assertEquals(put1.get(1)[i].equals(e2[i]), true);
			assertEquals(put1.get(2)[i].equals(e3[i]), true);
			assertEquals(put1.get(3)[i].equals(e4[i]), true);
		}
		
		// With no columns there is nothing to span, so the kernel basis is expected to be empty.
		assertEquals(emptyColumnMatrix.kernelBasisListOfArray(), emptyList);
		
		assertEquals(emptyRCMatrix.kernelBasisListOfArray(), emptyList);
		
		// Column 2 of matrix is all zero, so e2 = (0 1 0 0) lies in the kernel; with pivots in
		// columns 1, 3 and 4 it is the only free column, and only the first basis vector is
		// checked.
		List<F2[]> put2 = matrix.kernelBasisListOfArray();
		
		boolean[] equal2 = new boolean[4];
		boolean[] compare2 = new boolean[4];
		for (int i = 0; i < 4; i++) {
			equal2[i] = put2.get(0)[i].equals(e2[i]);
			compare2[i] = true;
			assertEquals(equal2[i], compare2[i]);
		}
		
		
	}
	
	@Test
	public void testKernelBasis() {
		// Same expectations as the array version, with each vector keyed by columns 1 to 4.
		List<F2Vector<Integer>> put1 = emptyRowMatrix.kernelBasis();
		assertEquals(put1.get(0).equals(standard1), true);
		assertTrue(put1.get(1).equals(standard2));
		assertTrue(put1.get(2).equals(standard3));
		assertTrue(put1.get(3).equals(standard4));
		
		// Compares a list of F2Vector with an empty list of F2[]; this passes as long as both are
		// empty.
		assertEquals(emptyColumnMatrix.kernelBasis(), emptyList);
		
		assertEquals(emptyRCMatrix.kernelBasis(), emptyList);
		
		List<F2Vector<Integer>> put2 = matrix.kernelBasis();
		
		boolean[] equal2 = new boolean[4];
		boolean[] compare2 = new boolean[4];
		for (int i = 0; i < 4; i++) {
			// Vectors are compared through toArray, so the expected basis vector is standard2.
			equal2[i] = put2.get(0).toArray()[i].equals(standard2.toArray()[i]);
			compare2[i] = true;
			assertEquals(equal2[i], compare2[i]);
		}
		
	}
	
	@Test
	public void testImageBasisListOfArray() {
		// Each degenerate matrix is expected to have an empty image basis.
		assertEquals(emptyRowMatrix.imageBasisListOfArray(), emptyList);
	
		assertEquals(emptyColumnMatrix.imageBasisListOfArray(), emptyList);
		
		assertEquals(emptyRCMatrix.imageBasisListOfArray(), emptyList);
		
		// Worked example: the expected basis is columns 1, 3 and 4 of matrix, (0 1 1), (0 1 0) and
		// (1 0 1), which are the pivot columns found in rowEchelonArray.
		List<F2[]> put1 = matrix.imageBasisListOfArray();
		
		List<F2[]> imageBasis1 = new ArrayList<F2[]>();
		F2[] col1 = new F2[3];  F2[] col2 = new F2[3];
		F2[] col3 = new F2[3];
		
		col1[0] = zero; col1[1] = one;  col1[2] = one;
		col2[0] = zero; col2[1] = one; col2[2] = zero;
		col3[0] = one; col3[1] = zero; col3[2] = one;
		
		boolean[][] equal = new boolean[3][3];
		boolean[][] compare = new boolean[3][3];
		
		imageBasis1.add(col1); imageBasis1.add(col2); imageBasis1.add(col3);
		
		for (int i = 0; i < 3; i++) {			//3 columns in the matrix
			for (int j = 0; j < 3; j++) {		//3 rows in the matrix
				equal[i][j] = put1.get(i)[j].equals(imageBasis1.get(i)[j]);
				compare[i][j] = true;
				assertEquals(equal[i][j], compare[i][j]);
			}
		}
		
	}
	
	@Test
	public void testImageBasis() {
		assertEquals(emptyRowMatrix.imageBasis(), emptyList);
	
		assertEquals(emptyColumnMatrix.imageBasis(), emptyList);
		
		assertEquals(emptyRCMatrix.imageBasis(), emptyList);
		
		// Same basis as the array version, with each vector keyed by rows 1 to 3.
		List<F2Vector<Integer>> put1 = matrix.imageBasis();
		
		List<F2Vector> imageBasis1 = new ArrayList<F2Vector>();
		F2Vector col1 = new F2Vector();  F2Vector col2 = new F2Vector();
		F2Vector col3 = new F2Vector();
		TreeMap<Integer, F2> tMap1 = new TreeMap<Integer, F2>();
		TreeMap<Integer, F2> tMap2 = new TreeMap<Integer, F2>();
		TreeMap<Integer, F2> tMap3 = new TreeMap<Integer, F2>();


		tMap1.put(1, zero); tMap1.put(2, one);  tMap1.put(3, one);
		col1 = new F2Vector(tMap1);
		
		tMap2.put(1, zero); tMap2.put(2, one);  tMap2.put(3, zero);
		col2 = new F2Vector(tMap2);
		
		tMap3.put(1, one); tMap3.put(2, zero);  tMap3.put(3, one);
		col3 = new F2Vector(tMap3);
		
		boolean[][] equal = new boolean[3][3];
		boolean[][] compare = new boolean[3][3];
		
		imageBasis1.add(col1); imageBasis1.add(col2); imageBasis1.add(col3);
		
		for (int i = 0; i < 3; i++) {			//3 columns in the matrix
			for (int j = 0; j < 3; j++) {		//3 rows in the matrix
				equal[i][j] = put1.get(i).toArray()[j].equals(imageBasis1.get(i).toArray()[j]);
				compare[i][j] = true;
				assertEquals(equal[i][j], compare[i][j]);
			}
		}
		
	}
	@Test
	public void testProduct() {
		// A 4-by-4 matrix with no entries; 0-by-4 times 4-by-4 is expected to give back the 0-by-4
		// matrix.
		F2Matrix zero3 = new F2Matrix(columnSet, columnSet);
		assertEquals(emptyRowMatrix.product(zero3), emptyRowMatrix);
		
		// A 3-by-3 matrix with no entries times a 3-by-0 matrix is expected to give the 3-by-0
		// matrix.
		F2Matrix zero4 = new F2Matrix(rowSet, rowSet);
		assertEquals(zero4.product(emptyColumnMatrix), emptyColumnMatrix);
		
		// Products with a 0-by-0 factor keep the outer shape: 0 by 0 times 0 by 4 gives 0 by 4,
		// and 3 by 0 times 0 by 0 gives 3 by 0.
		assertEquals(emptyRCMatrix.product(emptyRowMatrix), emptyRowMatrix);
		
		assertEquals(emptyColumnMatrix.product(emptyRCMatrix), emptyColumnMatrix);
		// An entry-less 3-by-3 matrix times matrix is expected to equal zeroMatrix.
		assertEquals(new F2Matrix<Integer, Integer>(rowSet, rowSet).product(matrix).equals(zeroMatrix), true);
		
		// The 2-by-3 times 3-by-4 product is checked cell by cell against the worked productMap.
		F2Matrix put3 = matrix2.product(matrix);
		
		boolean[][] equal3 = new boolean[2][4]; //2 rows, 4 columns
		boolean[][] compare3 = new boolean[2][4];
		
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				equal3[i][j] = put3.toArray()[i][j].equals(product.toArray()[i][j]);
				compare3[i][j] = true;
				assertEquals(equal3[i][j], compare3[i][j]);
			}
		}
	}
	
	@Test
	public void testEquals() {
		assertEquals(matrix.equals(matrix), true);
		// The matrices differ in shape and in cells, so they are expected to be unequal.
		assertEquals(matrix.equals(matrix2), false);
		
		
		// With no rows, or no columns, a zero fill value is expected to make no difference to
		// equality.
		assertEquals(emptyRowMatrix.equals(emptyRowZeroMatrix), true);
		assertEquals(emptyColumnMatrix.equals(emptyColumnZeroMatrix), true);
		// With cells present, emptyMatrix is expected to differ from zeroMatrix, and from the
		// 0-by-0 matrix.
		assertEquals(emptyMatrix.equals(zeroMatrix), false);
		assertEquals(emptyMatrix.equals(emptyMatrix), true);
		assertEquals(emptyRCMatrix.equals(emptyRCMatrix), true);
		assertEquals(emptyRCMatrix.equals(emptyMatrix), false);
		// This put changes emptyMatrix only for this test, since setUp rebuilds it before every
		// test.
		emptyMatrix.put(new ComparablePair<Integer, Integer>(1,1), one);
		assertEquals(emptyMatrix.equals(new F2Matrix<Integer, Integer>(rowSet, columnSet)), false);
		
		
	}
	@Test
	public void testEqualArray() {
		// equalArray is expected to compare only the array contents.
		assertEquals(matrix.equalArray(matrix), true);
		// matrix3 uses String keys and stores an extra zero, yet its array equals that of matrix.
		assertEquals(matrix.equalArray(matrix3), true);
	}
}
