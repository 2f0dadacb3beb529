package homology;

import topology.FiniteSpace;
import topology.PointReductions;

/**
 * This class computes F2 Betti numbers for a FiniteSpace.
 * It removes the weak points of the space, takes the order complex
 * of the result and calculates the Betti numbers of its chain complex.
 *  
 * @see FiniteSpace
 * @see OrderComplex
 */
public class Betti<K extends Comparable<K>> {

    private FiniteSpace<K> space = new FiniteSpace<K>(); // the original space
    private FiniteSpace<K> core = new FiniteSpace<K>();  // space with weak points removed
    private int dimension = -1;
    
    public Betti() {
    }
    
    public Betti(FiniteSpace<K> s) {
        space = new FiniteSpace<K>(s);
        // The length of F2BettiNumbers() follows the dimension of the given space, not that of its
        // core.
        dimension = s.dimension();
        // compute core of s:
        FiniteSpace<K> s_weaksReduced = new FiniteSpace<K>(PointReductions.removeWeakPoints(s));
        // The core holds the points and pairs of the reduced space in a new FiniteSpace.
        core = new FiniteSpace<K>();
        core.addAllPoint(s_weaksReduced.getPointSet());
        core.addAllPair(s_weaksReduced.getRelation().getPairs());
    }

    public FiniteSpace<K> getSpace() { return space; }
    
    public FiniteSpace<K> getCore() { return core; }
    
    public OrderComplex<K> orderComplex() {
        return new OrderComplex<K>(core);
    }
    
    public int[] F2BettiNumbers() {
        int[] ret = new int[dimension+1];
        int[] set = orderComplex().F2ChainComplex().BettiNumbers();
        for (int i=0; i<set.length; i++) {
            ret[i] = set[i];
        }
        // Degrees the core's chain complex does not reach are reported as zero; dimension 2 with
        // chain-complex Betti numbers {1} gives {1,0,0}.
        for (int j=set.length; j<ret.length; j++) {
            ret[j] = 0;
        }
        return ret;
    }
    
    /**
     * Highest degree with a positive Betti number, or -1 when none is positive.
     */
    public int F2HomologicalDimension() {
        int homDimension = -1;
        int[] b = F2BettiNumbers();
        int size = b.length;
        for (int i=0; i<size; i++) {
            if (b[i]>0) homDimension = i;
        }
        return homDimension;
    }
    
}
