package homology.f2homology;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import topology.ComparablePair;

/**
 * Class of matrices with elements in {@link F2} and rows and columns indexed by objects of two comparable classes.
 * It extends {@link TreeMap}.
 * 
 * @param <K> Class of objects indexing the rows. Has to be comparable.
 * @param <L> Class of objects indexing the columns. Has to be comparable.
 */
public class F2Matrix<K extends Comparable<K>, L extends Comparable<L>> extends TreeMap<ComparablePair<K, L>, F2> {

	/**
	 * Intermediate array of entries used in calculations.
	 */
	private F2[][] entries = null;
	/**
	 * Set of row indices.
	 */
	private Set<K> rowSet = new TreeSet<K>();
	/**
	 * Set of column indices.
	 */
	private Set<L> columnSet = new TreeSet<L>();
	
	/**
	 * F2-zero
	 */
	private F2 ZERO = new F2(0);
	/**
	 * F2-one
	 */
	private F2 ONE = new F2(1);
	/**
	 * List of pivots of the upper triangular array.
	 */
	private List<ComparablePair<Integer, Integer>> pivots = new ArrayList<ComparablePair<Integer,Integer>>();
	
	/**
	 * Default empty constructor
	 */
	public F2Matrix() {}
	
	/**
	 * Constructor only using index sets and not filling the matrix yet
	 * 
	 * @param rowSet Set of row indices
	 * @param columnSet Set of column indices
	 */
	public F2Matrix(Set<K> rowSet, Set<L> columnSet) {
		// The given sets are kept by reference, not copied, so later changes to them change this
		// matrix's index sets. No map entries are stored here, so every get returns null and
		// toArray reports all entries as ZERO.
		this.rowSet = rowSet;
		this.columnSet = columnSet;
		this.entries = new F2[rowSet.size()][columnSet.size()];
	}
	
	/**
	 * Matrix constructor only using index sets and a fixed value for all entries
	 * 
	 * @param rowSet Set of row indices
	 * @param columnSet Set of column indices
	 * @param value F2 entry for all places
	 */
	public F2Matrix(Set<K> rowSet, Set<L> columnSet, F2 value) {

		// Every row/column pair is mapped to the same value object, giving a full rows × columns
		// table.
		for(Iterator<K> firstIndex = rowSet.iterator(); firstIndex.hasNext();) {
			K firstElement = firstIndex.next();
			for (Iterator<L> secondIndex = columnSet.iterator(); secondIndex.hasNext();) {
				L secondElement = secondIndex.next();
				this.put(new ComparablePair<K, L>(firstElement, secondElement), value);
			}
		}
		this.rowSet = rowSet;
		this.columnSet = columnSet;
	}

	/**
	 * Matrix constructor from a Map of ComparablePairs and F2
	 *  
	 * @param map Map from ComparablePairs of rows indices and columns indices to the (non-zero) entries
	 */
	public F2Matrix(Map<ComparablePair<K, L>, F2> map) {
		
		// null entries of the map are stored as zero.
		for(Iterator<ComparablePair<K, L>> it =  map.keySet().iterator(); it.hasNext();) {
			// The index sets grow from the keys seen, so a row or column appears only if some key
			// names it.
			ComparablePair<K,L> mapping = it.next();
			rowSet.add(mapping.getKey());
			columnSet.add(mapping.getValue());
			// A null value is stored as ZERO, so get never returns null for a key of the given
			// map.
			if(map.get(mapping) != null) {
				 this.put(mapping, map.get(mapping));
			}
			else {
				 this.put(mapping, ZERO);
			}
		}
		
		
	// gives all non-given pairs of row/column indices zero entry in the matrix.
		for(Iterator<K> it = rowSet.iterator(); it.hasNext();) {
			// Fills every missing row/column combination with ZERO. For example, keys (a,x) and
			// (b,y) also give (a,y) and (b,x) as zero entries.
			K rowElement = it.next();
			for(Iterator<L> iter = columnSet.iterator(); iter.hasNext();) {
				L columnElement = iter.next();
				ComparablePair<K, L> pair = new ComparablePair<K, L>(rowElement, columnElement);
				if(!this.keySet().contains(pair)) {
					this.put(pair, ZERO);
				}
			}

		}
	}
	
	/**
	 * For two matrices with the same row/column indices, we need to check if they are equal.
	 * 
	 * @param the other matrix to compare this one to.
	 * 
	 * @return boolean result
	 * 
	 */
	public boolean equals(F2Matrix<K,L> m) {
		
		// This takes an F2Matrix rather than an Object, so it is chosen only when the argument's
		// static type is F2Matrix. Otherwise the inherited map equality applies.
		boolean result = false; 
		if(this.rows().equals(m.rows()) && this.columns().equals(m.columns())) { result = true; } // rows and columns of both matrices are the same set
		if(result) {
			for(Iterator<K> rIter = this.rows().iterator(); rIter.hasNext();) {
				K r = rIter.next();
				for(Iterator<L> cIter = this.columns().iterator(); cIter.hasNext();) {
					L c = cIter.next();
					ComparablePair<K,L> p = new ComparablePair<K,L>(r,c);
					if(this.get(p) == null && m.get(p) != null) {result = false;} // m does not have zero at this pair, but this does
					if(this.get(p) != null && m.get(p) == null) {result = false;} // this does not have zero at this pair, but m does
					if(this.get(p) == null && m.get(p) == null) {continue;} // both matrices have zero, which leaves result as it is
					if(this.get(p) != null && m.get(p) != null) {result = result && (this.get(p).equals(m.get(p)));} // neither is zero
				}
			}
		}
		return result;
	}

	/**
	 * For two matrices with the same row/column indices, we need to check if the associated arrays are equal.
	 * 
	 * @param the other matrix whose array we want to compare with this matrix's array
	 * 
	 * @return boolean result
	 * 
	 */
	public boolean equalArray(F2Matrix<K,L> m) {
		
		// Compares entries by position only, so matrices with different index names but the same
		// shape and array can compare equal.
		boolean result = false; 
		int rows = this.rows().size();
		int columns = this.columns().size();
		if(m.rows().size() == rows && m.columns().size() == columns) { result = true; } // rows and columns of both matrices have the same number of elements
		if(result) {
			for(int i = 0; i < rows; i++){
				for(int j = 0; j < columns; j++){
 			result = result && this.toArray()[i][j].equals(m.toArray()[i][j]); // terms are the same at this row/column position
 				}
			}
		}
		return result;
	}
	
	/**
	 * 
	 * Returns the set of row indices.
	 * 
	 * @return The set of row indices
	 */
	public Set<K> rows() {
		// Returns the live set, so changes made through it change this matrix's index set.
		return rowSet;
	}
	
	/**
	 * 
	 * Returns the set of column indices.
	 * 
	 * @return The set of column indices
	 */
	public Set<L> columns() {
		return columnSet;
	}
	
	/**
	 * 
	 * Returns, in an ordered list, the row indices. 
	 * 
	 * @return List of row indices.
	 * 
	 */
	public List<K> rowList() {
		
		// The order follows rowSet's iteration order, which is ascending for the default TreeSet.
		// Array row i is always the i-th element of this list.
		List<K> result = new ArrayList<K>();
		
		for(Iterator<K> iterator = rowSet.iterator(); iterator.hasNext();) {
			K r = iterator.next();
			result.add(r);
		}
		return result;
	}

	/**
	 * 
	 * Returns, in an ordered list, the column indices. 
	 * 
	 * @return List of column indices.
	 * 
	 */
	public List<L> columnList() {
		
		List<L> result = new ArrayList<L>();
		
		for(Iterator<L> iterator = columnSet.iterator(); iterator.hasNext();) {
			L c = iterator.next();
			result.add(c);
		}
		return result;
	}
	
	/**
	 * 
	 * Returns the 2D array of TreeMap in the natural order determined by the two row/column indices.
	 * 
	 * @return Array of TreeMap entries
	 */
	public F2[][] toArray(){

		// Position (i, j) of the array belongs to rowList().get(i) and columnList().get(j). A pair
		// with no entry reads as ZERO.
		List<K> rows = this.rowList();
		List<L> columns = this.columnList();

		int rCount = rows.size();
		int cCount = columns.size();
		// A new array is built on each call, so callers may swap or overwrite its rows without
		// touching the map.
		entries = new F2[rCount][cCount];
		
		for(int i = 0; i < rCount; i++) {
			K row = rows.get(i);
			for(int j = 0; j < cCount; j++) {
				L column = columns.get(j);
				ComparablePair<K,L> key = new ComparablePair<K,L>(row,column);
				if(this.get(key) != null) {
					entries[i][j] = this.get(key);
				}
				else {
					entries[i][j] = ZERO;
				}
			}
		}

		return entries;
	}
	
	
	/**
	 * This method puts the given matrix into 'Upper Triangular form'. Additionally, the list of pivots is generated, used in both the upper triangle and row echelon forms.
	 * 
	 * Throughout, ONE will be denoted by 1 and ZERO by 0.
	 * 
	 * @return A 2D-array of elements in F2 with the matrix now in 'Upper triangular' format.
	 */
	public F2[][] upperTriangArray(){
		
		// Gaussian elimination over F2 on a fresh copy from toArray. The map entries are
		// unchanged; only the pivots list is appended to. For example, [[0,1],[1,1]] swaps its
		// rows to [[1,1],[0,1]] and records the pivots (0,0) and (1,1).
		int rows = this.rowSet.size();
		int columns = this.columnSet.size();
		// A matrix has at most min(rows, columns) pivots, and the pivots list is never allowed to
		// exceed that size.
		int numPivots = Math.min(rows, columns);
		F2[][] upper = toArray();
		
		if(rows > 0 && columns > 0) {
			int rowNo = 0;
			for(int d = 0; d < columns; d++) { // search along the diagonal for rows which have 1 in a diagonal position
				// Looks strictly below rowNo for a row with 1 in column d. If none is found,
				// rowNo's own entry decides whether column d has a pivot.
				int pivot = rowNo;
				for(int i = rowNo + 1; i < rows; i++) {
					if(upper[i][d].equals(ONE)) {
						pivot = i;
						break;
					}
				}
				if(upper[pivot][d].equals(ONE)) {
					F2[] temp = upper[rowNo];
					upper[rowNo] = upper[pivot];
					upper[pivot] = temp; // swap the row with 1 on the diagonal with the current rowNo row 
					for(int i = rowNo + 1; i < rows; i++) { // need to change all values below the old diagonal position value to zero.
						F2 value = upper[i][d];
						// Starts at column d because, in rows below rowNo, every entry left of d
						// is already zero. Over F2, value is 0 or 1, so this either leaves the row
						// unchanged or adds the pivot row to it.
						for (int j = d; j < columns; j++) {
							upper[i][j] = upper[i][j].add(value.multiply(upper[rowNo][j])); // add the current row value to appropriate entries in rows with lower rowNo
						}
					}
					// Once rowNo reaches the last row it stays there, so later columns test that
					// same row again. This cap keeps such repeats from being recorded as extra
					// pivots.
					if(pivots.size() < numPivots) {
						pivots.add(new ComparablePair<Integer, Integer>(rowNo, d)); // add the pivot position to the ordered list of pivots
					}
					if(rowNo < rows-1) {rowNo++;}
				}
			}
		}

		return upper;
	}
	
	/**
	 * @return the matrix, now in 'upperTriangular' form, as an F2Matrix<K, L>.
	 */
	public F2Matrix<K, L> upperTriangular(){
		
		F2Matrix<K, L> m = new F2Matrix<K, L>();
		Map<ComparablePair<K, L>, F2> map = new TreeMap<ComparablePair<K,L>, F2>();
		F2[][] array = this.upperTriangArray();
		int rows = this.rows().size();
		int columns = this.columns().size();
		
		for(int i = 0; i < rows; i++) {
			K key0 = this.rowList().get(i);
			for(int j = 0; j < columns; j++) {
				L key1 = this.columnList().get(j);
				ComparablePair<K, L> pair = new ComparablePair<K, L>(key0, key1);
				map.put(pair, array[i][j]);
			}
		}
		
		// Row labels are assigned by array position. After row swaps, a reduced row carries the
		// label of the position it ended up in, not the label of the row it came from.
		m = new F2Matrix<K, L>(map);
		return m;
	}
	
	/**
	 * Echelon array format - used to obtain the readOffNF. The matrix is brought into reduced form, so that every pivot column has
	 * a single non-zero entry, which is precisely at its pivot.
	 * 
	 * @return The row echelon array of the original matrix.
	 */
	public F2[][] rowEchelonArray(){
		
		F2[][] reduced = new F2[this.rows().size()][this.columns().size()];
		// Depends on upperTriangArray having filled pivots. Each pivot is (row, column), added in
		// increasing column order.
		reduced = upperTriangArray();
				
		// the entries above every pivot are cleared by adding the pivot row to the rows above it
		int pivotCount = pivots.size();
		for(int k = 0; k < pivotCount; k++) {
			ComparablePair<Integer, Integer> pivot = pivots.get(k);
			int row = pivot.getKey();
			int pivotColumn = pivot.getValue();

			for(int j = row-1; j >= 0; j--) { // need to consider all the rows above the row with a pivot on it
				
				F2 value = reduced[j][pivotColumn];
				// Starts at the pivot column because the pivot row is zero to its left. For
				// example, [[1,1],[0,1]] with pivot (1,1) turns row 0 into [1,0], giving
				// [[1,0],[0,1]].
				for(int l = pivotColumn; l < this.columns().size(); l++) { // adding the pivot row (zero left of the pivot column) to zero out the entry above the pivot
					reduced[j][l] = reduced[j][l].add(value.multiply(reduced[row][l])); 
				}
			}
		}
		
		return reduced;
	}
	
	/**
	 * 
	 * @return The row echelon form of the original matrix.
	 */
	public F2Matrix<K, L> rowEchelon(){
		
		F2Matrix<K, L> m = new F2Matrix<K, L>();
		Map<ComparablePair<K, L>, F2> map = new TreeMap<ComparablePair<K,L>, F2>();
		F2[][] array = this.rowEchelonArray();
		int rows = this.rows().size();
		int columns = this.columns().size();
		
		for(int i = 0; i < rows; i++) {
			K key0 = this.rowList().get(i);
			for(int j = 0; j < columns; j++) {
				L key1 = this.columnList().get(j);
				ComparablePair<K, L> pair = new ComparablePair<K, L>(key0, key1);
				map.put(pair, array[i][j]);
			}
		}
		
		m = new F2Matrix<K, L>(map);
		return m;
	}
	
	/**
	 * @param place The position (in a matrix) where we want a 1 in a row of zeros
	 * 
	 * @return A row of zeros whose &place position is 1.
	 * 
	 * @throws InvalidOperationException if the place is not in the range from 0 to (number of columns - 1).
	 */
	private F2[] standardRow(int place) {
		// For example, with 3 columns, place 1 gives [0,1,0].
		int columns = this.columns().size();
		F2[] row = new F2[columns];
		if(place < 0 || place >= columns) {throw new InvalidOperationException("place = " + place + "not within row of this matrix!");}
		
		for(int i = 0; i<columns; i++) {
			if(i == place) {row[i] = ONE;}
			else { row[i] = ZERO;}
			
		}
		return row;
	}
	
	/**
	 * 
	 * @return The list of pivot columns (in order of their appearance from left to right in the upper triangle array) of the reduced matrix.
	 */
	private List<Integer> pivotColumns(){
		
		// The list follows the order of pivots, which upperTriangArray records column by column
		// from left to right.
		List<Integer> pIndices = new ArrayList<Integer>();
		for(Iterator<ComparablePair<Integer, Integer>> pivot = pivots.iterator(); pivot.hasNext();) {
			ComparablePair<Integer, Integer> crntPivot = pivot.next();
			int crntCol = crntPivot.getValue();
			pIndices.add(crntCol);
		}
		return pIndices;
	}
	
	/**
	 * 
	 * Method which yields the matrix in Many-Version Normal Form automatically via auxiliary methods and the row echelon form of the array.
	 *
	 * @return a 2-D array of elements from F2 in Many-Version Normal Form (MVNF).
	 */
	public List<F2[]> readOffNF(){
		
		int rowSize = this.rows().size();
		// The row echelon rows, in order. The pivot rows come first, and rows after the last pivot
		// row are all zero.
		List<F2[]> paramList = new ArrayList<F2[]>(Arrays.asList(this.rowEchelonArray())); // this started the list as matrix in row echelon form.
		
		int maxPivotRow = 0;
		
		// next two steps make the matrix square
		if(pivots.size() > 0) {
			for(Iterator<ComparablePair<Integer, Integer>> pivot = pivots.iterator(); pivot.hasNext();) {
				ComparablePair<Integer, Integer> crntPivot = pivot.next();
				int crntRow = crntPivot.getKey();
				if(crntRow > maxPivotRow) { maxPivotRow = crntRow; }
			}
		}
		
		if(maxPivotRow < rowSize-1) { // there are rows below the last pivot row
			for(int i = rowSize-1; i > maxPivotRow; i--) {
				// Removal runs from the bottom up so that the indices of the rows still to be
				// removed stay valid.
				paramList.remove(i); // remove the non-pivot rows of the row echelon matrix, which will just be the zero rows
			}
		}
		
		int squareSize = this.columns().size();
		
		// use the pivot column indices to figure out if we need to add standard rows, and then act accordingly
		for(int l = 0; l < squareSize; l++) {
			// Inserting the standard row e_l at position l, for increasing l, keeps the pivot rows
			// in order. For example, [1,1,0] becomes [[1,1,0],[0,1,0],[0,0,1]].
			if(!pivotColumns().contains(l)) {
				paramList.add(l, standardRow(l));
			}
		}
		
		// next, changing the arraylist into a 2D-array
		F2[][] temp = new F2[squareSize][squareSize];
		for(int i = 0; i < squareSize; i++) { // rows of the row echelon array...
			for (int j = 0; j < squareSize; j++) {
				// Transposes the square list, reading paramList.get(j)[i]. The new F2 objects
				// share nothing with the stored entries. In the example above the result is
				// [[1,0,0],[1,1,0],[0,0,1]].
				temp[i][j] = new F2(paramList.get(j)[i].getNumber()); // essentially transposing the matrix as now we need to reduce its columns.
			}
		}
		paramList = new ArrayList<F2[]>(Arrays.asList(temp)); // all the rows here are now the previous columns & the paramList is now completed

		return paramList;
	}
	
	/**
	 * 
	 * Given a matrix from the matrix space, in Many-Version Normal Form (MVNF), calculate a basis for its kernel as an ArrayList of 2-D arrays of elements of class F2.
	 * 
	 * @return a 'list' of 2-D arrays representing the kernel of the homomorphism.
	 */
	public List<F2[]>  kernelBasisListOfArray(){
		
		List<F2[]> kernelBasis = new ArrayList<F2[]>();
		List<F2[]> temp = new ArrayList<F2[]>();
		temp = readOffNF(); // list of the 2D-arrays for homomorphism in MVNF.
		int size = temp.size();
		
		for(int crntColumn = 0; crntColumn < size; crntColumn++) {
			// Rows at free columns form the kernel basis. For [1,1,0] these are rows 1 and 2,
			// [1,1,0] and [0,0,1], and both are sent to zero.
			if(!pivotColumns().contains(crntColumn)) { // current column is free, so the associated array can be added to the paramList
				F2[] array = temp.get(crntColumn);
				kernelBasis.add(array);
			}
		}
		return kernelBasis;
	}

	/**
	 * 
	 * Given a matrix from the matrix space, in Many-Version Normal Form (MVNF), calculate a basis for its kernel as an ArrayList of F2Vectors.
	 * 
	 * @return a list of F2Vectors representing the kernel of the homomorphism.
	 */
	public List<F2Vector<L>>  kernelBasis(){
		
		List<F2Vector<L>> kernelBasis = new ArrayList<F2Vector<L>>();
		List<F2[]> basisArray = new ArrayList<F2[]>();
		
		basisArray = kernelBasisListOfArray(); // provides a list of arrays of elements from F2

		int length = basisArray.size();
		int columns = this.columns().size();

		for(int i = 0; i < length; i++) {
			
			Map<L, F2> vector = new TreeMap<L, F2>();
			
			for(int j = 0; j < columns; j++) {
				L key = this.columnList().get(j);
				// Array position j belongs to the column label columnList().get(j), so each kernel
				// vector is indexed by the column names.
				vector.put(key, basisArray.get(i)[j]);
			}
			
			kernelBasis.add(new F2Vector<L>(vector));
		}
		return kernelBasis;
	}

	/**
	 * 
	 * Determines a basis for the image of the matrix as a list of arrays of elements from F2
	 * 
	 * @return List of arrays of elements of F2 providing a basis for the image of the homomorphism.
	 */
	public List<F2[]> imageBasisListOfArray(){
		
		List<F2[]> imageBasis = new ArrayList<F2[]>();
		
		// in the upperTriangular form, the pivot columns are the ones in the image (i.e. those whose quotient class has no representative as a free parameter).
		this.upperTriangArray();
		int numColumns = this.columns().size();
		int numRows = this.rows().size();
		
		for(int i = 0; i < numColumns; i++) {
			if(this.pivotColumns().contains(i)) { // current column is in the image!
				F2[] column = new F2[numRows];
				for(int j = 0; j < numRows; j++) {
					// Reads from the unreduced matrix, because the original columns at pivot
					// positions form a basis of the column space.
					column[j] = this.toArray()[j][i];
				}
				imageBasis.add(column);
			}
		}
		return imageBasis;
	}
		
	/**
	 * 
	 * Determines a basis for the image of the matrix as a list of F2Vectors
	 * 
	 * @return List of F2Vectors providing a basis for the image of the homomorphism.
	 */
		public List<F2Vector<K>> imageBasis(){
		
			List<F2Vector<K>> imageBasis = new ArrayList<F2Vector<K>>();
			List<F2[]> imageArray =new ArrayList<F2[]>();
			
			imageArray = imageBasisListOfArray();
			int imageDim = imageArray.size(); // dimension of the image
			int numRows = this.rows().size();
			
			for(int i = 0; i < imageDim; i++) {
				
				Map<K, F2> vector = new TreeMap<K, F2>();
				
				for(int j = 0; j < numRows; j++) {
					K key = this.rowList().get(j);
					vector.put(key, imageArray.get(i)[j]);
				}
				
				imageBasis.add(new F2Vector<K>(vector));
			}
			return imageBasis;
		}
		
		/**
		 * 
		 * @return The rank of the image of the linear transformation with this matrix representative.
		 */
		public int rank() {
			List<F2[]> imageArrayList = new ArrayList<F2[]>();
			imageArrayList = imageBasisListOfArray();
			// The rank is the number of pivot columns.
			int rank = imageArrayList.size();
			return rank;
		}
		
		/**
		 * Multiplication of two matrices, representing linear maps T, S between finite-dimensional vector spaces,
		 * whenever columns of the first matrix are the same set as the rows of the second.
		 * 
		 * @param n The matrix to use for right-multiplication.
		 * 
		 * @return The composition TS.
		 * 
		 * @exception InvalidOperationException matrix multiplication not defined for input matrix due to mismatched names of columns and rows.
		 */
		public<M extends Comparable<M>> F2Matrix<K, M> product(F2Matrix<L, M> n){
			
			F2Matrix<K, M> product = new F2Matrix<K,M>(); // TM gives the product
			
			Map<ComparablePair<K, M>, F2> map = new TreeMap<ComparablePair<K, M>, F2>();
			// The column set of this matrix must equal the row set of n as sets. Matching sizes
			// alone are not enough.
			if(!this.columns().equals(n.rows())) { throw new InvalidOperationException("Tried to multiply a matrix with " + this.columns().size() + " columns and a matrix with " 
																					+ n.rows().size() + " rows");}
			else {

				Set<K> rowsT = this.rows();
				Set<M> columnsS = n.columns();
						
				for(Iterator<K> rIter = rowsT.iterator(); rIter.hasNext();) {
					K crntRow = rIter.next();
					for(Iterator<M> cIter = columnsS.iterator(); cIter.hasNext();) {
						M crntColumn = cIter.next();
						ComparablePair<K, M> pair = new ComparablePair<K, M>(crntRow, crntColumn);
						F2 result = ZERO;
						for(Iterator<L> middleIter = this.columns().iterator(); middleIter.hasNext();) { // contains the names of columns of this & rows for n
							L middlePt = middleIter.next(); // this value is involved in calculating the product's entries
							ComparablePair<K, L> rPair = new ComparablePair<K, L>(crntRow, middlePt); // crntRow is identical to the name of a row for this
							ComparablePair<L, M> cPair = new ComparablePair<L, M>(middlePt, crntColumn); // crntColumn is identical to the name of a column for n
							
							// Sum over the shared index in F2. For example, two products equal to
							// 1 give 1 + 1 = 0.
							result = result.add(this.getOrDefault(rPair, ZERO).multiply(n.getOrDefault(cPair, ZERO)));
						}
						map.put(pair, result);
					}
				// Rebuilt after each row of the product. The build after the last row holds every
				// entry; with no rows, the empty matrix from the declaration is returned.
				product = new F2Matrix<K,M>(map);
				}
			}
			return product;
		}
}
