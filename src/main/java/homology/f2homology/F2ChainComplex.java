package homology.f2homology;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A chain complex over F2. The instance variable boundaryOperator is a List of
 * F2Matrix objects whose image and kernel bases give the Betti numbers.
 * The constructor checks that the zeroth boundary operator has no rows and that
 * the product of each boundary operator with the next one is zero.
 * 
 * @see F2Matrix
 */
public class F2ChainComplex<K extends Comparable<K>> {
    
    private int dimension = -1;
    private List<F2Matrix<K,K>> boundaryOperator = new ArrayList<F2Matrix<K,K>>();
    private F2 ZERO = new F2(0);
    
    public F2ChainComplex() {
    
    }
        
    /**
     * Throws if matrix 0 has rows, or if matrix i times matrix i+1 differs from the zero matrix on
     * the rows of i and columns of i+1. An empty list is accepted and gives dimension -1.
     */
    public F2ChainComplex(List<F2Matrix<K,K>> bo) throws InvalidOperationException {
        int boc = bo.size();
        if (boc > 0) {
            Set<K> zeroMaps = bo.get(0).rows();
            if (!(zeroMaps.size() == 0)) {
                throw new InvalidOperationException("Zeroth boundary operator matrix has non-empty row set!");
            } else {
                for (int i=0; i<boc-1; i++) {
                    F2Matrix<K,K> p = bo.get(i).product(bo.get(i+1));
                    // Matrices with no rows, or followed by one with no columns, are added without
                    // checking their product.
                    if (!(bo.get(i).rows().isEmpty()) && !(bo.get(i+1).columns().isEmpty())) {
                        F2Matrix<K,K> zMat = new F2Matrix<K,K>(bo.get(i).rows(), bo.get(i+1).columns(), ZERO);
                        if (!p.equals(zMat)) {
                           throw new InvalidOperationException("Boundary operator "+i+" times boundary operator "+(i+1)+" is not zero!");
                        } else boundaryOperator.add(bo.get(i));
                    } else boundaryOperator.add(bo.get(i));
                }
                // The last matrix has no successor to multiply with, so it is added unchecked.
                boundaryOperator.add(bo.get(boc-1));
            }
        }
        dimension = boc-1;
    }
    
    public List<F2Matrix<K,K>> getBoundaryOperator() { return boundaryOperator; }
    
    public int getDimension() { return dimension; }
    
    // Graded Betti numbers over F2:
    public int[] BettiNumbers() {
        int[] bettiNumbers = new int[dimension+1];
        // At dimension 0, matrix 0 has no rows, so every 0-simplex is a cycle and b0 is the column
        // count; dimension -1 gives an empty array.
        if (dimension <= 0) {
            if (dimension == 0) {
                bettiNumbers[0] = boundaryOperator.get(0).columns().size();
            }
        } else {
            for (int i=0; i<dimension; i++) {
                // b_i is the kernel size of matrix i minus the image size of matrix i+1.
                bettiNumbers[i] = boundaryOperator.get(i).kernelBasis().size()
                - boundaryOperator.get(i+1).imageBasis().size();
            }
            // The top degree has no higher matrix, so only the kernel counts.
            bettiNumbers[dimension] = boundaryOperator.get(dimension).kernelBasis().size();
        }
        return bettiNumbers;
    }
    
    public int homologicalDimension() {
        int homDimension = -1;
        // BettiNumbers() is recomputed on each pass.
        for (int i=0; i<dimension+1; i++) {
            if (BettiNumbers()[i]!=0) homDimension = i;
        }
        return homDimension;
    }
    
    
    
}
